/*
 * Screen for editing the user's own profile: nickname, bio, gender, birthday, avatar and an 8-slot
 * photo wall, seeded from a UserBean passed in as JSON. Each edit goes through
 * ProfileEditPresenterImpl, whose view callbacks (onNick, onAlbum, onSex and the rest) update the
 * bean and the views. Images come from the system photo picker. A single avatar pick first fetches
 * upload configs, then each image is sent through MinioUpUtil on a disk-IO thread, with results
 * posted back to the main thread. The isPhotoUp flag, set by the tap that started the flow,
 * decides whether uploaded URLs go to the album or to the avatar, and isEdit records successful
 * edits for onDestroy.
 */
package com.selnotor.live.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.network.AppExecutors;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.JsonConverter;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ResUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.ProfileAvatarAdapter;
import com.selnotor.live.mine.contact.ProfileEditContact;
import com.selnotor.live.mine.databinding.ActivityProfileEditBinding;
import com.selnotor.live.mine.presenter.ProfileEditPresenterImpl;
import com.selnotor.live.mine.view.picker.builder.TimePickerBuilder;
import com.selnotor.live.mine.view.picker.view.TimePickerView;
import com.selnotor.live.stub.config.AddressConfig;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.dialog.EditSexDialog;
import com.selnotor.live.stub.dialog.ProfileEditPhotoDialog;
import com.selnotor.live.stub.dialog.SexTipsDialog;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.OSSConfigBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.GridItemDecoration;
import com.selnotor.live.stub.utils.MinioUpUtil;
import com.selnotor.live.stub.utils.SexResUtils;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.selnotor.live.stub.view.overscroll.OverScrollDecoratorHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑基本信息界面
 */
public class ProfileEditActivity extends BaseActivity<ActivityProfileEditBinding, ProfileEditPresenterImpl> implements ProfileEditContact.IProfileEditView {

    /**
     * Request codes for EditActivity, matched in onActivityResult to route the returned "INPUT"
     * text to updateNick or updateIntro.
     */
    private static final int REQUEST_CODE_NICK = 0x01;
    private static final int REQUEST_CODE_SIGN = 0x02;
    /**
     * Milliseconds allowed between taps on the holder view for them to count as one run of the
     * hidden tap counter.
     */
    private static final long MIN_CLICK_INTERVAL = 600;

    private long mLastClickTime;
    /**
     * Set by onOssConfig only when the config it receives is valid, and cleared after an upload
     * failure, so each later upload needs a fresh valid config.
     */
    private MinioConfigBean mMinioConfigBean;

    private ProfileAvatarAdapter mAdapter;
    private ProfileEditPhotoDialog mProfileEditPhotoDialog;
    /**
     * Set to true by a photo-wall tile tap and to false by an avatar tap; the upload callback
     * reads it to send each URL to the album or to the avatar.
     */
    private boolean isPhotoUp; // 是否是相册图片更新
    private UserBean mProfileBean;
    /**
     * Becomes true after a successful nick, intro, avatar, birthday or album update; onDestroy
     * posts a ClickEvent only when it is set.
     */
    private boolean isEdit;

    /**
     * Count of consecutive fast taps on the holder view; any slower tap resets it to 0.
     */
    private int mSecretNumber = 0;
    private EditSexDialog sexEditDialog;
    /**
     * Number of images in the current album upload batch; uploadAlbum runs once ossKeys reaches
     * this size.
     */
    private int originalSize;
    /**
     * Main-thread handler that brings upload results, produced on the disk-IO thread path, back to
     * where views and fields can be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** 线程池，异步处理io等操作 */
    private AppExecutors mExecutors;

    /**
     * Builds the launch intent; handleIntent parses profileJson into mProfileBean, and an empty or
     * missing value leaves mProfileBean null.
     */
    public static Intent newIntent(Context context, String profileJson) {
        Intent intent = new Intent(context, ProfileEditActivity.class);
        intent.putExtra("profileJson", profileJson);
        return intent;
    }

    /**
     * Free photo-wall slots, 8 minus the current album size, so 3 photos leave 5; it caps both the
     * multi-picker result and the photo dialog.
     */
    private int maxSelectedNum;//可选图片数
    private boolean isCanUploadGif; // 是否可以上传gif图片
    private SexTipsDialog sexTipsDialog;

    // 使用系统照片选择器选择图片
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(8), uris -> {
                // The picker itself allows up to 8, so the result is trimmed to the free slots: 5
                // picked with 3 free keeps the first 3. Math.max keeps a negative count from
                // reaching subList.
                if (uris.size() > maxSelectedNum) {
                    uris = new ArrayList<>(uris.subList(0, Math.max(maxSelectedNum, 0)));
                }
                if (!uris.isEmpty()) {
                    // Album images go straight to the presenter here, unlike the single pick
                    // below, which first asks for upload configs.
                    mPresenter.uploadImages(uris);
                    Log.d("PhotoPicker", "Number of items selected: " + uris.size());
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // A null uri means the user closed the picker without choosing.
                if (uri == null) {
                    return;
                }
                List<Uri> list = new ArrayList<>();
                list.add(uri);
                // Progress stays up until onOssConfig, an upload callback or onAvater hides it.
                showProgress();
                mPresenter.getOssConfig(list);
            });
    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    protected ProfileEditPresenterImpl initPresenter() {
        return new ProfileEditPresenterImpl();
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        // mProfileBean keeps its previous value when the extra is empty.
        mProfileJson = intent.getStringExtra("profileJson");
        if (!TextUtils.isEmpty(mProfileJson)) {
            mProfileBean = JsonConverter.fromJson(mProfileJson, UserBean.class);
        }
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // Restores the bean as last saved by onSaveInstanceState, so edits made before recreation
        // are kept.
        mProfileJson = savedInstanceState.getString("profileJson");
        if (!TextUtils.isEmpty(mProfileJson)) {
            mProfileBean = JsonConverter.fromJson(mProfileJson, UserBean.class);
        }
    }

    private String mProfileJson;
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mProfileBean != null) {
            // Saves the current bean rather than the launch JSON, so updates from the callbacks
            // survive recreation; nothing is saved when the bean is null.
            outState.putString("profileJson", JsonConverter.toJson(mProfileBean));
        }
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(mBinding.scrollView);
        // 初始化线程池，异步处理图片操作
        mExecutors = new AppExecutors();
        initRecyclerView();
        List<UserBean.Album> album = null;
        if (mProfileBean != null) {
            mBinding.nickTv.setText(mProfileBean.getNickname());
            mBinding.signTv.setText(mProfileBean.getIntro());
            mBinding.sexTv.setText(SexResUtils.getSex(String.valueOf(mProfileBean.getSex())));
            mBinding.birTv.setText(mProfileBean.getBirthday());
            mBinding.xzTv.setText(mProfileBean.getConstellation());
            GlideUtils.circleImage(mBinding.avatarIv, mProfileBean.getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
            album = mProfileBean.getAlbum();
        }
        // The hidden tap sequence is wired up only when AddressConfig.IS_ONLINE is false.
        if (!AddressConfig.IS_ONLINE) {
            mBinding.holder.setOnClickListener(v -> {
                // 连续点击
                long now = SystemClock.uptimeMillis();
                long offset = now - mLastClickTime;
                mLastClickTime = now;
                // A tap within 600 ms of the previous one extends the run. The counter is not
                // reset at 9, so only the ninth fast tap shows the dialog until a slow tap starts
                // a new run.
                if (offset < MIN_CLICK_INTERVAL) {
                    mSecretNumber++;
                    if (9 == mSecretNumber) {
                        // show dialog
                        try {
                            if (sexTipsDialog == null) {
                                sexTipsDialog = new SexTipsDialog(mContext);
                                sexTipsDialog.setContent("已开启Gif格式图片上传");
                                sexTipsDialog.setCancelable(false);
                                // Gif uploads are switched on once, when the dialog is first
                                // built; showChosePicDialog passes the flag on to the photo
                                // dialog.
                                isCanUploadGif = true;
                            }
                            sexTipsDialog.show();
                        } catch (Exception e) {
                        }
                    }
                } else {
                    mSecretNumber = 0;
                }
            });
        }
        // Computed before setNewData pads the list, so placeholder tiles are not counted: 2 real
        // photos give 6.
        maxSelectedNum = 8 - (album == null ? 0 : album.size());
        setNewData(album);
    }



    @Override
    protected void initListener() {
        subscribeClick(mBinding.nickLayout, v -> {
            Intent intent = new Intent(mContext, EditActivity.class);
            intent.putExtra("CONTENT", mProfileBean == null ? "" : mProfileBean.getNickname());
            intent.putExtra("TITLE", "Edit Name");
            // MAX is passed to EditActivity along with the current nickname; a RESULT_OK reply
            // comes back through onActivityResult.
            intent.putExtra("MAX", 16);
            startActivityForResult(intent, REQUEST_CODE_NICK);
        });

        subscribeClick(mBinding.signLayout, v -> {
            Intent intent = new Intent(mContext, EditActivity.class);
            intent.putExtra("HINT", "you want to say something...");
            intent.putExtra("CONTENT", mProfileBean == null ? "" : mProfileBean.getIntro());
            intent.putExtra("TITLE", "Bio");
            intent.putExtra("MAX", 25);
            startActivityForResult(intent, REQUEST_CODE_SIGN);
        });

        subscribeClick(mBinding.birLayout, v -> showTimer());

        // Both avatar views start the same single-image flow; clearing isPhotoUp makes the upload
        // result go to updateAvater.
        subscribeClick(mBinding.avatarIv, v -> {
            isPhotoUp = false;
            startSinglePhotoPick();
        });

        subscribeClick(mBinding.avatarUpIv, v -> {
            isPhotoUp = false;
            startSinglePhotoPick();
        });

        subscribeClick(mBinding.sexLayout, v -> {
            // Gender can be changed only while getSexChangeLeft is above 0; onSex sets it to 0
            // after a change.
            if (mProfileBean != null && mProfileBean.getSexChangeLeft() > 0) {
                AlertDialog dialog = new AlertDialog(mContext);
                dialog.setTitle(getString(R.string.edit_gender_warning));
                dialog.setRightButton(getString(R.string.btn_confirm), (textView, dialog1) -> {
                    sexEditDialog = new EditSexDialog(mContext, sex -> {
                        sexEditDialog.dismiss();
                        // Choosing the current gender closes the dialog without sending a request.
                        if (sex == mProfileBean.getSex()) {
                            return;
                        }
                        mPresenter.updateSex(sex);
                    });
                    sexEditDialog.showAtBottom();
                    dialog1.dismiss();
                });
                dialog.setLeftButton(getString(R.string.btn_cancel), null);
                dialog.show();
            } else {
                ToastUtils.showToast(getString(R.string.toast_gender_cannot_change));
            }
        });
    }

    private List<String> ossKeys = new ArrayList<>();

    /**
     * Pads the wall to 8 slots with empty Album entries that show as add tiles, e.g. 3 photos get
     * 5 placeholders. A list that already holds null, or 8 or more items, is passed on unchanged.
     * The list passed in is copied and is not changed.
     */
    private void setNewData(List<UserBean.Album> album) {
        // A null album, as from a bean with no photos, becomes 8 placeholder tiles.
        if (album == null) {
            album = new ArrayList<>();
            for (int j = 0; j < 8; j++) {
                album.add(new UserBean.Album());
            }
        } else {
            album = new ArrayList<>(album);
            int size = album.size();
            if (album.size() < 8 && !album.contains(null)) {
                for (int i = 0; i < 8 - size; i++) {
                    album.add(new UserBean.Album());
                }
            }
        }
        mAdapter.setNewData(album);
    }

    private void initRecyclerView() {
        mAdapter = new ProfileAvatarAdapter(mContext);
        mAdapter.setOnItemClickListener((view, position) -> {
            isPhotoUp = true;
            showChosePicDialog(position);
        });
        // Four columns, so the 8 slots fill two rows.
        mBinding.photoWallRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.photoWallRv.addItemDecoration(new GridItemDecoration(4, ResUtils.dp2px(mContext, 4)));
        // The grid sits inside the scroll view, so nested scrolling is off and the outer view does
        // the scrolling.
        mBinding.photoWallRv.setNestedScrollingEnabled(false);
        mBinding.photoWallRv.setHasFixedSize(true);

        if (mBinding.photoWallRv.getItemAnimator() != null) {
            // A zero change duration makes item updates appear at once instead of cross-fading.
            mBinding.photoWallRv.getItemAnimator().setChangeDuration(0);
        }

        mBinding.photoWallRv.setAdapter(mAdapter);
    }


    /**
     *  显示选择日期
     */
    private void showTimer() {
        // Today's year, month and day come from DateUtils as strings and are parsed to ints.
        int year = Integer.parseInt(DateUtils.getCurrentDateYear());
        int month = Integer.parseInt(DateUtils.getCurrentDateM());
        int day = Integer.parseInt(DateUtils.getCurrentDateDay());

        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1. The range runs from 99 years to 18 years
        // before today: for year Y, the earliest pick is in year Y-99 and the latest in Y-18, both
        // on today's month and day.
        startDate.set(year - 99, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year - 18, month - 1, day);

        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            // The chosen date is formatted by DateUtils.getDate and sent to the presenter;
            // onBirthday updates the views on success.
            String time = DateUtils.getDate(date.getTime());
            mPresenter.updateBirthday(time);
        })
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ResUtils.getColor(mContext, R.color.black))
                .setTextColorOut(ResUtils.getColor(mContext, R.color.gray))
                .setDividerColor(ResUtils.getColor(mContext, R.color.transparent))
                .isCyclic(false)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Preselects the stored birthday, parsed by DateUtils.parseDate; with no stored birthday
        // the picker opens on its default date.
        if (mProfileBean != null && !TextUtils.isEmpty(mProfileBean.getBirthday())) {
            Calendar _calendar = Calendar.getInstance();
            _calendar.setTimeInMillis(DateUtils.parseDate(mProfileBean.getBirthday()));
            pvTime.setDate(_calendar);
        }
        pvTime.show();
    }

    /**
     * The position indexes the padded list, so placeholder tiles report an empty URL.
     */
    private void showChosePicDialog(int position) {
        mProfileEditPhotoDialog = new ProfileEditPhotoDialog();
        mProfileEditPhotoDialog.setEnableCrop(true);
        mProfileEditPhotoDialog.setOnMultipleSelectedListener(new ProfileEditPhotoDialog.OnMultipleSelectedListener() {
            @Override
            public void onSelected(List<String> selectedItems) {
                // Only shows progress here; uploads for the wall start from openPhoto.
                showProgress();
            }

            @Override
            public void openPhoto() {
                startMultiplePhotoPick();
            }

            @Override
            public void onDelete() {
                // Placeholder tiles have no URL, so deleting one only shows a toast.
                if (!TextUtils.isEmpty(mAdapter.getItem(position).getUrl())) {
                    showProgress();
                    deleAlbum(position);
                } else {
                    toastShort(getString(R.string.toast_no_photo_delete));
                }
            }
        });
        mProfileEditPhotoDialog.setIsGif(isCanUploadGif);
        mProfileEditPhotoDialog.setMaxSelectNum(maxSelectedNum);
        mProfileEditPhotoDialog.showAtBottom(getSupportFragmentManager());
        // The delete and upload buttons are enabled only for a slot that holds a photo, and they
        // are set after the dialog is shown.
        mProfileEditPhotoDialog.setEnableDelBtn(!TextUtils.isEmpty(mAdapter.getItem(position).getUrl()));
        mProfileEditPhotoDialog.setEnableUploadBtn(!TextUtils.isEmpty(mAdapter.getItem(position).getUrl()));
    }

    private void startSinglePhotoPick() {
        // When the system picker is unavailable, nothing is launched and only an error is logged.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            Log.e("PhotoPicker", "PhotoPicker is not available");
        }
    }

    private void startMultiplePhotoPick() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            Log.e("PhotoPicker", "PhotoPicker is not available");
        }
    }

    /**
     * 优先使用MinIO配置上传，配置无效时退回旧的OSS配置
     *
     * @param ossConfigBean 旧的OSS配置（已废弃，建议使用MinioConfigBean）
     * @param uris 图片Uri列表
     */
    private void upLoadHeadIv(OSSConfigBean ossConfigBean, List<Uri> uris) {

        // The Minio config stored by onOssConfig takes precedence; ossConfigBean itself is not
        // used to upload.
        if (mMinioConfigBean != null && mMinioConfigBean.isValid()) {
            // 使用MinIO上传
            originalSize = uris.size();
            // Reset for each batch, so the count in upSuccessFile compares only URLs from these
            // uris.
            ossKeys.clear();
            // 在线程池中逐个上传
            mExecutors.diskIO().execute(() -> {
                // Uploads are started one after another on the disk-IO thread, and each reports
                // through its own callback.
                for (Uri uri : uris) {
                    upLoadHeadIv(mMinioConfigBean, uri);
                }
            });
        } else if (ossConfigBean != null) {
            // 降级到旧的OSS配置
            LogUtils.w(TAG, "使用旧的OSSConfigBean，建议迁移到MinioConfigBean");

            // Without a valid MinIO config there is no upload path, so the request ends with the
            // config error.
            hideProgress();
            ToastUtils.showToast(getString(R.string.toast_upload_config_invalid));
        }
    }
    private boolean isGifFile(File file) {
        try {
            int[] b = new int[5];
            FileInputStream is = new FileInputStream(file);
            b[0] = is.read();
            b[1] = is.read();
            b[2] = is.read();
            b[3] = is.read();
            is.skip(is.available() - 1);
            b[4] = is.read();
            is.close();
            if (b[0] == 71 && b[1] == 73 && b[2] == 70 && b[3] == 56 && b[4] == 59) {
                return true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private static final String TAG = "ProfileEditActivity";

    /**
     * Per-image upload. An invalid config hides progress and shows a toast through mHandler, since
     * this runs on the disk-IO thread.
     */
    private void upLoadHeadIv(MinioConfigBean config, Uri uri) {
        if (config == null || !config.isValid()) {
            LogUtils.e("MinIO配置无效");
            mHandler.post(() -> {
                hideProgress();
                ToastUtils.showToast(getString(R.string.toast_upload_config_invalid));
            });
            return;
        }

        LogUtils.d("开始上传图片: " + uri);

        // 异步上传
        MinioUpUtil.getInstance().upToMinio(uri, config, new MinioUpUtil.MinioCallback() {
            @Override
            public void upSuccessFile(String url) {
                LogUtils.d("图片上传成功: " + url);
                // 主线程处理UI和后续业务
                mHandler.post(() -> {
                    if (isPhotoUp) {
                        ossKeys.add(url);
                        // 上传相册照片
                        if (ossKeys.size() == originalSize) {
                            uploadAlbum();
                        }
                    } else {
                        // 上传头像
                        upHeadPortrait(url, uri);
                    }
                });
            }

            @Override
            public void upOnFailure(String error) {
                LogUtils.e("图片上传失败: " + error);
                mHandler.post(() -> {
                    hideProgress();
                    ToastUtils.showToast(getString(R.string.toast_upload_failed, error));
                    // 清除无效的配置缓存
                    mMinioConfigBean = null;
                });
            }
        });
    }

    private void upHeadPortrait(String url, Uri path) {
        // The local Uri travels with the URL so that onAvater can show the picked file.
        mPresenter.updateAvater(url, path);
    }


    private void uploadAlbum(){
        // Joins the URLs with commas and no trailing separator, so ["a", "b"] gives "a,b".
        StringBuilder idStr = new StringBuilder();
        for (int i = 0; i < ossKeys.size(); i++) {
            String id = ossKeys.get(i);
            idStr.append(i == 0 ? "" : ",").append(id);
        }
        mPresenter.uploadAlbum(idStr.toString());
    }

    //删除图片
    private void deleAlbum(int index) {
        // Sends the album item's id together with its position to the presenter; onDeleteAlbum or
        // onDeleteError follows.
        if (mAdapter.getItem(index) != null) {
            int id = mAdapter.getItem(index).getId();
            mPresenter.deleAlbum(id, index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a ClickEvent with click 8 only when something was changed on this screen.
        if (isEdit) {
            ClickEvent event = new ClickEvent();
            event.setClick(8);
            EventBus.getDefault().post(event);

        }
        // Releases the Minio upload helper on the disk-IO thread rather than on the main thread.
        mExecutors.diskIO().execute(() -> {
            MinioUpUtil.getInstance().release();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the photo dialog only during a photo-wall flow.
        if (isPhotoUp && mProfileEditPhotoDialog != null) {
            mProfileEditPhotoDialog.onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_NICK) {
            // EditActivity returns the edited text under "INPUT".
            String result = data.getStringExtra("INPUT");
            mPresenter.updateNick(result);
        } else if (requestCode == REQUEST_CODE_SIGN) {
            String result = data.getStringExtra("INPUT");
            mPresenter.updateIntro(result);
        }
    }

    @Override
    public void onError(int code, String error) {
        // Hides any progress before the base class handles the error.
        hideProgress();
        super.onError(code, error);
    }

    @Override
    public void onNick(String nickname) {
        mBinding.nickTv.setText(nickname);
        mProfileBean.setNickname(nickname);
        // The nickname is also written to the cached base user info; the intro is not.
        UserBean profile = UserUtils.getUserBaseInfo();
        profile.setNickname(nickname);
        UserUtils.saveUserBaseInfo(profile);
        isEdit = true;
    }

    @Override
    public void onIntro(String intro) {
        mBinding.signTv.setText(intro);
        mProfileBean.setIntro(intro);
        isEdit = true;
    }

    @Override
    public void onAvater(Uri avater) {
        hideProgress();
        isEdit = true;
        // Shows the locally picked file, not the uploaded URL.
        GlideUtils.roundImageByFile(mBinding.avatarIv, avater, R.mipmap.avatar_default, R.mipmap.avatar_default);
    }

    @Override
    public void onBirthday(String time, UserBean profilePayload) {
        mBinding.birTv.setText(time);
        mProfileBean.setBirthday(time);
        // The constellation label changes only when the payload carries one; otherwise the old
        // text stays.
        if (profilePayload != null && profilePayload.getConstellation() != null ) {
            mBinding.xzTv.setText(profilePayload.getConstellation());
        }
        isEdit = true;
    }

    @Override
    public void onOssConfig(OSSConfigBean ossConfigBean, List<Uri> uris, MinioConfigBean minioConfigBean) {
        // An invalid config leaves any earlier stored one in place.
        if (minioConfigBean != null && minioConfigBean.isValid()) {
            // 使用新的MinIO配置
            this.mMinioConfigBean = minioConfigBean;
        }

        // The upload path runs only when ossConfigBean is present, even when the Minio config is
        // valid; otherwise progress is hidden and a failure toast is shown.
        if (ossConfigBean != null) {
            upLoadHeadIv(ossConfigBean, uris);
        } else {
            hideProgress();
            toastShort(getString(R.string.toast_upload_failed_toast));
        }
    }

    @Override
    public void onOssConfigVoice(OSSConfigBean ossConfigBean, MinioConfigBean minioConfigBean) {

    }

    @Override
    public void onAlbum(List<UserBean.Album> albums) {
        hideProgress();
        isEdit = true;
        // The returned album list replaces the grid and leaves 8 minus its size free slots.
        maxSelectedNum = 8 - albums.size();
        setNewData(albums);
    }

    @Override
    public void onDeleteAlbum(List<UserBean.Album> albums) {
        hideProgress();
        // Same recount after a delete, so a removed photo frees its slot for the pickers.
        maxSelectedNum = 8 - albums.size();
        setNewData(albums);
        toastShort(getString(R.string.toast_delete_success));
    }

    @Override
    public void onAlbumError(String msg) {
        hideProgress();
        toastShort(msg);
    }

    @Override
    public void onDeleteError(String msg) {
        hideProgress();
        toastShort(msg);
    }

    @Override
    public void onSex(int sex) {
        mProfileBean.setSex(sex);
        // Sets the change count to 0 locally, so the next tap on the gender row shows the
        // cannot-change toast.
        mProfileBean.setSexChangeLeft(0);
        mBinding.sexTv.setText(SexResUtils.getSex(String.valueOf(sex)));
        ToastUtils.showToast(getString(R.string.toast_modify_success));
    }

}
