// Stand-in for the IM SDK's internal NOS address origin.
package com.netease.nimlib.net.nos.refresh;

public enum AddressSource {
    IM_NOS_LBS
}
