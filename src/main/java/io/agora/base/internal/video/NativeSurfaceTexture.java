/*
 * Connects an Android SurfaceTexture to a native peer. The constructor starts a dedicated handler
 * thread, creates a GL texture through native code and wraps it in a SurfaceTexture whose frame
 * callbacks run on that thread. For each frame it latches the image under EglBaseLock, builds a
 * transform from the texture matrix plus mirror and camera rotation, and passes it with the
 * timestamp to native code. The updatable flag admits one frame at a time until updateNextTexImage
 * opens it again. release sets nativePeer to 0, and most entry points check that value before
 * doing anything.
 */
package io.agora.base.internal.video;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import io.agora.base.internal.Logging;
import io.agora.base.internal.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

class NativeSurfaceTexture implements SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "NativeSurfaceTexture";

    /**
     * A value of 0 means released or not usable. The field is volatile because both caller threads
     * and the handler thread read it.
     */
    private volatile long nativePeer;
    private Handler mThreadHandler;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private WeakReference<VideoFrameExtraInfoProvider> extraInfoProviderRef = new WeakReference<>(null);

    protected int mNativeRotation;
    protected boolean mNativeMirror;

    /**
     * This is the gate for latching frames. It is cleared after each latched frame and set again
     * by updateNextTexImage. It is read and written under stateLock.
     */
    private volatile boolean updatable = true;
    private volatile boolean listenerEnable = false;
    /**
     * Records that a frame arrived while the gate was closed. Several such frames collapse into a
     * single replay.
     */
    private boolean hasPendingFrame = false;
    private final Object stateLock = new Object();
    private final float[] texMatrixArray = new float[16];
    /**
     * Holds the previous texture matrix so that cachedFinalMatrixArray is rebuilt only when that
     * matrix changes or transformDirty is set.
     */
    private final float[] prevTexMatrixArray = new float[16];
    private float[] cachedFinalMatrixArray;
    private boolean transformDirty = true;

    /**
     * Replays onFrameAvailable on the handler thread once the gate reopens.
     */
    private final Runnable consumePendingFrameRunnable = new Runnable() {
        public void run() {
            onFrameAvailable(surfaceTexture);
        }
    };

    NativeSurfaceTexture(long nativePeer) {
        this.nativePeer = nativePeer;

        Logging.i(TAG, "create peer=" + nativePeer);

        HandlerThread handlerThread = new HandlerThread("NativeSurfaceTexture@" + nativePeer);
        handlerThread.start();

        mThreadHandler = new Handler(handlerThread.getLooper());
        final long peer = nativePeer;
        // Setup runs on the handler thread, so the GL texture and the SurfaceTexture are created
        // there.
        ThreadUtils.invokeAtFrontUninterruptibly(mThreadHandler, new Runnable() {
            public void run() {
                Logging.i(TAG, "HandlerThread started for peer=" + peer);

                long localPeer = NativeSurfaceTexture.this.nativePeer;
                if (localPeer == 0) {
                    Logging.w(TAG, "prepare ignored after release");
                    return;
                }

                int texture = nativePrepareAndCreateTexture(NativeSurfaceTexture.this.nativePeer);
                // Stops if native creation returned texture 0 or the peer was cleared meanwhile.
                // surfaceTexture then stays null, and later calls treat it as absent.
                if (texture == 0 || NativeSurfaceTexture.this.nativePeer == 0) {
                    Logging.w(TAG, "prepare failed peer=" + localPeer + " texId=" + texture);
                    return;
                }

                surfaceTexture = new SurfaceTexture(texture);
                // Passing mThreadHandler makes every frame callback run on the handler thread.
                surfaceTexture.setOnFrameAvailableListener(NativeSurfaceTexture.this, mThreadHandler);
                nativeOnSurfaceCreated(localPeer, surfaceTexture);
            }
        });


    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture){
        long peer = this.nativePeer;
        if (peer == 0) {
            return;
        }

        // While the listener is disabled, frames are neither latched nor marked as pending.
        if (!listenerEnable) {
            Logging.w(TAG, "onFrameAvailable >> check failed for !listenerEnable");
            return;
        }

        synchronized (this.stateLock) {
            if (this.surfaceTexture == null) {
                hasPendingFrame = false;
                return;
            }

            // Holds the frame back until the consumer calls updateNextTexImage.
            if (!this.updatable) {
                hasPendingFrame = true;
                return;
            } else {
                try {
                    // updateTexImage runs under the shared EGL lock so that it does not overlap
                    // other GL work that uses the same lock.
                    EglBaseLock.lock(new Runnable() {
                        @Override
                        public void run() {
                            surfaceTexture.updateTexImage();
                        }
                    });
                } catch (IllegalStateException ise) {
                    // On failure the frame is dropped and updatable stays true, so the next frame
                    // can still be latched.
                    Logging.e(TAG, "updateTexImage failed", ise);
                    hasPendingFrame = false;
                    return;
                }
                hasPendingFrame = false;
                // Closes the gate until the consumer asks for the next image.
                this.updatable = false;
            }
        }

        surfaceTexture.getTransformMatrix(texMatrixArray);

        int rotWith, camOri;
        boolean mirror;

        VideoFrameExtraInfoProvider extraInfoProvider = extraInfoProviderRef.get();

        // Without a provider, rotation is 0, there is no mirror and the orientation is 0.
        rotWith = extraInfoProvider != null ? extraInfoProvider.getFrameRotation() : 0;
        mirror = extraInfoProvider != null ? extraInfoProvider.isFrontCamera() : false;
        camOri = extraInfoProvider != null ? extraInfoProvider.getCameraNativeOrientation() : 0;

        // The matrix is recomputed only when it is marked dirty or the SurfaceTexture matrix
        // differs bit for bit from the last one.
        if (transformDirty || !matrixEquals(texMatrixArray, prevTexMatrixArray)) {
            System.arraycopy(texMatrixArray, 0, prevTexMatrixArray, 0, 16);

            Matrix _texMatrix = RendererCommon.convertMatrixToAndroidGraphicsMatrix(texMatrixArray);

            // Builds the transform about the texture centre. Applied to a point, the steps run in
            // reverse: translate by -0.5, rotate by -camOri, mirror x, then translate by +0.5. For
            // example, with mirror on and camOri 90, (0,0) becomes (-0.5,-0.5), then (-0.5,0.5),
            // then (0.5,0.5), then (1,1).
            Matrix _renderMatrix = new Matrix();
            _renderMatrix.preTranslate(0.5F, 0.5F);

            // Mirror
            if (mirror) _renderMatrix.preScale(-1F, 1F);

            // Rotation
            boolean isCamera1 = extraInfoProvider != null && extraInfoProvider.isCamera1();
            // Camera1 frames skip this rotation.
            _renderMatrix.preRotate(isCamera1 ? 0 : -camOri);

            _renderMatrix.preTranslate(-0.5F, -0.5F);

            // Merge everything
            Matrix _finalMatrix = new Matrix(_texMatrix);
            // preConcat applies the render transform to coordinates first and the SurfaceTexture
            // matrix after it.
            _finalMatrix.preConcat(_renderMatrix);

            cachedFinalMatrixArray = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(_finalMatrix);
            transformDirty = false;
        }

        long timestampNs = surfaceTexture.getTimestamp();
        Object metaInfo = extraInfoProvider != null ? extraInfoProvider.getVideoFrameMetaInfo() : null;
        nativeOnFrameAvailableUpdated(nativePeer, cachedFinalMatrixArray, timestampNs, rotWith, camOri, mirror, metaInfo);
    }

    /**
     * Comparing raw bits treats 0.0 and -0.0 as different and identical NaN bit patterns as equal,
     * unlike ==.
     */
    private static boolean matrixEquals(final float[] pMatrixA, final float[] pMatrixB) {
        for (int i = 0; i < 16; ++i) {
            if (Float.floatToRawIntBits(pMatrixA[i]) != Float.floatToRawIntBits(pMatrixB[i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * The change is applied later on the handler thread. It is ignored if release has already run
     * or the texture was never created.
     */
    void setDefaultBufferSize(final int width, final int height) {
        Handler handler = mThreadHandler;
        if (nativePeer == 0 || handler == null) {
            return;
        }

        handler.post(new Runnable() {
            public void run() {
                if (nativePeer == 0 || surfaceTexture == null) {
                    return;
                }

                surfaceTexture.setDefaultBufferSize(width, height);
            }
        });
    }

    /**
     * The flag is set on the handler thread, so the change is ordered with frame callbacks.
     */
    void enableListener(final boolean enable) {
        Logging.i(TAG, "enableListener " + enable);
        Handler handler = mThreadHandler;
        if (handler == null) {
            return;
        }
        ThreadUtils.invokeAtFrontUninterruptibly(handler, new Runnable() {
            public void run() {
                listenerEnable = enable;
            }
        });
    }

    /**
     * Tears down on the handler thread and then stops its looper. Setting mThreadHandler to null
     * makes later calls, including a second release, return early.
     */
    void release() {
        final Handler handler = mThreadHandler;
        if (handler == null) {
            return;
        }

        ThreadUtils.invokeAtFrontUninterruptibly(handler, new Runnable() {
            public void run() {
                Logging.i(TAG, "release peer=" + nativePeer + ", listenerEnable=" + listenerEnable);

                // Drops queued frame replays and buffer-size posts so that none of them run after
                // teardown.
                handler.removeCallbacksAndMessages(null);

                // release the surface
                if (surface != null) {
                    surface.release();
                    surface = null;
                }

                // release the surface texture
                if (surfaceTexture != null) {
                    surfaceTexture.setOnFrameAvailableListener(null);
                    surfaceTexture.release();
                    surfaceTexture = null;
                }

                // native tear down
                nativeOnSurfaceDestroyed(nativePeer);
                nativePeer = 0;

                // reset values
                listenerEnable = false;
            }
        });

        // quitSafely lets messages that are already due finish, then ends the thread.
        handler.getLooper().quitSafely();
        mThreadHandler = null;
    }

    /**
     * Returns the cached Surface if one exists. Otherwise it creates one on the handler thread. It
     * returns null after release or when no SurfaceTexture exists.
     */
    Surface getSurface() {
        final Handler handler = mThreadHandler;
        if (nativePeer == 0 || handler == null) {
            return null;
        }

        if (surface != null) {
            return surface;
        }

        return ThreadUtils.invokeAtFrontUninterruptibly(handler, new Callable<Surface>() {
            public Surface call() throws Exception {
                if (nativePeer == 0 || surfaceTexture == null) {
                    return null;
                }

                surface = new Surface(surfaceTexture);
                return surface;
            }
        });
    }

    SurfaceTexture getSurfaceTexture() {
        if (nativePeer == 0) {
            return null;
        }

        return surfaceTexture;
    }

    /**
     * Only stores the value and forces the transform to be rebuilt on the next frame.
     */
    public void setRotation(int rotation) {
        this.mNativeRotation = rotation;
        this.transformDirty = true;
    }

    public void setMirror(boolean mirror) {
        this.mNativeMirror = mirror;
        this.transformDirty = true;
    }

    /**
     * A weak reference does not keep the provider alive. Once it is collected, the defaults of 0
     * and false are used.
     */
    public void setVideoFrameExtraInfoProvider(VideoFrameExtraInfoProvider provider) {
        this.extraInfoProviderRef = new WeakReference<>(provider);
    }

    /**
     * Reopens the gate. Checking hasPendingFrame under stateLock means a frame held back by
     * onFrameAvailable cannot be missed.
     */
    public void updateNextTexImage() {
        Handler handler = mThreadHandler;
        if (nativePeer == 0 || handler == null) {
            return;
        }

        synchronized (this.stateLock) {
            this.updatable = true;
            if (!this.hasPendingFrame) {
                return;
            }
        }

        // The replay is posted outside the lock, because onFrameAvailable takes stateLock itself.
        handler.post(this.consumePendingFrameRunnable);
    }

    private native int nativePrepareAndCreateTexture(long nativePeer);

    private native void nativeOnSurfaceCreated(long nativePeer, SurfaceTexture surfaceTexture);

    private native void nativeOnSurfaceDestroyed(long nativePeer);

    private native void nativeOnFrameAvailableUpdated(long nativePeer, float[] transformMatrix,
                                                      long timestampNs, int rotation, int camOri, boolean mirror, Object metaInfo);

}
