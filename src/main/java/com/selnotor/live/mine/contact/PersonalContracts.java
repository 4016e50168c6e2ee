/*
 * One Presenter carries both the identity requests and the union or guild requests. An implementer
 * therefore has to supply all six methods even when it serves only one of the two view interfaces
 * declared here.
 */
package com.selnotor.live.mine.contact;

import com.selnotor.live.stub.entity.AuthenticAtionBean;
import com.selnotor.live.stub.entity.GuildDetailBean;
import com.selnotor.live.stub.entity.UnionStatusBean;
import com.selnotor.live.stub.mvp.IView;

public  class PersonalContracts {

    public interface PresentIdentityAuthView extends IView {
        void queryIdentitySuc(Object data);

        void realuserOk(AuthenticAtionBean authenticAtionBean);
    }



    public interface Presenter {
        void queryIdentity(String type);

        void realuser(String name, String code);

        /**
         * agree and notice are passed as ints; the interface sets no range or meaning for them.
         */
        void getUnionAddOrCancel(String type,int agree,int notice);
        void getUnionState();
        void getGuildDetail(String guildId);
        void getRule();

    }

    /**
     * Each callback takes a single value, so a view gets one result object per request kind.
     */
    public interface JoinUnionView extends IView {
        public void onUnionAddOrCancel(String data);
        public void onUnionState(UnionStatusBean data);
        public void onGuildDetail(GuildDetailBean data);
        public void onRuleDesc(String data);
    }

}
