/*
 * Sends profile edits (nickname, intro, birthday, avatar URL, sex) to the server, and adds and
 * deletes album images, reporting each result to the edit view. Every request is registered
 * through addSubscription, and each callback reaches mEditView only while it is non-null;
 * onDestroy clears that reference before the base cleanup. Album images go through a sequential
 * queue. uploadImages fills imagesPaths and startUpLoad fetches an encrypted storage config, then
 * uploads the head image through MinioUpUtil. uploadImage then registers the stored URL with the
 * album API and either starts the next image or reports the final album list.
 */
package com.selnotor.live.mine.presenter;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.mine.contact.ProfileEditContact;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.OSSConfigBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.MinioUpUtil;

import java.util.ArrayList;
import java.util.List;

public class ProfileEditPresenterImpl extends BasePresenter implements ProfileEditContact.ProfileEditPresenter {
    private ProfileEditContact.IProfileEditView mEditView;

    /**
     * Pending album uploads in order; index 0 is always the image in flight, and entries leave
     * only from the front, once that image's upload or album step has finished or failed.
     */
    private List<Uri> imagesPaths = new ArrayList<>();
    @Override
    public void onDestroy(LifecycleOwner owner) {
        mEditView = null;
        super.onDestroy(owner);
    }

    @Override
    public void updateNick(String nickname) {
        // updateUserInfo takes five positional strings; the nickname goes in the first and the
        // rest are empty, and on success the view is given back the nickname it sent rather than
        // anything from the returned bean.
        addSubscription(HttpHelper.getRetrofitApi().updateUserInfo(nickname,"", "",  "","").subscribe(new NewSubscriberCallBack<UserBean>() {

            @Override
            protected void onSuccess(UserBean bean) {
                if(mEditView != null){
                    mEditView.onNick(nickname);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mEditView != null){
                    mEditView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void updateIntro(String intro) {
        // The intro goes in the third of the five updateUserInfo slots.
        addSubscription(HttpHelper.getRetrofitApi().updateUserInfo("",  "",intro,"","").subscribe(new NewSubscriberCallBack<UserBean>() {

            @Override
            protected void onSuccess(UserBean bean) {
                if(mEditView != null){
                    mEditView.onIntro(intro);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mEditView != null){
                    mEditView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void updateBirthday(String birthday) {
        // The birthday goes in the fourth slot; unlike nickname and intro, the returned UserBean
        // is passed to the view as well.
        addSubscription(HttpHelper.getRetrofitApi().updateUserInfo("","", "",  birthday,"").subscribe(new NewSubscriberCallBack<UserBean>() {

            @Override
            protected void onSuccess(UserBean bean) {
                if(mEditView != null){
                    mEditView.onBirthday(birthday,bean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mEditView != null){
                    mEditView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void getOssConfig(List<Uri> paths) {
        // The config arrives as an AES-encrypted string that is decrypted and then parsed with
        // Gson; both steps sit inside the try so either failure is reported as code -1.
        addSubscription(HttpHelper.getRetrofitApi().getOssConfig(0).subscribe(new NewSubscriberCallBack<String>() {

            @Override
            protected void onSuccess(String encrypt) {
                if (mEditView != null) {
                    try {
                        final String responseEncrypt = AESUtil.decrypt(encrypt);
                        // The decrypted config may carry upload credentials, so its content is not logged
                        LogUtils.e("MinIO Config loaded");

                        MinioConfigBean minioConfigBean = new Gson().fromJson(responseEncrypt, MinioConfigBean.class);

                        // 创建兼容性数据对象
                        OSSConfigBean ossConfigBean = new OSSConfigBean();
                        // ossConfigBean is handed to the view even when the parsed config is null
                        // or not valid, in which case its endpoint and bucket stay unset and
                        // minioConfigBean may itself be null.
                        if (minioConfigBean != null && minioConfigBean.isValid()) {
                            // 只复制必要的字段
                            ossConfigBean.endpoint = minioConfigBean.getEndpoint();
                            ossConfigBean.bucketName = minioConfigBean.getBucketName();
                        }

                        mEditView.onOssConfig(ossConfigBean, paths, minioConfigBean);
                    } catch (Exception e) {
                        LogUtils.e("解析配置失败: " + e.getMessage());
                        e.printStackTrace();
                        mEditView.onError(-1, "获取上传配置失败");
                    }
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if (mEditView != null) {
                    mEditView.onError(code, msg);
                }
            }
        }));
    }

    @Override
    public void updateAvater(String url, Uri filePath) {
        // The avatar URL goes in the second updateUserInfo slot; on success the view receives the
        // local file Uri, not the URL.
        addSubscription(HttpHelper.getRetrofitApi().updateUserInfo("",  url,"", "","").subscribe(new NewSubscriberCallBack<UserBean>() {

            @Override
            protected void onSuccess(UserBean bean) {
                if(mEditView != null){
                    mEditView.onAvater(filePath);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mEditView != null){
                    mEditView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void uploadAlbum(String url) {
        // Single-URL album add; failures go to onAlbumError with the message only, not the code.
        addSubscription(HttpHelper.getRetrofitApi().uploadAlbum(url).subscribe(new NewSubscriberCallBack<List<UserBean.Album>>() {

            @Override
            protected void onSuccess(List<UserBean.Album> bean) {
                if(mEditView != null){
                    mEditView.onAlbum(bean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mEditView != null){
                    mEditView.onAlbumError(msg);
                }
            }
        }));
    }
    @Override
    public void uploadImages(List<Uri> objectKeys) {
        // Clearing first makes each call replace the queue instead of appending; an empty list
        // leaves it empty, so startUpLoad returns and the view gets no callback.
        imagesPaths.clear();
        imagesPaths.addAll(objectKeys);
        startUpLoad();
    }

    /** Uploads the first queued image; the next one is started once the album call for it returns. */
    private void startUpLoad(){
        // The empty check ends the chain; it is reached after the last image is removed by either
        // the success or the failure path.
        if(imagesPaths.isEmpty()){
            return;
        }
        // The storage config is fetched again for every image, not once per batch.
        addSubscription(HttpHelper.getRetrofitApi().getOssConfig(0).subscribe(new NewSubscriberCallBack<String>() {

            @Override
            protected void onSuccess(String encrypt) {
                if (mEditView != null) {
                    try {
                        final String responseEncrypt = AESUtil.decrypt(encrypt);
                        // The decrypted config may carry upload credentials, so its content is not logged
                        LogUtils.e("MinIO Config loaded");

                        MinioConfigBean minioConfigBean = new Gson().fromJson(responseEncrypt, MinioConfigBean.class);

                        // Only the head of the queue is uploaded; it is removed later by
                        // uploadImage or by the failure handler.
                        MinioUpUtil.getInstance().upToMinio(imagesPaths.get(0), minioConfigBean, new MinioUpUtil.MinioCallback() {
                            @Override
                            public void upSuccessFile(String url) {
                                // The stored object URL is handed to uploadImage, which registers
                                // it and moves the queue forward.
                                uploadImage(url);
                            }

                            @Override
                            public void upOnFailure(String msg) {
                                // Upload failures can arrive on the HTTP thread.
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if(mEditView != null){
                                        mEditView.onAlbumError(msg);
                                    }
                                    // Dropping the failed image and continuing means one failure
                                    // does not stop the batch: with three queued and the second
                                    // failing, the view gets one onAlbumError, the third is still
                                    // uploaded, and onAlbum follows it.
                                    imagesPaths.remove(0);
                                    startUpLoad();
                                });
                            }
                        });
                    } catch (Exception e) {
                        LogUtils.e("解析配置失败: " + e.getMessage());
                        e.printStackTrace();
                        // A config or parse failure stops the chain without removing the head, so
                        // the remaining images stay queued until the next uploadImages call clears
                        // them.
                        mEditView.onError(-1, "获取上传配置失败");
                    }
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if (mEditView != null) {
                    // A failed config request likewise stops the chain and leaves the queue
                    // untouched.
                    mEditView.onError(code, msg);
                }
            }
        }));
    }

    /**
     * Registers one uploaded URL with the album API and advances the queue, so it must only run
     * while the image it belongs to is still at index 0.
     */
    private void uploadImage(String url) {
        addSubscription(HttpHelper.getRetrofitApi().uploadAlbum(url).subscribe(new NewSubscriberCallBack<List<UserBean.Album>>() {

            @Override
            protected void onSuccess(List<UserBean.Album> bean) {
                // The head is removed only once the server has accepted it, so the empty check
                // below means this was the last image.
                imagesPaths.remove(0);
                // Intermediate album lists are discarded and only the list returned for the last
                // image reaches the view; if the last image fails here, the view gets onAlbumError
                // and no onAlbum.
                if(imagesPaths.isEmpty()){
                    if(mEditView != null){
                        mEditView.onAlbum(bean);
                    }
                }else{
                    startUpLoad();
                }

            }

            @Override
            protected void onError(int code, String msg) {
                if(mEditView != null){
                    mEditView.onAlbumError(msg);
                }
                // As in the upload failure path, the failed image is dropped and the next one
                // started.
                imagesPaths.remove(0);
                startUpLoad();
            }
        }));
    }
    @Override
    public void deleAlbum(int albumId,int index) {
        // On success the view receives the album list returned by the delete call.
        addSubscription(HttpHelper.getRetrofitApi().deleteAlbum(albumId).subscribe(new NewSubscriberCallBack<List<UserBean.Album>>() {

            @Override
            protected void onSuccess(List<UserBean.Album> bean) {
                if(mEditView != null){
                    mEditView.onDeleteAlbum(bean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mEditView != null){
                    mEditView.onDeleteError(msg);
                }
            }
        }));
    }

    @Override
    public void updateSex(int sex) {
        // Sex uses its own endpoint instead of the five-slot updateUserInfo, and the view gets
        // back the int it sent.
        addSubscription(HttpHelper.getRetrofitApi().updateUserSex(sex).subscribe(new NewSubscriberCallBack<UserBean>() {

            @Override
            protected void onSuccess(UserBean bean) {
                if(mEditView != null){
                    mEditView.onSex(sex);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mEditView != null){
                    mEditView.onError(code,msg);
                }
            }
        }));
    }
}
