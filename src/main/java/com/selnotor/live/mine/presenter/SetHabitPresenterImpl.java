/*
 * Habit-setting presenter that adds nothing to BasePresenter beyond implementing its contract
 * interface.
 */
package com.selnotor.live.mine.presenter;

import com.selnotor.live.mine.contact.SetHabitContract;
import com.selnotor.live.stub.mvp.BasePresenter;

public class SetHabitPresenterImpl extends BasePresenter implements SetHabitContract.SetHabitPresenter {
}
