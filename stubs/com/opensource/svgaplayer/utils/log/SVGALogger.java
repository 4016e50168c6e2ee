/*
 * Stand-in for SVGAPlayer's logger (library not served by Maven Central): a switch for the
 * player's log output.
 */
package com.opensource.svgaplayer.utils.log;

public class SVGALogger {

    public static final SVGALogger INSTANCE = new SVGALogger();

    private boolean mLogEnabled = false;

    private SVGALogger() {
    }

    public SVGALogger setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }
}
