/*
 * Stand-in for the Agora RTC SDK's RtcEngineEx (the served SDK needs its native libraries):
 * the engine type RtcEngine.create hands out; all its work is in RtcEngine.
 */
package io.agora.rtc2;

public class RtcEngineEx extends RtcEngine {

    RtcEngineEx(RtcEngineConfig config) {
        super(config);
    }
}
