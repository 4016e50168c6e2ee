package com.selnotor.live.stub.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;

/**
 * 录音按钮: a tap starts recording, the next tap (or invokeStop) stops it. Before starting, the
 * listener's onRecordPrepare may refuse (e.g. no microphone permission); onRecordStart returns the
 * file to record into. onRecordStop comes after the file is complete; onRecordCancel when the
 * recorder could not run.
 */
public class RecordAudioView extends AppCompatImageView {

    private IRecordAudioListener mRecordAudioListener;
    private MediaRecorder mMediaRecorder;
    private boolean isRecording = false;

    public RecordAudioView(Context context) {
        this(context, null);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            if (isRecording) {
                invokeStop();
            } else {
                startRecord();
            }
        });
    }

    public void setRecordAudioListener(IRecordAudioListener recordAudioListener) {
        this.mRecordAudioListener = recordAudioListener;
    }

    private void startRecord() {
        if (mRecordAudioListener == null || !mRecordAudioListener.onRecordPrepare()) {
            return;
        }
        String path = mRecordAudioListener.onRecordStart();
        if (TextUtils.isEmpty(path)) {
            mRecordAudioListener.onRecordCancel();
            return;
        }
        mMediaRecorder = new MediaRecorder();
        try {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(path);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            mRecordAudioListener.onRecordCancel();
        }
    }

    /**
     * 停止录音, 文件写完后回调onRecordStop; 没在录音时不做事
     */
    public void invokeStop() {
        if (!isRecording) return;
        isRecording = false;
        boolean stopped = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing usable was recorded.
            e.printStackTrace();
            stopped = false;
        }
        releaseRecorder();
        if (mRecordAudioListener != null) {
            if (stopped) {
                mRecordAudioListener.onRecordStop();
            } else {
                mRecordAudioListener.onRecordCancel();
            }
        }
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the screen ends a recording in progress without reporting it.
        if (isRecording) {
            isRecording = false;
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        releaseRecorder();
    }

    public interface IRecordAudioListener {
        /**
         * @return false to keep from recording
         */
        boolean onRecordPrepare();

        /**
         * @return the file path to record into
         */
        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();
    }
}
