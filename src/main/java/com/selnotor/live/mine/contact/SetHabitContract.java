/*
 * Declares an empty presenter interface and an empty IView extension, leaving no methods to
 * implement.
 */
package com.selnotor.live.mine.contact;

import com.selnotor.live.stub.mvp.IView;

public class SetHabitContract {

    public interface SetHabitPresenter {



    }

    public interface SetHabitView extends IView {
    }

}
