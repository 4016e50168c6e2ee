/*
 * Collects a new account's nickname, birthday, gender and optional avatar, then submits them and
 * moves on to the main screen. A picked image is shown at once, then uploaded by MinioUpUtil on a
 * disk-I/O executor once the presenter has returned a valid MinIO config through onOssConfig; the
 * returned key is kept in headImgKey. Pressing next checks the fields and calls getPerfectuserinfo
 * with that key, which may still be empty. The result arrives in onPerfectuserinfo, which stores
 * tokens and profile, mirrors the profile to the NIM user service and opens MainActivity.
 */
package com.selnotor.live.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.valletro.fq.core.network.AppExecutors;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ResUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.R;
import com.selnotor.live.databinding.ActivityCompleteOneBinding;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.mine.view.picker.builder.TimePickerBuilder;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.OSSConfigBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.MaxTextTwoLengthFilter;
import com.selnotor.live.stub.utils.MinioUpUtil;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.selnotor.live.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CompleteInfoActivity extends BaseActivity<ActivityCompleteOneBinding, LoginPresenterImpl> implements
        LoginContact.ILoginPerfectView {
    /**
     * Gender code sent with the profile and used to choose placeholders: 1 for the boy button (the
     * default), 2 for the girl button.
     */
    int mSex = 1;
    /**
     * Picker state set in initView: selectedDate is the wheel's starting position, and startDate
     * and endDate bound the selectable range.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    private AppExecutors mExecutors;

    // 主线程Handler
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Last OSS config delivered to onOssConfig; once it is non-null, later picks go straight to
     * upLoadHeadIv instead of asking the presenter first.
     */
    private OSSConfigBean mOssBean;
    /**
     * Only a config passing isValid is stored here; it is reset to null after a failed upload, so
     * the next pick must request a new one.
     */
    private MinioConfigBean mMinioConfigBean;
    /**
     * Key of the uploaded avatar, sent with the profile; while it is empty, gender taps may swap
     * in the placeholder image.
     */
    private String headImgKey = "";
    /**
     * Nickname received in the intent extras; it pre-fills the nickname field.
     */
    private String nameKey = "";

    // 使用Photo Picker API选择头像
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia = 
        registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // A null uri means the picker closed without a choice, so nothing changes.
            if (uri != null) {
                // 创建只包含当前选择Uri的列表
                List<Uri> uris = new ArrayList<>();
                // Wrapped in a list because both the presenter call and the upload path take a
                // list of Uris.
                uris.add(uri);

                // The local image is shown right away, before the upload finishes.
                GlideUtils.roundImageByFile(
                        mBinding.avatarIv,
                        uri,
                        R.mipmap.avatar_default,
                        R.mipmap.avatar_default
                );

                // 使用已保存的OSSConfig或申请新的配置
                if (mOssBean == null) {
                    // With no config yet, the presenter fetches one and answers through
                    // onOssConfig, which starts the upload.
                    mPresenter.getOssConfig(uris);
                } else {
                    upLoadHeadIv(mOssBean, uris);
                }
            }
        });

    @Override
    protected void initView() {
        // 生日可选范围及默认值
        startDate = DateUtils.getYear(80);
        // The range bounds come from DateUtils.getYear with 80 and 18, and the upper bound is also
        // the default birthday. It is written into birthTv, so the next-button check passes even
        // if the picker is never opened.
        endDate = DateUtils.getYear(18);
        selectedDate = DateUtils.getYear(18);
        mBinding.birthTv.setText(DateUtils.getDate(selectedDate.getTime().getTime()));

        // Executor whose diskIO thread runs the avatar uploads off the main thread.
        mExecutors = new AppExecutors();

        if (getIntent() != null) {
            // LoginActivity passes the nickname under this key when the account is not yet
            // registered; it stays editable.
            nameKey=getIntent().getStringExtra("nickname");
        }
        mBinding.nicknameEt.setText(nameKey);
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initListener() {
        //昵称长度限制
        mBinding.nicknameEt.setFilters(new InputFilter[]{
                new MaxTextTwoLengthFilter(mContext, 16)
        });
        subscribeClick(mBinding.nextBtn,o -> {
            // Both fields must be non-blank after trimming; each failure shows its own toast and
            // returns before any request is made.
            if (TextUtils.isEmpty(mBinding.nicknameEt.getText().toString().trim())) {
                ToastUtils.showToast(R.string.toast_input_nickname);
                return;
            }
            if (TextUtils.isEmpty(mBinding.birthTv.getText().toString().trim())) {
                ToastUtils.showToast(R.string.toast_input_birthday);
                return;
            }

            // Progress stays up until onPerfectuserinfo or onError hides it.
            showProgress();
            mPresenter.getPerfectuserinfo(mBinding.birthTv.getText().toString(), mSex, headImgKey,
                    mBinding.nicknameEt.getText().toString().trim(), false);
        });

        //点击头像
        subscribeClick(mBinding.avatarRl,o -> startSinglePhotoPick());
        //返回
        subscribeClick(mBinding.imgBack,o -> finish());
        //生日
        subscribeClick(mBinding.birthTv,o -> showTimer());
        //选择男
        subscribeClick(mBinding.boyBgLayout,o -> {
            mSex = 1;
            mBinding.boyBgLayout.setBackgroundResource(R.drawable.sex_select_boy_bg);
            mBinding.girlBgLayout.setBackgroundResource(R.drawable.login_two_border_bg);
            // The placeholder is swapped only while no avatar key exists, so a successfully
            // uploaded picture is kept.
            if (TextUtils.isEmpty(headImgKey)) {
                GlideUtils.loadRes(mBinding.avatarIv, R.mipmap.register_boy);
            }
        });
        //选择女
        subscribeClick(mBinding.girlBgLayout,o -> {
            mSex = 2;
            mBinding.boyBgLayout.setBackgroundResource(R.drawable.login_two_border_bg);
            mBinding.girlBgLayout.setBackgroundResource(R.drawable.sex_select_girl_bg);
            if (TextUtils.isEmpty(headImgKey)) {
                GlideUtils.loadRes(mBinding.avatarIv, R.mipmap.register_girl);
            }
        });
    }
    /**
     * 使用Photo Picker API直接启动相册选择
     */
    private void startSinglePhotoPick() {
        // 检查设备是否支持Photo Picker
        if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            // Without Photo Picker support, the tap only logs and the avatar cannot be changed
            // here.
            Log.e("PhotoPicker", "PhotoPicker is not available");
            return;
        }
        
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    private void showTimer() {
        new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            String time = "";
            // A date later than now is clamped to today; for example, a pick one day ahead is
            // written as today's date.
            if (date.getTime() > System.currentTimeMillis()) {
                time = DateUtils.getDate(System.currentTimeMillis());
            } else {
                time = DateUtils.getDate(date.getTime());
            }
            mBinding.birthTv.setText(time);

        })
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ResUtils.getColor(mContext, R.color.black))
                .setTextColorOut(ResUtils.getColor(mContext, R.color.gray))
                .setDividerColor(ResUtils.getColor(mContext, R.color.transparent))
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * On the MinIO path, each Uri is uploaded in turn on the disk-I/O thread. With only an OSS
     * config, a new config is requested instead. onOssConfig then uploads only when the MinIO part
     * is valid, so this branch does not call itself again.
     */
    private void upLoadHeadIv(OSSConfigBean osStsModel, List<Uri> list) {
        // 优先使用MinIO配置
        if (mMinioConfigBean != null && mMinioConfigBean.isValid()) {
            // 使用MinIO上传
            mExecutors.diskIO().execute(() -> {
                for (Uri uri : list) {
                    upLoadHeadIvForSingle(mMinioConfigBean, uri);
                }
            });
        } else if (osStsModel != null) {
            // 兼容旧配置
            LogUtils.w("CompleteInfoActivity", "使用旧的OSSConfigBean，建议迁移到MinioConfigBean");
            mPresenter.getOssConfig(list);
        }
    }

    private void upLoadHeadIvForSingle(MinioConfigBean config, Uri uri) {
        // Checked again because a failed upload can clear the field. UI work is posted to the main
        // thread because this runs on the executor thread.
        if (config == null || !config.isValid()) {
            LogUtils.e("MinIO配置无效");
            mHandler.post(() -> {
                hideProgress();
                ToastUtils.showToast(R.string.toast_upload_config_invalid);
            });
            return;
        }
        
        LogUtils.d("开始上传头像: " + uri);
        MinioUpUtil.getInstance().upToMinio(uri, config, new MinioUpUtil.MinioCallback() {
            @Override
            public void upSuccessFile(String key) {
                // The key replaces any earlier one, so the last successful upload wins.
                LogUtils.d("头像上传成功: " + key);
                // 保存获取的fileKey
                headImgKey = key;
                
                // 回到主线程隐藏进度
                mHandler.post(() -> hideProgress());
            }

            @Override
            public void upOnFailure(String message) {
                LogUtils.e("头像上传失败: " + message);
                
                // 清空配置，下次重新获取
                mMinioConfigBean = null;
                // Failure clears the key and restores the gender placeholder, so the profile is
                // sent without an avatar unless a later pick succeeds.
                mHandler.post(() -> {
                    headImgKey = "";
                    hideProgress();
                    GlideUtils.loadRes(mBinding.avatarIv, mSex == 2 ? R.mipmap.register_girl : R.mipmap.register_boy);
                    ToastUtils.showToast(R.string.toast_upload_failed_toast);
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK stop here and never reach the base class.
        if (resultCode != RESULT_OK) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Progress is also hidden in onResume and onError, so a progress indicator is not left
        // showing when the screen returns or a request fails.
        hideProgress();
        
        // 清理MinIO工具资源
        MinioUpUtil.getInstance().release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideProgress();
    }

    @Override
    public void onError(int i, String s) {
        super.onError(i, s);
        hideProgress();
    }

    @Override
    protected void setNativeLightStatusBar(boolean readTextColor, boolean bottomBar) {
        setTransForImage(false, true);
    }

    @Override
    public void onOssConfig(OSSConfigBean bean, List<Uri> list, MinioConfigBean minioConfigBean) {
        // 保存旧配置用于兼容
        mOssBean = bean;
        // A new MinIO config is kept only if it is valid; a null or invalid one leaves any earlier
        // stored config in place.
        if (minioConfigBean != null && minioConfigBean.isValid()) {
            mMinioConfigBean = minioConfigBean;
        }
        
        // 持有有效的MinIO配置时上传
        if (mMinioConfigBean != null && mMinioConfigBean.isValid()) {
            upLoadHeadIv(bean, list);
        } else {
            // Without a valid MinIO config the attempt ends: progress is hidden and a failure toast is shown.
            hideProgress();
            // 提示获取配置失败
            toastShort(getString(R.string.toast_upload_failed_toast));
        }
    }

    @Override
    public void onPerfectuserinfo(UserBean data) {
        saveUserAndNext(data);
    }

    private void saveUserAndNext(UserBean data) {
        // With null data, progress is only hidden and the user stays on this screen.
        if (data != null) {
            // Token and yxtoken are copied into their own UserTokenBean and saved separately; then
            // the profile is pushed to NIM and saved locally.
            UserTokenBean userTokenBean = new UserTokenBean();
            userTokenBean.setToken(data.getToken());
            userTokenBean.setYxtoken(data.getYxtoken());
            UserUtils.saveUserTokenInfo(userTokenBean);
            updateInfo(data);
            UserUtils.saveUserBaseInfo(data);
            hideProgress();

            ClickEvent eventClick = new ClickEvent();
            // Posts a ClickEvent with code 4609 on the default EventBus before opening
            // MainActivity and closing this screen.
            eventClick.setClick(4609);
            EventBus.getDefault().post(eventClick);

            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        } else {
            hideProgress();
        }
    }

    private void updateInfo(UserBean data) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        // Sex is compared as text: 1 maps to MALE, 2 to FEMALE, and anything else, for example 0,
        // to UNKNOWN.
        if (TextUtils.equals(String.valueOf(data.getSex()), "1")) {
            fields.put(UserInfoFieldEnum.GENDER, GenderEnum.MALE.getValue());
        } else if (TextUtils.equals(String.valueOf(data.getSex()), "2")) {
            fields.put(UserInfoFieldEnum.GENDER, GenderEnum.FEMALE.getValue());
        } else {
            fields.put(UserInfoFieldEnum.GENDER, GenderEnum.UNKNOWN.getValue());
        }
        fields.put(UserInfoFieldEnum.Name, data.getNickname());
        fields.put(UserInfoFieldEnum.AVATAR, data.getAvatar());

        // The NIM update runs asynchronously; its outcome is only logged and does not hold up
        // navigation in saveUserAndNext.
        NIMClient.getService(UserService.class)
                .updateUserInfo(fields)
                .setCallback(new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        LogUtils.e("更新本人资料成功了");
                    }

                    @Override
                    public void onFailed(int i) {
                        LogUtils.e("更新本人资料失败了");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        LogUtils.e("更新本人资料异常了");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_one;
    }
}
