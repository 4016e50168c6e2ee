/*
 * Lets the user record a voice signature of up to 60 seconds, play it back, and submit it for
 * review. The server's current signature decides which controls initAudio shows. The recording
 * view drives the record callbacks, which run a one-second timer. On commit, the local file goes
 * to MinIO, using a config fetched and decrypted on first use. The returned object key is then
 * saved through commitSignature. Playback callbacks run a countdown over the stored duration, and
 * recordTotalTimeLong (milliseconds) is shared by the display, the countdown and the commit.
 */
package com.selnotor.live.mine.activity;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.view.floatwindow.permission.PermissionUtil;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ActivityVoiceSignatureBinding;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.OSSConfigBean;
import com.selnotor.live.stub.entity.SignatureBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.InterestTimeCountRefresh;
import com.selnotor.live.stub.utils.MinioUpUtil;
import com.selnotor.live.stub.utils.RecordAudioView;
import com.selnotor.live.stub.utils.UserUtils;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoiceSignatureActivity extends BaseActivity<ActivityVoiceSignatureBinding, BasePresenter> implements RecordAudioView.IRecordAudioListener, AudioPlaybackManager.OnPlayingListener {
    /**
     * Handle of the recording timer from startTimer; stop, cancel and onDestroy unsubscribe it.
     */
    private Subscription mSubscription;
    /**
     * Object key returned by a successful MinIO upload; commitSignature sends it to the server.
     */
    private String mObjectKeyViceLong;
    /**
     * Holds the server signature URL after getSignature, or the local cache path after
     * onRecordStart; playSound and the upload both use whichever was set last.
     */
    private String audioLongFileName;
    private MinioConfigBean minioConfigBean; // MinIO配置
    private OSSConfigBean ossConfigBean; // OSS配置对象
    /**
     * Progress arc value, raised by 1.64 per timer tick, so 61 ticks reach about 100.
     */
    float aTimeValue = 0;
    /**
     * The stop fires on the tick where the duration reaches 61000 ms, and updateTimerUI then
     * clamps the shown value to 60 s.
     */
    public static final long DEFAULT_MAX_RECORD_TIME = 61 * 1000;
    /**
     * Signature length in milliseconds, from the server or counted up by the timer; shown and
     * submitted as whole seconds.
     */
    private long recordTotalTimeLong = 0;
    /**
     * Set to -1 when the fetch fails; local state 3 is only passed to initAudio and never stored
     * here.
     */
    private int signatureStatus; //0审核中，1、2需重新认证，9已删除
    /**
     * Countdown shown while playing; created anew on each playback start.
     */
    InterestTimeCountRefresh timeCountRefresh;

    @Override
    protected void setNativeLightStatusBar(boolean dark, boolean setTop) {
        // Both parameters are ignored, and the transparent setting is always applied with false,
        // false.
        super.setTransForImage(false, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_signature;
    }

    @Override
    protected void initView() {
        mBinding.recordingBtn.setRecordAudioListener(this);
        // The arc style is set before getSignature can reset the progress in initAudio.
        initProgress();

        GlideUtils.circleImage(mBinding.userAvatar, UserUtils.getAvatar(), -1, -1);
        mBinding.userName.setText(UserUtils.getUserBaseInfo() != null ? UserUtils.getUserBaseInfo().getNickname() : "");

        getSignature();

    }

    @Override
    protected void initListener() {
        super.initListener();
        subscribeClick(mBinding.voicePlay, v -> {
            playSound();
        });

        subscribeClick(mBinding.signatureStatus, v -> {
            // Only the review state keeps its signature; any other status, including 1 and 2,
            // returns to the recording UI. signatureStatus keeps its value, so a later upload
            // still commits as a resubmission.
            if (signatureStatus != 0) {
                initAudio(-1);
            }
        });
        subscribeClick(mBinding.voiceDelete, v -> {
            AlertDialog alertDialog = new AlertDialog(mContext);
            alertDialog.setTitle(getString(R.string.dialog_delete_voice_signature));
            alertDialog.setRightButton(getString(R.string.dialog_confirm), (v1, d) -> {
                // Under review the signature exists on the server, so type 3 deletes it there.
                // Otherwise only the local recording is discarded.
                if (signatureStatus == 0) {
                    commitSignature(3);
                } else {
                    initAudio(-1);
                }
                d.dismiss();
            });
            alertDialog.setLeftButton(getString(R.string.dialog_cancel), null);
            alertDialog.show();
        });

        subscribeClick(mBinding.voiceCommit, v -> {
            // 已有配置时直接上传，否则先获取配置
            if (minioConfigBean == null || !minioConfigBean.isValid()) {
                if (ossConfigBean == null) {
                    getOssConfigVoice();
                } else if (!TextUtils.isEmpty(audioLongFileName)) {
                    upLoadVoice(audioLongFileName, minioConfigBean);
                }
            } else if (!TextUtils.isEmpty(audioLongFileName)) {
                upLoadVoice(audioLongFileName, minioConfigBean);
            }
        });

    }

    private void getSignature() {
        HttpHelper.getRetrofitApi().getSignature().subscribe(new NewSubscriberCallBack<SignatureBean>() {
            @Override
            protected void onSuccess(SignatureBean bean) {
                // signatureLen arrives in seconds; for example, 12 becomes 12000 ms here.
                recordTotalTimeLong = bean.signatureLen * 1000;
                signatureStatus = bean.signatureStatus;
                audioLongFileName = bean.signatureUrl;
                // The fetched status picks the layout: -1 and 9 show the recorder, 0 under review,
                // and 1 or 2 re-authenticate.
                initAudio(bean.signatureStatus);
            }

            @Override
            protected void onError(int code, String msg) {
                signatureStatus = -1;
            }
        });
    }

    protected void playSound() {
        LogUtils.e("audioLongFileName:" + audioLongFileName);
        // Nothing plays when neither a server URL nor a recording exists.
        if (!TextUtils.isEmpty(audioLongFileName)) {
            AudioPlaybackManager.getInstance()
                    .playAudio(audioLongFileName, this);
        }
    }

    private void initProgress() {
        // 270 degrees is the top of the circle on an Android canvas, so the arc grows from 12
        // o'clock.
        mBinding.progress.setStartAngle(270);
        mBinding.progress.setProgressWidth(AutoSizeUtils.dp2px(AppUtils.getApp(), 3));
        mBinding.progress.setProgressColor(Color.parseColor("#80F0EA"));
        // Fully transparent, so only the progress arc is drawn.
        mBinding.progress.setBackgroundCircleColor(Color.parseColor("#00000000"));
        mBinding.progress.setProgressType(0);
        //设置Paint画笔转弯会变成圆弧
        mBinding.progress.setCap(Paint.Cap.ROUND);
    }

    private void initAudio(int status) {
        // Playback is stopped first so a running countdown cannot keep writing into voiceSecond
        // after the layout changes.
        AudioPlaybackManager.getInstance().stopAudio();
        switch (status) {
            case -1:
            case 9:
                mBinding.tvRecord.setText(getString(R.string.recording_click_to_record));
                mBinding.recordingBtn.setImageResource(R.drawable.selector_record_no_voice);
                mBinding.voiceSecond.setText(String.format("%ss", 0));
                mBinding.recordingBtn.setSelected(false);
                mBinding.recordingBtn.setBackgroundResource(R.drawable.voice_play_bg);
                mBinding.recordingBtn.setVisibility(View.VISIBLE);
                mBinding.progress.setProgress(0, true);

                mBinding.voicePlay.setVisibility(View.GONE);
                mBinding.voiceDelete.setVisibility(View.GONE);
                mBinding.voiceCommit.setVisibility(View.GONE);
                mBinding.signatureStatus.setVisibility(View.GONE);

                // Both counters are cleared so the next recording starts from 0 s and an empty
                // arc.
                aTimeValue = 0;
                recordTotalTimeLong = 0;
                break;
            case 0:
                mBinding.signatureStatus.setVisibility(View.VISIBLE);
                mBinding.signatureStatus.setText(getString(R.string.auth_under_review));
                mBinding.signatureStatus.setSelected(false);
                mBinding.voiceDelete.setVisibility(View.VISIBLE);
                mBinding.voiceCommit.setVisibility(View.GONE);
                mBinding.tvRecord.setText(getString(R.string.recording_click_to_play));
                mBinding.progress.setProgress(0, true);
                mBinding.recordingBtn.setSelected(false);
                // Shows the stored length, for example 12 for a 12000 ms signature.
                mBinding.voiceSecond.setText(String.format("%ss", (recordTotalTimeLong / 1000)));
                mBinding.recordingBtn.setVisibility(View.GONE);
                mBinding.voicePlay.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                mBinding.signatureStatus.setVisibility(View.VISIBLE);
                mBinding.signatureStatus.setText(getString(R.string.auth_re_authenticate));
                mBinding.signatureStatus.setSelected(true);
                mBinding.voiceDelete.setVisibility(View.GONE);
                mBinding.voiceCommit.setVisibility(View.GONE);
                mBinding.tvRecord.setText(getString(R.string.recording_click_to_play));
                mBinding.progress.setProgress(0, true);
                mBinding.recordingBtn.setSelected(false);
                mBinding.voiceSecond.setText(String.format("%ss", (recordTotalTimeLong / 1000)));
                mBinding.recordingBtn.setVisibility(View.GONE);
                mBinding.voicePlay.setVisibility(View.VISIBLE);
                break;
            // A finished local recording shows playback, delete and commit, and hides the record
            // button.
            case 3:
                mBinding.recordingBtn.setVisibility(View.GONE);
                mBinding.voicePlay.setVisibility(View.VISIBLE);
                mBinding.voiceDelete.setVisibility(View.VISIBLE);
                mBinding.voiceCommit.setVisibility(View.VISIBLE);
                mBinding.tvRecord.setText(getString(R.string.recording_click_to_play));
                mBinding.progress.setProgress(0, true);
                break;
        }
    }

    @Override
    public void onStartPay() {
        mBinding.voicePlay.setImageResource(R.drawable.voice_pause_icon);
        mBinding.tvRecord.setText(getString(R.string.recording_click_to_pause));
        // The countdown is capped at 60 s: a 45000 ms signature counts from 45 s, while 75000 ms
        // counts from 60 s.
        timeCountRefresh = new InterestTimeCountRefresh(recordTotalTimeLong > 60 * 1000 ? 60 * 1000 : recordTotalTimeLong, 1000, mBinding.voiceSecond);
        timeCountRefresh.start();
    }

    @Override
    public void onStopPay() {
        mBinding.voicePlay.setImageResource(R.drawable.add_view_d);
        mBinding.tvRecord.setText(getString(R.string.recording_click_to_play));
        if (timeCountRefresh != null) {
            // Ends the countdown before the full duration text is restored below it.
            timeCountRefresh.onFinish();
        }
        mBinding.voiceSecond.setText(String.format("%ss", (recordTotalTimeLong / 1000)));
    }

    @Override
    public void onComplete() {
        mBinding.voicePlay.setImageResource(R.drawable.add_view_d);
        mBinding.tvRecord.setText(getString(R.string.recording_click_to_play));
        if (timeCountRefresh != null) {
            timeCountRefresh.onFinish();
        }
        mBinding.voiceSecond.setText(String.format("%ss", (recordTotalTimeLong / 1000)));
    }

    private int PERMISSIONS_REQUEST_AUDIO = 2;

    @Override
    public boolean onRecordPrepare() {
        // The method returns true only when RECORD_AUDIO is already granted. Otherwise it asks for
        // the permission and returns false.
        boolean result_audio = PermissionUtil.hasSelfPermission(VoiceSignatureActivity.this, Manifest.permission.RECORD_AUDIO);
        if (!result_audio) {
            ActivityCompat.requestPermissions(VoiceSignatureActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST_AUDIO);
            return false;
        }
        return true;
    }

    @Override
    public String onRecordStart() {
        // 开始录音
        mBinding.recordingBtn.setBackgroundResource(R.drawable.shape_record_dot);
        mBinding.recordingBtn.setSelected(true);
        mBinding.tvRecord.setText(getString(R.string.recording_recording));
        startTimer();
        // Each recording gets a new file in the external cache dir, replacing any server URL held
        // in audioLongFileName.
        audioLongFileName = getExternalCacheDir() + File.separator + createAudioName();
        return audioLongFileName;
    }

    @Override
    public boolean onRecordStop() {
        // interval starts with no delay, so the first tick adds 1000 ms almost at once. This
        // branch therefore catches only a stop before that first tick.
        if (recordTotalTimeLong < 1000) {
            ToastUtils.showToast(getString(R.string.recording_min_duration));
            initAudio(-1);
        } else {
            // Any counted duration keeps the file and moves to the ready-to-commit layout.
            initAudio(3);
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        return false;
    }

    @Override
    public boolean onRecordCancel() {
        // Only the arc and button background are reset here; the duration counter keeps its value.
        mBinding.progress.setProgress(0, true);
        mBinding.recordingBtn.setBackgroundResource(R.drawable.voice_play_bg);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        return false;
    }

    public String createAudioName() {
        long time = System.currentTimeMillis();
        // A random UUID followed by the current millis, for example a 36-character UUID plus 13
        // digits plus ".mp3".
        return UUID.randomUUID().toString() + time + ".mp3";
    }

    private void updateTimerUI() {
        // The tick that makes the count 61000 clamps it to 60000 and stops the recorder, so the
        // saved length never exceeds 60 s.
        if (recordTotalTimeLong >= DEFAULT_MAX_RECORD_TIME) {
            recordTotalTimeLong = 60 * 1000;
            mBinding.recordingBtn.invokeStop();
        }
        // 更新界面
        mBinding.voiceSecond.setText(String.format("%ss", (recordTotalTimeLong / 1000)));
    }

    private void startTimer() {
        // Ticks are produced on the computation scheduler but handled on the main thread, because
        // the handler updates views.
        mSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Each tick adds one second; the first fires immediately, so after n ticks the
                    // count is n × 1000 ms.
                    recordTotalTimeLong += 1000;
                    aTimeValue += 1.64;
                    mBinding.progress.setProgress(aTimeValue, false);
                    // The check runs after the increment, so the 61st tick triggers the stop.
                    updateTimerUI();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback and the timer would otherwise keep calling back into views of a destroyed
        // activity.
        AudioPlaybackManager.getInstance().stopAudio();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // 释放MinIO资源
        MinioUpUtil.getInstance().release();
    }

    public void getOssConfigVoice() {
        // The response is an AES-encrypted JSON string, which is decrypted and parsed into
        // MinioConfigBean.
        HttpHelper.getRetrofitApi().getOssConfig(1)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String t) {
                        try {
                            // 解析MinIO配置
                            String config = AESUtil.decrypt(t);
                            Gson gson = new Gson();
                            minioConfigBean = gson.fromJson(config, MinioConfigBean.class);

                            if (minioConfigBean != null && minioConfigBean.isValid()) {
                                // 同时保存为OSSConfigBean
                                ossConfigBean = new OSSConfigBean();
                                ossConfigBean.endpoint = minioConfigBean.getEndpoint();
                                ossConfigBean.bucketName = minioConfigBean.getBucketName();

                                // Uploads right away, so one tap on commit covers both fetching
                                // the config and uploading.
                                if (!TextUtils.isEmpty(audioLongFileName)) {
                                    upLoadVoice(audioLongFileName, minioConfigBean);
                                }
                            } else {
                                LogUtils.e("MinIO配置无效");
                                ToastUtils.showToast(getString(R.string.toast_get_upload_config_failed));
                            }
                        } catch (Exception e) {
                            LogUtils.e("解析配置失败: " + e.getMessage());
                            e.printStackTrace();
                            ToastUtils.showToast(getString(R.string.toast_get_upload_config_failed));
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        LogUtils.e("获取配置失败: " + msg);
                        ToastUtils.showToast(getString(R.string.toast_get_upload_config_failed));
                    }
                });
    }

    private void upLoadVoice(String mAliYunAvatarID, MinioConfigBean config) {
        // Guards direct calls from the commit button that pass a config that is null or not valid.
        if (config == null || !config.isValid()) {
            LogUtils.e("MinIO配置无效");
            ToastUtils.showToast(getString(R.string.toast_upload_config_invalid));
            return;
        }
        
        showProgress();
        // 使用MinIO上传
        LogUtils.d("开始上传语音: " + mAliYunAvatarID);
        // The upload reads the recording through a file Uri built from the local path.
        MinioUpUtil.getInstance().upToMinio(Uri.fromFile(new File(mAliYunAvatarID)), config, new MinioUpUtil.MinioCallback() {
            @Override
            public void upSuccessFile(String objectKey) {
                LogUtils.d("语音上传成功: " + objectKey);
                // Views and hideProgress are updated on the UI thread.
                runOnUiThread(() -> {
                    hideProgress();
                    mObjectKeyViceLong = objectKey;
                    // 上传成功后，调用后台接口保存语音签名
                    if (!TextUtils.isEmpty(mObjectKeyViceLong)) {
                        // Status 1 or 2 means a rejected signature exists, so the upload is sent
                        // as a resubmission (type 2); any other status sends a first submission
                        // (type 1).
                        if (signatureStatus == 1 || signatureStatus == 2) {
                            commitSignature(2);
                        }else {
                            commitSignature(1);
                        }
                        
                    }
                });
            }

            @Override
            public void upOnFailure(String errorMessage) {
                LogUtils.e("语音上传失败: " + errorMessage);
                runOnUiThread(() -> {
                    hideProgress();
                    ToastUtils.showToast(getString(R.string.toast_upload_failed, errorMessage));
                    // The failed config is dropped so the next commit fetches a new one.
                    minioConfigBean = null;
                    ossConfigBean = null;
                });
            }
        });
    }

    private void commitSignature(int type) {
        // The duration goes as whole seconds, so 12000 ms is sent as "12".
        HttpHelper.getRetrofitApi().signature(mObjectKeyViceLong, String.valueOf(recordTotalTimeLong / 1000), type).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object bean) {
                // Types 1 and 2 both put the signature under review (status 0). Type 3 marks it
                // deleted (status 9), which brings back the recorder.
                if (type == 1 || type == 2) {
                    signatureStatus = 0;
                    initAudio(0);
                    ToastUtils.showToast(getString(R.string.toast_save_success));
                } else if (type == 3) {
                    signatureStatus = 9;
                    initAudio(9);
                    LogUtils.d("删除成功");
                }

            }

            @Override
            protected void onError(int code, String msg) {
                // A failed save only logs, so the layout and signatureStatus stay as they were.
                LogUtils.d("保存失败");
            }
        });
    }

}
