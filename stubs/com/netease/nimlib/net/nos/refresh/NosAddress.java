// Stand-in for the IM SDK's internal NOS (file storage) address: where it came from and whether
// it is the built-in default.
package com.netease.nimlib.net.nos.refresh;

public class NosAddress {
    private final String url;
    private final AddressSource source;
    private final boolean isDefault;

    public NosAddress(String url, AddressSource source, boolean isDefault) {
        this.url = url;
        this.source = source;
        this.isDefault = isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public AddressSource getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "NosAddress{" + url + ", source=" + source + ", default=" + isDefault + '}';
    }
}
