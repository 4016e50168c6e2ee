/*
 * Records a short voice sample for an interest label, lets the user play it back and choose a
 * sound-card option, then uploads and submits it. The lab id from the intent drives a presenter
 * request whose reply fills the label text. RecordAudioView callbacks drive recording, with a
 * one-second Timer that counts the length and advances a circular progress view; a stop at 10 s or
 * more switches to playback mode. The next-page button checks the recording, then fetches storage
 * config, uploads the file to MinIO, submits the object key with the length capped at 15 s, and
 * opens the result screen once that succeeds.
 */
package com.selnotor.live.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.view.floatwindow.permission.PermissionUtil;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.contact.ProfileEditContact;
import com.selnotor.live.mine.databinding.ActivityAuthenticateVoiceBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.OSSConfigBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.socket.InterestVoiceListBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.InterestTimeCountRefresh;
import com.selnotor.live.stub.utils.MinioUpUtil;
import com.selnotor.live.stub.utils.RecordAudioView;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 说出你的声音
 */
public class AuthenticateVoiceActivity extends BaseActivity<ActivityAuthenticateVoiceBinding, ProfilePresenterImpl>
        implements ProfileContact.InterestVoiceListView, ProfileEditContact.IProfileEditView, ProfileContact.IaddIntersetVoiceView, View.OnClickListener,
        RecordAudioView.IRecordAudioListener, AudioPlaybackManager.OnPlayingListener {

    /**
     * Tick interval in milliseconds for the playback countdown started in onStartPay.
     */
    protected static final int DEFAULT_MIN_TIME_UPDATE_TIME = 1000;
    /**
     * Value fed to the circular progress view, raised by 6.2 on each recording tick and reset to 0
     * by initAudio.
     */
    float aTimeValue = 0;
    /**
     * Rounded playback duration taken just before audition; onStartPay caps it at 15 * 1000 before
     * starting the countdown.
     */
    int aTotalTime;
    /**
     * Recording limit checked in updateTimerUI; reaching it stops recording automatically.
     */
    private final long maxRecordTimeLong = 16 * 1000;
    //录音最短的录音时间设置  默认的是10s
    private final long minRecordTimeLong = 10 * 1000;
    /**
     * Countdown shown during playback; it is cancelled on pause, on completion and in onDestroy.
     */
    private InterestTimeCountRefresh mTimeCountRefresh;
    /**
     * A new Timer is made for each recording by initTimer, because a cancelled Timer cannot be
     * scheduled again.
     */
    private Timer timer;
    private MinioConfigBean mMinioConfigBean;
    //总时长
    private long recordTotalTimeLong = 0;

    /**
     * Together with DEFAULT_MIN_RECORD_TIME, this bounds a usable recording to 10–16 s of timer
     * ticks.
     */
    public static final long DEFAULT_MAX_RECORD_TIME = 16 * 1000;
    public static final long DEFAULT_MIN_RECORD_TIME = 10 * 1000;
    /**
     * Task that posts each one-second recording tick to the main thread; it is rebuilt with the
     * Timer.
     */
    private TimerTask timerTask;
    /**
     * Main-thread handler used by the timer task; onDestroy sets it to null so later ticks post
     * nothing.
     */
    private Handler mainHandler;

    /**
     * lab_id and labType come from the launching intent and are passed on unchanged to
     * AuthenticateResultActivity.
     */
    private int labId;
    private int labType;
    /**
     * Sound-card choice sent with the submission: "1" when the left area is selected (the default)
     * and "0" for the right.
     */
    public String is_sound_card;
    private String interestName;
    /**
     * Absolute path of the current recording in the external cache directory; it stays null until
     * the first recording starts.
     */
    private String audioLongFileName;
    /**
     * Request code passed to requestPermissions for RECORD_AUDIO.
     */
    public int PERMISSIONS_REQUEST_AUDIO = 2;
    private String mVicePathLong = "";
    /**
     * Object key returned by a successful MinIO upload and sent to addInterestVoice.
     */
    private String mObjectKeyViceLong = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenticate_voice;
    }

    @Override
    protected void initView() {
        // The progress ring is styled before any recording can update it.
        initProgress();
        Intent intent = getIntent();
        if (intent != null) {
            labId = intent.getIntExtra("lab_id", 0);
            labType = intent.getIntExtra("labType", 0);
            // Only fetched when an intent is present; its reply arrives in getIntersetVoiceList.
            mPresenter.getInterestVoiceList(labId);
        }

        mainHandler = new Handler();
        // The screen starts in recording mode.
        initAudio(0);

        mBinding.again.setOnClickListener(this);
        mBinding.audition.setOnClickListener(this);
        mBinding.recordingBtn.setRecordAudioListener(this);

        subscribeClick(mBinding.nextPage, view -> {
            // The guards are checked in order: no file yet, length under 10 s, then a recording
            // that is not yet complete (longTimeOut). Only a finished recording of at least 10 s
            // reaches the config request, which continues in onOssConfigVoice.
            if (audioLongFileName == null) {
                ToastUtils.showToast(getString(R.string.toast_upload_voice));
            } else if (recordTotalTimeLong < DEFAULT_MIN_RECORD_TIME) {
                ToastUtils.showToast(getString(R.string.toast_recording_time_10s));
            } else if (longTimeOut) {
                ToastUtils.showToast(getString(R.string.toast_stop_voice_recording));
            } else {
                showProgress();
                mPresenter.getOssConfigVoice();
            }

        });
    }

    /**
     * The ring starts at 270 degrees (the top) and has a fully transparent background, so only the
     * progress arc is drawn.
     */
    private void initProgress() {
        mBinding.progress.setStartAngle(270);
        mBinding.progress.setProgressWidth(AutoSizeUtils.dp2px(this, 3));
        mBinding.progress.setProgressColor(Color.parseColor("#80F0EA"));
        mBinding.progress.setBackgroundCircleColor(Color.parseColor("#00000000"));
        mBinding.progress.setProgressType(0);
        mBinding.progress.setCap(Paint.Cap.ROUND);
    }

    /**
     * Sends the uploaded object key with the length in whole seconds, capped at 15. For example, a
     * 16000 ms recording is clamped to 15000 and sent as 15, a 12000 ms one is sent as 12, and 0
     * is sent when no length is known.
     */
    private void setRequestInterest() {
        if (recordTotalTimeLong != 0) {
            if ((recordTotalTimeLong / 1000) > 15) {
                recordTotalTimeLong = 15 * 1000;
                mPresenter.addInterestVoice(labId, interestName, is_sound_card, mObjectKeyViceLong, recordTotalTimeLong / 1000);
            } else {
                mPresenter.addInterestVoice(labId, interestName, is_sound_card, mObjectKeyViceLong, recordTotalTimeLong / 1000);
            }
        } else {
            mPresenter.addInterestVoice(labId, interestName, is_sound_card, mObjectKeyViceLong, 0);
        }
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }


    /**
     * A listenStatus of 0 shows the record button; any other value shows the audition and
     * re-record buttons with the play prompt. Both modes reset aTimeValue.
     */
    private void initAudio(int listenStatus) {
        aTimeValue = 0;
        if (listenStatus == 0) {
            //录音
            mBinding.voiceStopIv.setVisibility(View.GONE);
            mBinding.voiceStatusBg.setVisibility(View.VISIBLE);
            mBinding.ivRecordingHit.setText(getString(R.string.recording_click_to_record));

            mBinding.audition.setVisibility(View.GONE);
            mBinding.again.setVisibility(View.GONE);
            mBinding.recordingBtn.setVisibility(View.VISIBLE);
        } else {
            //试听
            mBinding.voiceStopIv.setVisibility(View.GONE);
            mBinding.voiceStatusBg.setVisibility(View.VISIBLE);
            mBinding.ivRecordingHit.setText(getString(R.string.recording_click_to_play));

            // Playback mode clears the progress ring left over from recording.
            mBinding.progress.setProgress(0, false);
            GlideUtils.loadRes(mBinding.audition, R.drawable.add_view_d);

            mBinding.audition.setVisibility(View.VISIBLE);
            mBinding.again.setVisibility(View.VISIBLE);
            mBinding.recordingBtn.setVisibility(View.GONE);
        }
    }


    @Override
    public void onOssConfigVoice(OSSConfigBean bean, MinioConfigBean minioBean) {
        mVicePathLong = audioLongFileName;
        hideProgress();
        if (!TextUtils.isEmpty(mVicePathLong)) {
            upLoadVoice(audioLongFileName, minioBean);
        }
    }


    /**
     * 上传至 MinIO 服务器
     */
    private void upLoadVoice(String filePath, MinioConfigBean config) {
        // A missing or invalid config ends the upload with a toast and no request, and the
        // progress indicator stays hidden.
        if (config == null || !config.isValid()) {
            LogUtils.e("MinIO配置无效");
            ToastUtils.showToast(getString(R.string.toast_upload_config_invalid));
            return;
        }

        showProgress();

        LogUtils.d("开始上传语音: " + filePath);

        MinioUpUtil.getInstance().upToMinio(
                Uri.parse(filePath),
                config,
                new MinioUpUtil.MinioCallback() {
                    @Override
                    public void upSuccessFile(String objectKey) {
                        LogUtils.d("语音上传成功: " + objectKey);
                        // The results are handled on the UI thread whatever thread the callback
                        // arrives on, because they touch views and start the next presenter call.
                        runOnUiThread(() -> {
                            hideProgress();
                            mObjectKeyViceLong = objectKey;
                            // The submission is sent only when the upload returned a non-empty
                            // key.
                            if (!TextUtils.isEmpty(mObjectKeyViceLong)) {
                                setRequestInterest();
                            }
                        });
                    }

                    @Override
                    public void upOnFailure(String s) {
                        LogUtils.e("语音上传失败: " + s);
                        runOnUiThread(() -> {
                            hideProgress();
                            // The failure text from the uploader is put into the toast message.
                            ToastUtils.showToast(getString(R.string.toast_publish_failed, s));
                            mMinioConfigBean = null;
                        });
                    }
                }
        );
    }


    @Override
    public void onClick(View view) {
        // Re-recording marks the take as incomplete and zeroes its length, so the next-page guard
        // rejects it until a new recording of 10 s or more stops. onRecordCancel also deletes the
        // old file and resets the ring and label.
        if (view.getId() == R.id.again) {
            longTimeOut = true;
            //重新录制操作
            recordTotalTimeLong = 0;
            AudioPlaybackManager.getInstance().stopAudio();
            initAudio(0);
            onRecordCancel();
        } else if (view.getId() == R.id.audition) {
            // The duration is read from the file just before playback, so the countdown in
            // onStartPay has a value to start from.
            aTotalTime = Math.round(AudioPlaybackManager.getDuration(audioLongFileName));
            initAudio(1);
            playSound();
        }
    }

    /**
     * Does nothing when no recording path exists. Playback events come back through onStartPay,
     * onStopPay and onComplete.
     */
    protected void playSound() {
        if (!TextUtils.isEmpty(audioLongFileName)) {
            LogUtils.e("audioLongFileName:" + audioLongFileName);
            AudioPlaybackManager.getInstance().playAudio(audioLongFileName, this);
        }
    }

    @Override
    public void onStartPay() {
        GlideUtils.loadRes(mBinding.audition, R.drawable.voice_pause_icon);
        mBinding.ivRecordingHit.setText(getString(R.string.recording_click_to_pause));
        mTimeCountRefresh = new InterestTimeCountRefresh(aTotalTime > 15 * 1000 ? 15 * 1000 : aTotalTime, DEFAULT_MIN_TIME_UPDATE_TIME, mBinding.recordAudioTimeTv);
        mTimeCountRefresh.start();
    }

    @Override
    public void onStopPay() {
        GlideUtils.loadRes(mBinding.audition, R.drawable.add_view_d);
        if (mTimeCountRefresh != null) {
            mTimeCountRefresh.cancel();
        }
        if ((recordTotalTimeLong / 1000) > 15) {
            recordTotalTimeLong = 15 * 1000;
            mBinding.recordAudioTimeTv.setText("15s");
        } else {
            mBinding.recordAudioTimeTv.setText((recordTotalTimeLong / 1000) + "s");
        }
    }

    @Override
    public void onComplete() {
        if (mTimeCountRefresh != null) {
            mTimeCountRefresh.cancel();
        }
        if ((recordTotalTimeLong / 1000) > 15) {
            recordTotalTimeLong = 15 * 1000;
            mBinding.recordAudioTimeTv.setText("15s");
        } else {
            mBinding.recordAudioTimeTv.setText((recordTotalTimeLong / 1000) + "s");
        }
        GlideUtils.loadRes(mBinding.audition, R.drawable.add_view_d);
    }


    /**
     * 检查录音权限,没有权限时发起申请
     */
    @Override
    public boolean onRecordPrepare() {
        // Returning false when permission is missing stops the record view from starting. The user
        // must press again after granting, and onRequestPermissionsResult prompts them to do so.
        boolean result = true;
        if (!PermissionUtil.hasSelfPermission(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST_AUDIO);
            result = false;
        }
        return result;
    }

    @Override
    public String onRecordStart() {
        mBinding.voiceStatusBg.setVisibility(View.GONE);
        mBinding.voiceStopIv.setVisibility(View.VISIBLE);
        mBinding.recordingBtn.setBackgroundResource(R.color.transparent);
        mBinding.ivRecordingHit.setText(getString(R.string.recording_recording));
        // Starts at -1000 because the timer fires at once (delay 0) and adds 1000, so the first
        // tick shows 0s. After the k-th tick the length is (k-1) * 1000 ms and aTimeValue is 6.2 *
        // k.
        recordTotalTimeLong = -1000;
        initTimer();
        timer.schedule(timerTask, 0, 1000);
        // The returned path is where the record view writes the audio. It is also kept for upload,
        // playback and deletion.
        audioLongFileName = getExternalCacheDir() + File.separator + createAudioName();
        return audioLongFileName;
    }

    /**
     * 初始化录音的定时器,每隔1s更新一下UI
     */
    private void initTimer() {
        // Each tick updates state and views through mainHandler, because TimerTask runs on the
        // Timer's own thread.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (mainHandler != null) {
                    mainHandler.post(() -> {
                        recordTotalTimeLong += 1000;
                        // Ten ticks, which is 9 s of recording, put the ring at 62. The increment
                        // is fixed and does not depend on maxRecordTimeLong.
                        aTimeValue  += 6.2;
                        mBinding.progress.setProgress(aTimeValue, false);
                        updateTimerUI();
                    });
                }
            }
        };
    }


    //创建一个录音的文件名
    public String createAudioName() {
        //毫秒时间戳
        long builderName = new Date().getTime();
        // A random UUID followed by the millisecond timestamp makes each file name unique per
        // recording.
        return UUID.randomUUID().toString() + builderName + ".mp3";
    }

    /**
     * 更新录音时长,达到最长时间时停止录音
     */
    private void updateTimerUI() {
        // At 16000 ms the length is pinned to the maximum and the record button is told to stop.
        // Below it, the label shows whole seconds.
        if (recordTotalTimeLong >= maxRecordTimeLong) {
            //录音停止
            recordTotalTimeLong = DEFAULT_MAX_RECORD_TIME;
            mBinding.recordingBtn.invokeStop();
        } else {
            mBinding.recordAudioTimeTv.setText((recordTotalTimeLong / 1000) + "s");
        }
    }

    //录音尚未有效完成时为 true
    boolean longTimeOut = true;

    @Override
    public boolean onRecordStop() {
        // A recording under 10 s is thrown away. A toast is shown, the view goes back to record
        // mode, the file is deleted and the timer and ring are reset. A long enough recording
        // keeps its file and length and switches to playback.
        if (recordTotalTimeLong >= DEFAULT_MIN_RECORD_TIME) {
            timer.cancel();
            //停止录音 开启试听
            initAudio(1);
            longTimeOut = false;
        } else {
            ToastUtils.showToast(getString(R.string.toast_recording_time_10s));
            aTimeValue = 0;
            initAudio(0);
            deleteTempFile();
            //界面
            onRecordCancel();
        }
        return false;
    }

    @Override
    public boolean onRecordCancel() {
        // The timer may not exist yet if cancel comes before any recording has started.
        if (timer != null) {
            timer.cancel();
        }
        mBinding.progress.setProgress(0, true);
        updateCancelUi();
        return false;
    }

    private void updateCancelUi() {
        // Deletes the current recording file, if any, and puts the label and button back to their
        // idle look.
        deleteTempFile();
        mBinding.recordAudioTimeTv.setText("0s");
        mBinding.recordingBtn.setBackgroundResource(R.drawable.voice_normal);
    }

    /**
     * 删除临时文件
     */
    private void deleteTempFile() {
        // Safe to call repeatedly; a null path or an already-deleted file is a no-op.
        if (audioLongFileName != null) {
            File file = new File(audioLongFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either result resets the recording UI, because onRecordPrepare already refused that
        // press. Empty result arrays, as from a cancelled request, are ignored.
        if (permissions != null && permissions.length > 0 && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast(getString(R.string.toast_press_voice_button_again));
            } else {
                ToastUtils.showToast(getString(R.string.toast_denied_recording_permission));
            }
            updateCancelUi();
        }
    }

    @Override
    public void addInterest(String labelId) {
        hideProgress();
        Intent intent = new Intent(AuthenticateVoiceActivity.this, AuthenticateResultActivity.class);
        intent.putExtra("lab_id", labId);
        intent.putExtra("status", 1);
        intent.putExtra("labType", labType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        hideProgress();
        toastShort(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the handler is null, any timer tick still queued finds it null and posts no UI
        // update on the destroyed views.
        if (mainHandler != null) {
            mainHandler = null;
        }
        if (mTimeCountRefresh != null) {
            mTimeCountRefresh.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        // Stops playback and releases the uploader so neither outlives the screen.
        AudioPlaybackManager.getInstance().stopAudio();
        MinioUpUtil.getInstance().release();
    }

    @Override
    public void getIntersetVoiceList(InterestVoiceListBean bean) {
        // Fills the label name, tips and reading text, and selects the left area with
        // is_sound_card "1" as the default. The two area clicks then toggle both the value and the
        // highlighted background.
        interestName = bean.getLabelName();
        mBinding.interestName.setText(interestName);
        mBinding.soundTitle.setText(bean.getAuditTips());
        mBinding.soundTv.setText(bean.getSongMsg());
        is_sound_card = "1";
        mBinding.areaLeft.setBackgroundResource(R.drawable.user_id_liang_bg);
        mBinding.areaRight.setBackgroundResource(R.drawable.grey_yuan_f4f4fa);
        subscribeClick(mBinding.areaLeft, view -> {
            is_sound_card = "1";
            mBinding.areaLeft.setBackgroundResource(R.drawable.user_id_liang_bg);
            mBinding.areaRight.setBackgroundResource(R.drawable.grey_yuan_f4f4fa);
        });
        subscribeClick(mBinding.areaRight, view -> {
            is_sound_card = "0";
            mBinding.areaRight.setBackgroundResource(R.drawable.user_id_liang_bg);
            mBinding.areaLeft.setBackgroundResource(R.drawable.grey_yuan_f4f4fa);
        });
    }

    @Override
    public void onSex(int sex) {

    }

    @Override
    public void onAlbumError(String msg) {

    }

    @Override
    public void onIntro(String intro) {

    }

    @Override
    public void onBirthday(String birthday, UserBean bean) {

    }

    @Override
    public void onDeleteError(String msg) {

    }

    @Override
    public void onAvater(Uri uri) {

    }

    @Override
    public void onOssConfig(OSSConfigBean bean, List<Uri> list, MinioConfigBean minioBean) {

    }

    @Override
    public void onNick(String nick) {

    }

    @Override
    public void onAlbum(List<UserBean.Album> albums) {

    }

    @Override
    public void onDeleteAlbum(List<UserBean.Album> albums) {

    }

}
