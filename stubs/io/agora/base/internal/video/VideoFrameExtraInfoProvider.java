/*
 * Stand-in for the Agora SDK's internal type io.agora.base.internal.video.VideoFrameExtraInfoProvider:
 * what a capturer tells the texture feeder about each frame.
 */
package io.agora.base.internal.video;

public interface VideoFrameExtraInfoProvider {
    int getFrameRotation();

    boolean isFrontCamera();

    int getCameraNativeOrientation();

    boolean isCamera1();

    Object getVideoFrameMetaInfo();
}
