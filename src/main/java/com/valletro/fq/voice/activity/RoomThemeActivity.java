/*
 * Lets the user browse a room's background images, preview one, upload up to five photos as new
 * backgrounds, delete one with a long press, and apply or return the chosen one. An upload chains
 * three steps: fetch an AES-encrypted storage config, parse it into MinioConfigBean, then upload
 * each image through MinioUpUtil from the disk-IO executor. Each result is registered with the
 * room on the main thread through mHandler. mCurrentTheme holds the previewed item. A roomId of
 * "0" hides uploads and hands the choice back to the caller instead of saving it on the server.
 */
package com.valletro.fq.voice.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.valletro.fq.core.network.AppExecutors;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomThemeAdapter;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.ActivityRoomThemeBinding;
import com.selnotor.live.stub.dialog.MultiSelectDialog;
import com.selnotor.live.stub.entity.BackgroundImageList;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.MinioUpUtil;

import java.util.List;

public class RoomThemeActivity extends BaseActivity<ActivityRoomThemeBinding, RoomPresenterImpl> {
    /**
     * Supplies the disk-IO executor that runs the upload loop off the main thread.
     */
    private AppExecutors mExecutors = new AppExecutors();
    /**
     * Created with no looper argument while the activity is being built, so it posts to the main
     * thread; the upload callbacks use it to return to the UI.
     */
    private Handler mHandler = new Handler();
    private MinioConfigBean mMinioConfigBean;
    private RoomThemeAdapter mAdapter;
    private String roomId;
    /**
     * The previewed item, carrying selected 1 while the item it replaced is reset to 0; it stays
     * null until a non-empty list arrives.
     */
    private BackgroundImageList mCurrentTheme;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity starts. The picker returns at most 5 uris, and an empty list when the user
     * cancels.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(5), uris -> {
                if (!uris.isEmpty()) {
                    getOssToken(uris);
                    Log.d("PhotoPicker", "Number of items selected: " + uris.size());
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_theme;
    }


    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        roomId = savedInstanceState.getString("roomId");
    }

    @Override
    protected void setNativeLightStatusBar(boolean dark, boolean actionBarDark) {
        // Ignores both arguments and always uses the transparent bar over the background image.
        setTransForImage(true, false);
    }

    @Override
    protected void initView() {
        roomId = getIntent().getStringExtra("roomId");
        GlideUtils.loadRes(mBinding.roomBgIv,R.drawable.room_radio_bg);
        getRoomBgList();
        initRecyclerView();
    }

    private void getRoomBgList() {
        HttpHelper.getRetrofitApi().getRoomBgList(roomId).subscribe(new NewSubscriberCallBack<List<BackgroundImageList>>() {
            @Override
            protected void onSuccess(List<BackgroundImageList> data) {
                // An empty list changes nothing, so the preview, the adapter and mCurrentTheme
                // keep their earlier values.
                if (data.size()>0){
                    // Each fresh list makes its first item the selection and the preview, so every
                    // reload after an upload or delete resets the choice to item 0.
                    mCurrentTheme=data.get(0);
                    mCurrentTheme.setSelected(1);
                    GlideUtils.loadImage(mBinding.roomBgIv,mCurrentTheme.getImageUrl(),R.drawable.room_radio_bg,R.drawable.room_radio_bg);
                    mAdapter.setList(data);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showToast(msg);

            }
        });
    }

    @Override
    protected RoomPresenterImpl initPresenter() {
        return new RoomPresenterImpl();
    }

    private void initRecyclerView() {
        mAdapter = new RoomThemeAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.reportListRv.setLayoutManager(linearLayoutManager);
        mBinding.reportListRv.setAdapter(mAdapter);
    }

    /**
     * Fetches one config for each pick; the response is AES-decrypted and parsed from JSON, then
     * passed down rather than stored.
     */
    private void getOssToken(List<Uri> uris) {
        HttpHelper.getRetrofitApi().getOssConfig(0)
                .subscribe(new NewSubscriberCallBack<String>() {
                               @Override
                               protected void onSuccess(String data) {
                                   String responseStr = AESUtil.decrypt(data);
                                   MinioConfigBean minioConfigBean = new Gson().fromJson(responseStr, MinioConfigBean.class);
                                   upRoomBg(minioConfigBean, uris);
                               }

                               @Override
                               protected void onError(int code, String msg) {
                                   ToastUtils.showToast(msg);
                               }
                           }
                );
    }

    private void upRoomBg(MinioConfigBean bean, List<Uri> uris) {
        // Starts the upload for each uri in pick order on a disk-IO thread; each uri succeeds or
        // fails on its own.
        mExecutors.diskIO().execute(() -> {
            for (Uri uri : uris) {
                upRoomBg(bean, uri);
            }

        });
    }

    private void upRoomBg(MinioConfigBean bean, Uri path) {
        // This runs once per uri, so a null or invalid config with three picked images shows the
        // toast three times.
        if (bean == null || !bean.isValid()) {
            LogUtils.e("MinIO配置无效");
            mHandler.post(() -> {
                hideProgress();
                ToastUtils.showToast(getString(R.string.toast_upload_config_invalid));
            });
            return;
        }
        LogUtils.d("开始上传房间背景: " + path);
        MinioUpUtil.getInstance().upToMinio(path, bean, new MinioUpUtil.MinioCallback() {
            @Override
            public void upSuccessFile(String result) {
                LogUtils.d("房间背景上传成功: " + result);
                // Posted through mHandler so saving and the later UI work run on the main thread.
                mHandler.post(() -> {
                    saveRoomBg(result);
                });
            }

            @Override
            public void upOnFailure(String msg) {
                LogUtils.e("房间背景上传失败: " + msg);
                mHandler.post(() -> {
                    hideProgress();
                    ToastUtils.showToast(getString(R.string.toast_upload_failed, msg));
                    mMinioConfigBean = null;
                });
            }
        });
    }

    /**
     * Registers one uploaded result with the room, then reloads. Three successful uploads cause
     * three reloads, and each one resets the selection to the first item.
     */
    private void saveRoomBg(String img) {
        HttpHelper.getRetrofitApi().roomBgUpload(roomId, img).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                getRoomBgList();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Returns the selected imageId under "theme" with RESULT_OK. With no selection it finishes
     * without setting a result, so the caller gets the default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentTheme != null) {
            Intent intent = new Intent();
            intent.putExtra("theme", mCurrentTheme.getImageId());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void initListener() {
        mBinding.titleBar.setRightImageClickListener((v1, v2) -> {
            // For room "0" the confirm button returns the choice through onBackPressed; otherwise
            // it applies the choice on the server.
            if (TextUtils.equals("0", roomId)) {
                this.onBackPressed();
            } else {
                usedRoomBg();
            }
        });
        // Closes without setting a result, unlike onBackPressed.
        mBinding.titleBar.setLeftImageClickListener((v1, v2) -> {
            finish();
        });
        mBinding.addImg.setVisibility(TextUtils.equals("0", roomId) ? View.GONE : View.VISIBLE);
        mBinding.addImg.setOnClickListener(v -> {
            startMultiplePhotoPick();
        });
        // A tap moves the selection: it clears the flag on the old item, sets it on the new one,
        // and refreshes only those two rows. Tapping the current item does nothing.
        mAdapter.setOnItemClickListener((adapter1, v1, pos1) -> {
            int p = adapter1.getData().indexOf(mCurrentTheme);
            if (p != pos1) {
                mCurrentTheme.setSelected(0);
                adapter1.notifyItemChanged(p);
                mCurrentTheme = (BackgroundImageList) mAdapter.getData().get(pos1);
                GlideUtils.loadLargeImage(mBinding.roomBgIv, mCurrentTheme.getImageUrl());
                mCurrentTheme.setSelected(1);
                adapter1.notifyItemChanged(pos1);
            }
        });

        // A long press offers deletion of that item's imageId; returning true consumes the event
        // so no click follows.
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BackgroundImageList backgroundImageList = mAdapter.getItem(position);
                showDeleteDialog(backgroundImageList.getImageId());
                return true;
            }
        });
    }


    /**
     * The dialog has one item; choosing it deletes the image by id, and deleteRoomBg then reloads
     * the list.
     */
    private void showDeleteDialog(String id ) {
        MultiSelectDialog dialog = new MultiSelectDialog(this);
        dialog.builder();
        dialog.AddItem("", "删除", "", "", "", "");
        dialog.addClickItem1(() -> {
            deleteRoomBg(id);
        });
        dialog.show();

    }

    private void startMultiplePhotoPick() {
        // When the photo picker is unavailable, nothing is launched and the user gets no message;
        // the event is only logged.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            Log.e("PhotoPicker", "PhotoPicker is not available");
        }
    }

    private void deleteRoomBg(String id) {
        HttpHelper.getRetrofitApi().deleteRoomBg(id).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                getRoomBgList();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    private void usedRoomBg() {
        // With no selection yet, because the list was never loaded or was empty, confirm does
        // nothing.
        if (mCurrentTheme == null) {
            return;
        }
        // Applies the selection on the server; the screen closes only on success and sets no
        // result.
        HttpHelper.getRetrofitApi().usedRoomBg(roomId,mCurrentTheme.getImageId()).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared MinioUpUtil instance when the screen is destroyed.
        MinioUpUtil.getInstance().release();
    }
}
