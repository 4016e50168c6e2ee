/*
 * Declares a one-method presenter taking a type string and an int level, and a view that receives
 * a String result.
 */
package com.selnotor.live.mine.contact;

import com.selnotor.live.stub.mvp.IView;

public class NobleRightContract {

    public interface Presenter {
        void setNobleRight(String type, int level);

    }

    public interface INobleRightView extends IView {

        void onNobleRightSuc(String data);
    }
}
