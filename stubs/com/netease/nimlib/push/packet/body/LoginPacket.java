// Stand-in for the IM SDK's internal login packet: the login properties, by tag.
package com.netease.nimlib.push.packet.body;

import java.util.Map;
import java.util.TreeMap;

public class LoginPacket {
    private final Map<Integer, Object> properties = new TreeMap<>();

    public void put(int tag, int value) {
        properties.put(tag, value);
    }

    public void put(int tag, String value) {
        properties.put(tag, value);
    }

    @Override
    public String toString() {
        return "LoginPacket" + properties;
    }
}
