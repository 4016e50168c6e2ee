/*
 * Pairs ProfileEditPresenter's void requests for album, avatar, nickname, sex, birthday and intro
 * changes with IProfileEditView. That view declares one callback per kind of result, plus two
 * String-taking error callbacks: onAlbumError and onDeleteError.
 */
package com.selnotor.live.mine.contact;

import android.net.Uri;

import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.OSSConfigBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.IView;

import java.util.List;

public class ProfileEditContact {

    public interface ProfileEditPresenter {
        void getOssConfig(List<Uri> imgUrl);

        void uploadImages(List<Uri> imgUrl);

        /**
         * Takes both an album id and an album size as ints; no relation between them is enforced
         * here.
         */
        void deleAlbum(int albumId, int albumSize);
        void updateAvater( String memberId,Uri imgUrl);

        void updateNick(String nickName);

        void updateSex(int sex);

        void updateBirthday(String birthday);

        void updateIntro(String text);

        void uploadAlbum(String coverId);
    }


    public interface IProfileEditView extends IView {


        void onAlbum(List<UserBean.Album> data);

        void onAvater(Uri imgUrl);

        void onNick(String nickName);

        void onSex(int type);

        void onBirthday(String birthday, UserBean info);

        void onIntro(String text);

        void onAlbumError(String serviceUnobtainable);

        void onDeleteAlbum(List<UserBean.Album> data);

        void onDeleteError(String serviceUnobtainable);

        /**
         * Carries a List of Uri next to the OSS and Minio config beans, matching the list
         * parameter of getOssConfig and uploadImages. onOssConfigVoice takes only the two beans,
         * with no list.
         */
        void onOssConfig(OSSConfigBean ossConfigBean, List<Uri> imgUrl, MinioConfigBean data);
        void onOssConfigVoice(OSSConfigBean ossConfigBean,MinioConfigBean data);
    }
}
