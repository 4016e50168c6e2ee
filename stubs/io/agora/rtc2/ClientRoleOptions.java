/*
 * Stand-in for the Agora RTC SDK's ClientRoleOptions (the served SDK needs its native
 * libraries): options that come with a role change.
 */
package io.agora.rtc2;

public class ClientRoleOptions {

    /** Latency level for an audience member: 1 low latency, 2 ultra-low latency. */
    public int audienceLatencyLevel = 2;
}
