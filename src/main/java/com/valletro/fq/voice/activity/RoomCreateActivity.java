/*
 * Lets the user create a new voice room or edit an existing one. initView reads roomId and fetches
 * the room config; on success the config is kept in checkBean and setData fills the form, and on
 * failure the screen closes. Picking a photo previews it, fetches and caches the upload config,
 * uploads the image through MinioUpUtil and writes the returned URL into checkBean, which the
 * create and update requests read. The create button calls createRoom when roomId is empty or "0"
 * and updateRoom otherwise. Taps on it are ignored until the config has loaded.
 */
package com.valletro.fq.voice.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.valletro.fq.core.network.AppExecutors;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ActivityRoomCreateBinding;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.dialog.YoungerPwdInputDialog;
import com.selnotor.live.stub.entity.CreateRoomBean;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.RoomCreateCheckBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.MinioUpUtil;
import com.selnotor.live.stub.view.ToggleButton;

import java.util.HashMap;
import java.util.Map;

/**
 *房间界面
 */
public class RoomCreateActivity extends BaseActivity<ActivityRoomCreateBinding,BasePresenter> {

    /**
     * Taken from the "roomId" extra; empty or "0" selects the create path, and only "0" shows the
     * private and background settings.
     */
    private String roomId;
    private AppExecutors mExecutors;
    private MinioConfigBean mMinioConfigBean;
    /**
     * Upload config cached across photo picks so it is fetched once; it is reset to null after a
     * failed upload so that the next pick fetches it again.
     */
    private MinioConfigBean mOssBean;
    /**
     * Set by the password dialog's submit and cleared when the lock toggle is switched off. Only
     * createRoom sends it, and a non-empty value also sends lock 1.
     */
    private String password = "";
    private YoungerPwdInputDialog mRoomPasswordDialog;

    
    /**
     * Theme id returned by the theme screen for request 1001; createRoom sends it as "imageId"
     * only when it is non-empty.
     */
    private String themeImgId;
    /**
     * Stays null until getRoomConfig succeeds. The create button and the random-name picker check
     * it, and a successful upload replaces its image.
     */
    public RoomCreateCheckBean checkBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_create;
    }

    @Override
    protected void initView() {
        
        roomId = getIntent().getStringExtra("roomId");
        getData();
    }
    
    /**
     * Fills the form from the server config. A non-empty name is shown as the title, otherwise a
     * random one is picked from the name list. The welcome field gets the hint only when the
     * server text is empty.
     */
    private void setData(RoomCreateCheckBean data) {
        getRoomName();
        GlideUtils.roundImage(mBinding.roomPic,data.getImage());
        if(!TextUtils.isEmpty(data.getDesc())) {
            mBinding.roomPlayEdit.setText(data.getDesc());
        }
        if(!TextUtils.isEmpty(data.getWelcomes())) {
            mBinding.roomWelcomeEdit.setText(data.getWelcomes());
        }else {
            mBinding.roomWelcomeEdit.setHint(getString(R.string.room_welcome_hint));
        }
        
        // For example, roomId "0" shows the private and background rows, while "25" hides them, so
        // an existing room cannot change its lock or theme here.
        if (TextUtils.equals(roomId,"0")) {
            mBinding.roomPrivateSetting.setVisibility(View.VISIBLE);
            mBinding.roomBgSetting.setVisibility(View.VISIBLE);
            
        } else {
            mBinding.roomPrivateSetting.setVisibility(View.GONE);
            mBinding.roomBgSetting.setVisibility(View.GONE);
        }
        
        // The toggle starts on only when lock is exactly 1.
        mBinding.roomLockToggle.setToggle(data.getLock() == 1);
        mBinding.roomLockToggle.setOnToggleChangedListener(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggle(ToggleButton socialSwitchButton, boolean newState) {
                // Switching on opens the password dialog. Submit stores the password and keeps the
                // toggle on. Cancel switches the toggle back off.
                if(newState){
                    mRoomPasswordDialog = new YoungerPwdInputDialog(mContext, false, true);
                    mRoomPasswordDialog.show();
                    mRoomPasswordDialog.setOnDlgListener(new YoungerPwdInputDialog.onPasswordListener() {
                        @Override
                        public void subimt(String pwd) {
                            password = pwd;
                            mBinding.roomLockToggle.setToggle(true);
                            mRoomPasswordDialog.dismiss();
                        }
    
                        @Override
                        public void cancel() {
                            mBinding.roomLockToggle.setToggle(false);
                        }
                    });
                }else{
                    password = "";
                }
            }
        });
    }

    private void getData() {

        // Runs once from initView. The form can only be used after this succeeds, because onError
        // closes the screen.
        HttpHelper.getRetrofitApi().getRoomConfig(roomId).subscribe(
                new NewSubscriberCallBack<RoomCreateCheckBean>() {
                    @Override
                    protected void onSuccess(RoomCreateCheckBean t) {
                        checkBean = t;
                        setData(t);
                    }

                    @Override
                    protected void onError(int error_code, String msg) {
                        ToastUtils.showToast(msg);
                        finish();
                    }
                }
        );
    }
    

    @Override
    protected void initListener() {
        mBinding.titleBar.setLeftImageClickListener((base, view) -> finish());
        // Request code 1001 must match the check in onActivityResult, or the chosen theme is
        // dropped.
        subscribeClick(mBinding.roomBgSetting, o -> ArouterUtils.build("/voice/roomtheme/")
                .withString("roomId", roomId)
                .navigation(this, 1001));
        subscribeClick(mBinding.roomTitleRandom,(o)->{
            initTagsRv();
        });
        subscribeClick(mBinding.createTv, o -> {
            // Ignores taps until the room config has loaded, because both request builders read
            // checkBean.
            if (checkBean == null) {
                return;
            }
            // For example, "" or "0" creates a room, while "25" updates room 25.
            if(TextUtils.isEmpty(roomId)||TextUtils.equals(roomId,"0")){
                createRoom();
            }else{
                updateRoom();
            }
           
        });
        
        subscribeClick(mBinding.roomPic,(o)->{
             startSinglePhotoPick();
        });
    }



    private void startSinglePhotoPick()  {
        // When no photo picker is available, the failure is only logged and the user gets no
        // message.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            // Launch the photo picker and allow the user to choose a single image.
            pickMedia.launch(new androidx.activity.result.PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            // Platform photo picker is not available, log error
            Log.e("PhotoPicker", "PhotoPicker is not available");
        }
    }
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // A null uri means the picker closed without a choice, so no progress is shown.
                if (uri == null) {
                    return;
                }
                showProgress();
                // The local image is previewed at once. The room image only changes once the
                // upload succeeds.
                GlideUtils.roundImage(mBinding.roomPic,uri);
                // The config response is an AES-encrypted JSON string that is decrypted and parsed
                // with Gson before use.
                if(mOssBean==null){
                    HttpHelper.getRetrofitApi().getOssConfig(1)
                            .subscribe(new NewSubscriberCallBack<String>(){

                                @Override
                                protected void onSuccess(String t) {
                                    String responseStr = AESUtil.decrypt(t);
                                    MinioConfigBean minioConfigBean = new Gson().fromJson(responseStr, MinioConfigBean.class);
                                    mOssBean = minioConfigBean;
                                    
                                    if (t != null) {
                                        upLoadHeadIv(minioConfigBean,uri);
                                    } else {
                                        hideProgress();
                                        toastShort(getString(R.string.toast_upload_failed_toast));
                                    }
                                }

                                @Override
                                protected void onError(int error_code, String msg) {
                                    hideProgress();
                                    ToastUtils.showToast(msg);
                                }

                            });
                }else{
                    upLoadHeadIv(mOssBean,uri);
                }
            });
    /**
     * 上传头像
     */
    
    private void upLoadHeadIv(MinioConfigBean minioConfigBean,Uri uri) {
        // 统一使用单张图片上传方式
        upLoadHeadIvForSingle(minioConfigBean, uri);
    }

    /**
     * 上传单张图片
     */
    private void upLoadHeadIvForSingle(MinioConfigBean minioConfigBean, Uri uri) {
        // A missing or invalid config stops the upload here. The progress indicator is still
        // hidden, so the screen is not left busy.
        if (minioConfigBean == null || !minioConfigBean.isValid()) {
            LogUtils.e("MinIO配置无效");
            runOnUiThread(() -> {
                hideProgress();
                ToastUtils.showToast(getString(R.string.toast_upload_config_invalid));
            });
            return;
        }

        LogUtils.d("开始上传房间头像: " + uri);

        MinioUpUtil.getInstance().upToMinio(uri, minioConfigBean, new MinioUpUtil.MinioCallback() {
            @Override
            public void upSuccessFile(String endUrl) {
                LogUtils.d("房间头像上传成功: " + endUrl);
                runOnUiThread(() -> {
                    hideProgress();
                    // Only a successful upload changes the image that create and update send. If
                    // the user submits before this runs, the previous image URL is sent.
                    checkBean.setImage(endUrl);
                });
            }

            @Override
            public void upOnFailure(String msg) {
                LogUtils.e("房间头像上传失败: " + msg);
                runOnUiThread(() -> {
                    hideProgress();
                    ToastUtils.showToast(getString(R.string.toast_upload_failed, msg));
                    // Clearing the cached config makes the next pick request a new one.
                    mOssBean = null;
                });
            }
        });
    }
    
    /**
     *更新房间信息
     */
    private void updateRoom() {
        
        // The title comes from the server name or a random pick, so it can be empty when the name
        // list is empty.
        String roomTiitle = mBinding.roomTitleTv.getText().toString();
        String roomWelcome = mBinding.roomWelcomeEdit.getText().toString();
        String roomPlayDesc = mBinding.roomPlayEdit.getText().toString();
        

        // The update request sends "name" where create sends "roomName", and it sends no lock,
        // password or theme.
        Map<String,Object> rMap = new HashMap<>();
        rMap.put("roomId",roomId);
        rMap.put("name", roomTiitle);
        rMap.put("desc", roomPlayDesc);
        rMap.put("welcomes", roomWelcome);
        rMap.put("image",checkBean.getImage());
        
        showProgress();
        HttpHelper.getRetrofitApi().updateRoom(rMap)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object t) {
                        hideProgress();
                        finish();
                    }

                    @Override
                    protected void onError(int error_code, String msg) {
                        hideProgress();
                        ToastUtils.showToast(msg);
                    }
                });
        
    }
    
    /**
     * 创建房间
     */
    private void createRoom() {
        
        String roomTiitle = mBinding.roomTitleTv.getText().toString();
        String roomWelcome = mBinding.roomWelcomeEdit.getText().toString();
        String roomPlayDesc = mBinding.roomPlayEdit.getText().toString();
        
        showProgress();
        
        Map<String,Object> rMap = new HashMap<>();
        rMap.put("roomName", roomTiitle);
        rMap.put("image",checkBean.getImage());
        rMap.put("desc", roomPlayDesc);
        rMap.put("welcomes", roomWelcome);
        // For example, password "1234" sends lock 1 with the password, while an empty password
        // sends lock 0 and no password key.
        if (!TextUtils.isEmpty(password) ) {
            rMap.put("password", password);
            rMap.put("lock", 1);
        }else{
            rMap.put("lock", 0);
        }
        if (!TextUtils.isEmpty(themeImgId) ) {
            rMap.put("imageId", themeImgId);
        }
        HttpHelper.getRetrofitApi().createroom(rMap)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String t) {
                        hideProgress();
                        // The response is decrypted and parsed to get the room id, yunxinId and
                        // swToken. These are handed to joinNewRoom, and then the screen closes.
                        CreateRoomBean createRoomBean = new Gson().fromJson(AESUtil.decrypt(t), CreateRoomBean.class);
                        RoomJoinController.getInstance().joinNewRoom(createRoomBean.roomId, createRoomBean.yunxinId, createRoomBean.swToken);
                        finish();
                    }

                    @Override
                    protected void onError(int error_code, String msg) {
                        hideProgress();
                        ToastUtils.showToast(msg);
                    }
                });
        
    }
    

    /**
     * 随机选取房间名称
     */
    private void initTagsRv() {

        // With no config or an empty name list, the title is cleared instead of being left
        // unchanged.
        if(checkBean==null||checkBean.getNameList()==null||checkBean.getNameList().size()==0){
            mBinding.roomTitleTv.setText("");
            return;
        }
        // Math.random() is in [0,1), so with 5 names the index is 0 to 4 and never reaches the
        // list size.
        int index =(int) (Math.random()*checkBean.getNameList().size());
        mBinding.roomTitleTv.setText(checkBean.getNameList().get(index));
    }
    
    /**
     * Called only from setData after checkBean is set, so checkBean is non-null here.
     */
    private void getRoomName (){
        if(!TextUtils.isEmpty(checkBean.getName())){
            mBinding.roomTitleTv.setText(checkBean.getName());
        }else {
            initTagsRv();
        }
        
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 that carries the "theme" extra changes
        // themeImgId.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001 && data.hasExtra("theme")) {
                themeImgId
                        = data.getStringExtra("theme");
                
            }
        }
    }

    
    @Override
    protected void onDestroy() {
        // Releases the uploader when the screen is destroyed, including while an upload is still
        // running.
        super.onDestroy();
        // 释放MinIO资源
        MinioUpUtil.getInstance().release();
    }
}
