/*
 * Runs a game-interest verification screen: it loads the game areas and levels for a label, lets
 * the user upload a game screenshot and record a 10 to 16 second voice clip, then submits both.
 * The label list arrives in getIntersetVoiceList, which also turns on the photo and example
 * buttons. A picked photo goes through onOssConfig and upLoadHeadIv to a MinIO upload whose result
 * becomes gamePic. Recording runs through the RecordAudioView callbacks, with a Timer counting
 * recordTotalTimeLong. The next button chains getOssConfigVoice, onOssConfigVoice, upLoadVoice,
 * setRequestInterest and finally addInterest, which opens the result screen.
 */
package com.selnotor.live.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.network.AppExecutors;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.view.floatwindow.permission.PermissionUtil;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.InterestRankAdapter;
import com.selnotor.live.mine.adapter.InterestTypeAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.contact.ProfileEditContact;
import com.selnotor.live.mine.databinding.ActivityAuthenticateGameBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.dialog.InterestExampleDialog;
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
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Serves as the view for several presenter contracts at once, so many callbacks below are left
 * empty because this screen never triggers them.
 */
public class AuthenticateGameActivity extends BaseActivity<ActivityAuthenticateGameBinding, ProfilePresenterImpl> implements ProfileContact.InterestVoiceListView, ProfileEditContact.IProfileEditView, ProfileContact.IaddIntersetVoiceView, View.OnClickListener, RecordAudioView.IRecordAudioListener, AudioPlaybackManager.OnPlayingListener {
    /**
     * Main-looper handler that brings MinIO photo-upload callbacks back to the UI thread before
     * views are touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Progress-ring value, raised by 6.2 on each timer tick, so after n ticks it holds 6.2·n, for
     * example 62 after 10 ticks.
     */
    float timeValue = 0;
    private int labId, labType;
    public String areaName, levelName;
    private MinioConfigBean mMinioConfigBean;
    private OSSConfigBean mOssBean;
    private String interestName, gamePic, audioLongFileName;
    /**
     * Playback duration from AudioPlaybackManager, compared against 15 * 1000 in onStartPay to cap
     * the countdown.
     */
    int totalTime;
    private InterestTimeCountRefresh mTimeCountRefresh;
    /**
     * The Timer ticks on its own thread, and mainHandler carries each tick to the thread it was
     * created on; onDestroy nulls mainHandler so later ticks post nothing.
     */
    private Timer timer;
    private Handler mainHandler;
    private TimerTask timerTask;
    /**
     * Elapsed recording time in milliseconds; it starts at -1000 so that the immediate first tick
     * brings it to 0.
     */
    private long recordTotalTimeLong = 0;
    private final long maxRecordTimeLong = 16 * 1000;
    /**
     * The next button rejects any recording shorter than this value.
     */
    private final long minRecordTimeLong = 10 * 1000;
    public final static long DEFAULT_MAX_RECORD_TIME = 16 * 1000;//默认最大录音时间
    public final static long DEFAULT_MIN_RECORD_TIME = 10 * 1000;//默认最小录音时间
    protected final static int DEFAULT_MIN_TIME_UPDATE_TIME = 1000;//更新时间间隔
    public int PERMISSIONS_REQUEST_AUDIO = 2;
    /**
     * mObjectKeyViceLong holds the key returned by the voice upload and is sent as the voice
     * argument of addInterestGame.
     */
    private String mVicePathLong = "", mObjectKeyViceLong = "";
    private AppExecutors mExecutors;
    /**
     * Stays true until a recording of at least the minimum length has been stopped, and is set
     * back to true by the again button, so the next button waits for a finished take.
     */
    boolean longTimeOut = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenticate_game;
    }

    @Override
    protected void initView() {
        initProgress();
        Intent intent = getIntent();
        if (intent != null) {
            labId = intent.getIntExtra("lab_id", 0);
            labType = intent.getIntExtra("labType", 0);
            // The answer comes back in getIntersetVoiceList, which fills the area and level lists.
            mPresenter.getInterestVoiceList(labId);
        }
        mExecutors = new AppExecutors();
        // A no-argument Handler binds to the looper of the thread running initView; the timer
        // ticks are posted through it.
        mainHandler = new Handler();
        // Starts in record mode: record button shown, playback controls hidden.
        initAudio(0);
        mBinding.again.setOnClickListener(this);
        mBinding.audition.setOnClickListener(this);
        mBinding.recordingBtn.setRecordAudioListener(this);
        // Checks run in a fixed order: screenshot uploaded, recording file named, at least 10 s
        // recorded, recording stopped. For example, 12 s recorded but not yet stopped passes the
        // first three checks and fails on longTimeOut.
        subscribeClick(mBinding.nextPage, o -> {
            if (gamePic == null) {
                ToastUtils.showToast(getString(R.string.toast_upload_game_screen));
            } else if (audioLongFileName == null) {
                ToastUtils.showToast(getString(R.string.toast_upload_voice));
            } else if (recordTotalTimeLong < minRecordTimeLong) {
                ToastUtils.showToast(getString(R.string.toast_voice_recording_10s));
            } else {
                if (longTimeOut) {
                    ToastUtils.showToast(getString(R.string.toast_stop_voice_recording));
                } else {
                    showProgress();
                    // The voice upload goes on in onOssConfigVoice once the config arrives.
                    mPresenter.getOssConfigVoice();
                }
            }
        });
    }

    private void initProgress() {
        mBinding.progress.setStartAngle(270);
        mBinding.progress.setProgressWidth(AutoSizeUtils.dp2px(this, 3));
        mBinding.progress.setProgressColor(Color.parseColor("#80F0EA"));
        // Fully transparent ARGB, so only the progress arc is drawn.
        mBinding.progress.setBackgroundCircleColor(Color.parseColor("#00000000"));
        mBinding.progress.setProgressType(0);
        mBinding.progress.setCap(Paint.Cap.ROUND);
    }

    @Override
    public void onError(int code, String des) {
        hideProgress();
        toastShort(des);
    }

    /**
     * Sends the duration in whole seconds, capped at 15. For example, 16000 ms gives 16 > 15, so
     * the field is clamped to 15000 and 15 is sent; 12500 ms sends 12, and 0 sends 0L.
     */
    private void setRequestInterest() {
        if (recordTotalTimeLong != 0) {
            if (recordTotalTimeLong / 1000 > 15) {
                recordTotalTimeLong = 15 * 1000;
                mPresenter.addInterestGame(labId, interestName, areaName, levelName, gamePic, mObjectKeyViceLong, recordTotalTimeLong / 1000);
            } else {
                mPresenter.addInterestGame(labId, interestName, areaName, levelName, gamePic, mObjectKeyViceLong, recordTotalTimeLong / 1000);
            }
        } else {
            mPresenter.addInterestGame(labId, interestName, areaName, levelName, gamePic, mObjectKeyViceLong, 0L);
        }

    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * Code 0 shows record mode; any other value shows playback mode with the ring reset and the
     * audition and again buttons visible. Both paths zero timeValue.
     */
    private void initAudio(int code) {
        timeValue = 0;
        if (code == 0) {
            mBinding.voiceStopIv.setVisibility(View.GONE);
            mBinding.voiceStatusBg.setVisibility(View.VISIBLE);
            mBinding.ivRecordingHit.setText("Click on recording");
            mBinding.audition.setVisibility(View.GONE);
            mBinding.again.setVisibility(View.GONE);
            mBinding.recordingBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.voiceStopIv.setVisibility(View.GONE);
            mBinding.voiceStatusBg.setVisibility(View.VISIBLE);
            mBinding.ivRecordingHit.setText("Click on play");
            mBinding.progress.setProgress(0, false);
            GlideUtils.loadRes(mBinding.audition, R.drawable.add_view_d);
            mBinding.audition.setVisibility(View.VISIBLE);
            mBinding.again.setVisibility(View.VISIBLE);
            mBinding.recordingBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without doing anything if the system photo picker is missing; otherwise it asks for
     * images only.
     */
    private void startMultiplePhotoPick() {
        if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            Log.e("PhotoPicker", "PhotoPicker is not available");
            return;
        }
        pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * The picker launcher is registered in the constructor because the Activity Result API only
     * accepts registration before the activity is started. Up to 5 images can be picked. Each one
     * is uploaded separately, and each success overwrites gamePic, so the last upload to finish
     * decides the submitted picture.
     */
    public AuthenticateGameActivity() {
        pickMultipleMedia = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(5), uris -> {
            if (!uris.isEmpty()) {
                showProgress();
                // Without a cached OSS bean the config is fetched first, and the upload goes on in
                // onOssConfig.
                if (mOssBean == null) {
                    mPresenter.getOssConfig(uris);
                } else {
                    upLoadHeadIv(mOssBean, uris);
                }
                Log.d("PhotoPicker", "Number of items selected: " + uris.size());
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
        });
    }

    private final ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    /**
     * With a valid cached MinIO config, the URIs are uploaded one after another on the disk IO
     * executor. Otherwise a non-null OSS bean makes the presenter fetch the config again, which
     * comes back through onOssConfig. With neither, no upload starts.
     */
    private void upLoadHeadIv(OSSConfigBean listUrl, List<Uri> uris) {
        // 优先使用MinIO上传
        if (mMinioConfigBean != null && mMinioConfigBean.isValid()) {
            mExecutors.diskIO().execute(() -> {
                for (Uri uri : uris) {
                    upLoadHeadIv(mMinioConfigBean, uri);
                }
            });
        } else if (listUrl != null) {
            // 兼容旧的OSS上传方式（如果需要）
            LogUtils.w("AuthenticateGameActivity", "使用旧的OSSConfigBean，建议迁移到MinioConfigBean");
            mPresenter.getOssConfig(uris);
        }
    }

    /**
     * Uploads one image. Both callbacks post to mHandler because they touch views. A failure
     * clears mMinioConfigBean, so the next pick goes through getOssConfig again.
     */
    private void upLoadHeadIv(MinioConfigBean listUrl, Uri avatarUrl) {
        if (listUrl == null || !listUrl.isValid()) {
            LogUtils.e("MinIO配置无效");
            mHandler.post(() -> {
                hideProgress();
                ToastUtils.showToast(getString(R.string.toast_upload_config_invalid));
            });
            return;
        }

        LogUtils.d("开始上传游戏截图: " + avatarUrl);

        MinioUpUtil.getInstance().upToMinio(avatarUrl, listUrl, new MinioUpUtil.MinioCallback() {
            @Override
            public void upSuccessFile(String result) {
                LogUtils.d("游戏截图上传成功: " + result);
                mHandler.post(() -> upHeadPortrait(result, avatarUrl));
            }

            @Override
            public void upOnFailure(String error) {
                LogUtils.e("游戏截图上传失败: " + error);
                mHandler.post(() -> {
                    hideProgress();
                    ToastUtils.showToast(getString(R.string.toast_upload_failed, error));
                    mMinioConfigBean = null;
                });
            }
        });
    }

    /**
     * Stores the upload result string as gamePic and shows a preview of the local file, not of the
     * uploaded copy.
     */
    private void upHeadPortrait(String listUrl, Uri avatarUrl) {
        hideProgress();
        gamePic = listUrl;
        GlideUtils.loadFromFile(mBinding.gamePic, avatarUrl, R.mipmap.avatar_default, R.mipmap.avatar_default);
        mBinding.gameTips.setText("reupload");
        mBinding.gameTips.setTextColor(0xffffffff);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAvater(Uri url) {

    }

    @Override
    public void onNick(String nick) {

    }

    @Override
    public void onSex(int sex) {

    }

    /**
     * A fresh valid MinIO config replaces the cached one, while an invalid one leaves any earlier
     * valid config in place. The upload runs only if a valid config is held after that.
     */
    @Override
    public void onOssConfig(OSSConfigBean list, List<Uri> uris, MinioConfigBean minioConfigBean) {
        // 优先使用MinIO，兼容OSS
        mOssBean = list;
        if (minioConfigBean != null && minioConfigBean.isValid()) {
            mMinioConfigBean = minioConfigBean;
        }

        if (mMinioConfigBean != null && mMinioConfigBean.isValid()) {
            upLoadHeadIv(list, uris);
        } else {
            hideProgress();
            toastShort("upload fail");
        }
    }

    /**
     * Ignores the OSS bean and uploads the current recording path with the MinIO config from this
     * callback, not the cached one.
     */
    @Override
    public void onOssConfigVoice(OSSConfigBean list, MinioConfigBean minioConfigBean) {
        mVicePathLong = audioLongFileName;
        hideProgress();
        if (!TextUtils.isEmpty(mVicePathLong)) {
            upLoadVoice(audioLongFileName, minioConfigBean);
        }
    }

    /**
     * The local file path is turned into a Uri with Uri.parse before it is handed to MinioUpUtil.
     * Only a successful upload with a non-empty key goes on to submit. A failure clears the cached
     * MinIO config, which also makes the next photo pick fetch the config again.
     */
    private void upLoadVoice(String voiceUrl, MinioConfigBean minioConfigBean) {
        if (minioConfigBean == null || !minioConfigBean.isValid()) {
            LogUtils.e("MinIO配置无效");
            ToastUtils.showToast(getString(R.string.toast_upload_config_invalid));
            return;
        }

        showProgress();
        LogUtils.d("开始上传语音: " + voiceUrl);

        MinioUpUtil.getInstance().upToMinio(Uri.parse(voiceUrl), minioConfigBean, new MinioUpUtil.MinioCallback() {
            @Override
            public void upSuccessFile(String result) {
                LogUtils.d("语音上传成功: " + result);
                runOnUiThread(() -> {
                    hideProgress();
                    mObjectKeyViceLong = result;
                    if (!TextUtils.isEmpty(mObjectKeyViceLong)) {
                        setRequestInterest();
                    }
                });
            }

            @Override
            public void upOnFailure(String error) {
                LogUtils.e("语音上传失败: " + error);
                runOnUiThread(() -> {
                    hideProgress();
                    ToastUtils.showToast(getString(R.string.toast_publish_failed, error));
                    mMinioConfigBean = null;
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Again resets the state and deletes the file through onRecordCancel. audioLongFileName
        // keeps the old path, but recordTotalTimeLong is 0, so the 10 s check still blocks the
        // next button.
        if (view.getId() == R.id.again) {
            longTimeOut = true;
            recordTotalTimeLong = 0;
            AudioPlaybackManager.getInstance().stopAudio();
            initAudio(0);
            onRecordCancel();
        } else if (view.getId() == R.id.audition) {
            // The duration is read before playback so that onStartPay can size the countdown.
            totalTime = Math.round(AudioPlaybackManager.getDuration(audioLongFileName));
            initAudio(1);
            playSound();
        }
    }

    protected void playSound() {
        if (!TextUtils.isEmpty(audioLongFileName)) {
            LogUtils.e("audioLongFileName:" + audioLongFileName);
            AudioPlaybackManager.getInstance().playAudio(audioLongFileName, this);
        }
    }

    /**
     * Counts down from the duration, capped at 15000, in 1000 ms steps on the time label.
     */
    @Override
    public void onStartPay() {
        GlideUtils.loadRes(mBinding.audition, R.drawable.voice_pause_icon);
        mBinding.ivRecordingHit.setText("click on pause");
        mTimeCountRefresh = new InterestTimeCountRefresh(totalTime > 15 * 1000 ? 15 * 1000L : totalTime, DEFAULT_MIN_TIME_UPDATE_TIME, mBinding.recordAudioTimeTv);
        mTimeCountRefresh.start();
    }

    /**
     * Puts back the recorded length on the label. For example, 16000 ms gives 16 > 15, so it is
     * clamped to 15000 and shows "15s".
     */
    @Override
    public void onStopPay() {
        GlideUtils.loadRes(mBinding.audition, R.drawable.add_view_d);
        if (mTimeCountRefresh != null) {
            mTimeCountRefresh.cancel();
        }
        if (recordTotalTimeLong / 1000 > 15) {
            recordTotalTimeLong = 15 * 1000;
            mBinding.recordAudioTimeTv.setText("15" + "s");
        } else {
            mBinding.recordAudioTimeTv.setText((recordTotalTimeLong / 1000) + "s");
        }
    }

    /**
     * Same restore as onStopPay, run when playback ends on its own.
     */
    @Override
    public void onComplete() {
        if (mTimeCountRefresh != null) {
            mTimeCountRefresh.cancel();
        }
        if (recordTotalTimeLong / 1000 > 15) {
            recordTotalTimeLong = 15 * 1000;
            mBinding.recordAudioTimeTv.setText("15s");
        } else {
            mBinding.recordAudioTimeTv.setText((recordTotalTimeLong / 1000) + "s");
        }

        GlideUtils.loadRes(mBinding.audition, R.drawable.add_view_d);
    }

    /**
     * Returning false blocks this recording; after the permission dialog the user has to tap
     * again, as onRequestPermissionsResult only shows a toast.
     */
    @Override
    public boolean onRecordPrepare() {
        if (!PermissionUtil.hasSelfPermission(AuthenticateGameActivity.this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(AuthenticateGameActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST_AUDIO);
            return false;
        }
        return true;
    }

    /**
     * Returns the path the recorder should write to, in the external cache directory.
     */
    @Override
    public String onRecordStart() {
        mBinding.voiceStatusBg.setVisibility(View.GONE);
        mBinding.voiceStopIv.setVisibility(View.VISIBLE);
        mBinding.recordingBtn.setBackgroundResource(R.color.transparent);
        mBinding.ivRecordingHit.setText("recording");
        // -1000 plus the tick that fires at delay 0 gives 0 at the start.
        recordTotalTimeLong = -1 * 1000;
        initTimer();
        // Fixed-delay schedule: the first tick fires at once, then one every 1000 ms.
        timer.schedule(timerTask, 0, DEFAULT_MIN_TIME_UPDATE_TIME);
        audioLongFileName = (getExternalCacheDir()) + File.separator + this.createAudioName();
        return audioLongFileName;
    }

    /**
     * A new Timer and task are made for each recording because a cancelled Timer cannot be
     * scheduled again. The task runs on the Timer thread and only changes state inside the posted
     * runnable, which runs on mainHandler's thread.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (mainHandler != null) {
                    mainHandler.post(() -> {
                        recordTotalTimeLong += DEFAULT_MIN_TIME_UPDATE_TIME;
                        timeValue = (float) (timeValue + 6.2);
                        mBinding.progress.setProgress(timeValue, false);
                        updateTimerUI();
                    });
                }
            }
        };
    }

    /**
     * A random UUID followed by the current milliseconds and ".mp3", so names do not collide
     * between takes.
     */
    public String createAudioName() {
        long time = System.currentTimeMillis();
        String uuid = UUID.randomUUID().toString();
        return uuid + time + ".mp3";
    }

    /**
     * At 16000 ms the time is clamped and the record button is told to stop. That tick skips the
     * label, so the last value shown is 15s: tick 16 shows 15s, and tick 17 reaches 16000 and
     * stops.
     */
    private void updateTimerUI() {
        if (recordTotalTimeLong >= DEFAULT_MAX_RECORD_TIME) {
            recordTotalTimeLong = DEFAULT_MAX_RECORD_TIME;
            mBinding.recordingBtn.invokeStop();
        } else {
            mBinding.recordAudioTimeTv.setText((recordTotalTimeLong / 1000) + "s");
        }
    }

    /**
     * At 10000 ms or more the take is kept, the screen switches to playback and longTimeOut is
     * cleared. A shorter take is deleted and the UI goes back to record mode, with the timer
     * stopped through onRecordCancel. Always returns false.
     */
    @Override
    public boolean onRecordStop() {
        LogUtils.e("****recordTotalTimeLong=" + recordTotalTimeLong);
        LogUtils.e("****minRecordTimeLong=" + DEFAULT_MIN_RECORD_TIME);
        if (recordTotalTimeLong >= DEFAULT_MIN_RECORD_TIME) {
            timer.cancel();
            initAudio(1);
            longTimeOut = false;
        } else {
            ToastUtils.showToast(getString(R.string.toast_recording_time_10s));
            timeValue = 0;
            initAudio(0);
            deleteTempFile();
            onRecordCancel();
        }
        return false;
    }

    /**
     * Stops the timer if one exists, resets the ring and deletes the current file.
     */
    @Override
    public boolean onRecordCancel() {
        if (timer != null) {
            timer.cancel();
        }
        mBinding.progress.setProgress(0, true);
        updateCancelUi();
        return false;
    }

    private void updateCancelUi() {
        deleteTempFile();
        mBinding.recordAudioTimeTv.setText("0s");
        mBinding.recordingBtn.setBackgroundResource(R.drawable.voice_normal);
    }

    /**
     * Deletes the file at audioLongFileName if it exists; the field itself keeps the path.
     */
    private void deleteTempFile() {
        if (audioLongFileName != null) {
            File tempFile = new File(audioLongFileName);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    /**
     * Reads only the first grant result, because one permission was requested. Either way the
     * record UI is reset, and recording does not start by itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions != null && permissions.length > 0) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(getString(R.string.toast_click_voice_button));
                } else {
                    ToastUtils.showToast(getString(R.string.toast_denied_recording_permission));
                }
                updateCancelUi();
            }
        }
    }

    /**
     * Nulling mainHandler makes later timer ticks skip their post. Playback is stopped and the
     * shared MinIO uploader is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            mainHandler = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        if (mTimeCountRefresh != null) {
            mTimeCountRefresh.cancel();
        }
        AudioPlaybackManager.getInstance().stopAudio();
        MinioUpUtil.getInstance().release();
    }

    /**
     * Opens the result screen with lab_id, status 1 and labType, then finishes so that back does
     * not return to this form.
     */
    @Override
    public void addInterest(String msg) {
        hideProgress();
        Intent intent = new Intent(AuthenticateGameActivity.this, AuthenticateResultActivity.class);
        intent.putExtra("lab_id", labId);
        intent.putExtra("status", 1);
        intent.putExtra("labType", labType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAlbum(List<UserBean.Album> list) {

    }

    @Override
    public void onAlbumError(String des) {

    }

    @Override
    public void onDeleteAlbum(List<UserBean.Album> list) {

    }

    @Override
    public void onDeleteError(String des) {

    }

    @Override
    public void onIntro(String intro) {

    }

    @Override
    public void onBirthday(String birthday, UserBean mBean) {

    }

    /**
     * Fills the label name and any audit tips, then builds the area and level pickers. The photo
     * and example buttons are only wired here, so they do nothing before the list arrives.
     */
    @Override
    public void getIntersetVoiceList(InterestVoiceListBean interestVoiceListBean) {
        interestName = interestVoiceListBean.getLabelName();
        mBinding.interestName.setText(interestName);
        if (!TextUtils.isEmpty(interestVoiceListBean.getAuditTips())) {
            mBinding.soundTitle.setText(interestVoiceListBean.getAuditTips());
        }
        mBinding.gameArea.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        InterestTypeAdapter interestTypeAdapter = new InterestTypeAdapter(R.layout.item_interest_area, interestVoiceListBean.getGameArea());
        mBinding.gameArea.setAdapter(interestTypeAdapter);
        // Preselects the first area; an empty area list would throw IndexOutOfBoundsException
        // here.
        areaName = interestVoiceListBean.getGameArea().get(0).toString();
        // A tap moves the highlight and replaces areaName, which is sent when the form is
        // submitted.
        interestTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            interestTypeAdapter.setType(position);
            areaName = interestVoiceListBean.getGameArea().get(position);
            interestTypeAdapter.notifyDataSetChanged();
        });

        // Levels are shown in a vertical grid of 4 columns.
        mBinding.gameRcy.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        InterestRankAdapter interestRankAdapter = new InterestRankAdapter(R.layout.item_interest_level_area, interestVoiceListBean.getGameLevel());
        mBinding.gameRcy.setAdapter(interestRankAdapter);
        // Preselects the first level, under the same non-empty rule as the areas.
        levelName = interestVoiceListBean.getGameLevel().get(0);
        interestRankAdapter.setOnItemClickListener((adapter, view, position) -> {
            interestRankAdapter.setType(position);
            levelName = interestVoiceListBean.getGameLevel().get(position);
            interestRankAdapter.notifyDataSetChanged();
        });
        subscribeClick(mBinding.gamePhoto, o -> startMultiplePhotoPick());
        // Shows the example image from getInstanceUrl in a dialog the user can cancel.
        subscribeClick(mBinding.gameAddress, o -> {
            InterestExampleDialog dialog = new InterestExampleDialog(AuthenticateGameActivity.this);
            dialog.setImg(interestVoiceListBean.getInstanceUrl());
            dialog.setCancelable(true);
            dialog.show();
        });
    }
}
