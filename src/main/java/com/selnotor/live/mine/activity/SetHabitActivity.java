/*
 * Shows two selectable preference lists, one for voice and one for interests, each with its own
 * HabitAdapter and HabitBean list. The launching intent's fromType sets the mode: 0 hides back and
 * shows a prompt title, 1 hides skip and shows back. Each list's init method builds the adapter
 * with a tap callback that flips the tapped bean's selection, fills the list with fixed entries
 * and hands it to the adapter. The confirm button reads both lists' selection state and toasts the
 * indices of the selected entries.
 */
package com.selnotor.live.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.HabitAdapter;
import com.selnotor.live.mine.contact.SetHabitContract;
import com.selnotor.live.mine.databinding.ActivityHabitSetBinding;
import com.selnotor.live.mine.presenter.SetHabitPresenterImpl;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.entity.HabitBean;
import com.selnotor.live.stub.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SetHabitActivity extends BaseActivity<ActivityHabitSetBinding, SetHabitPresenterImpl>
        implements SetHabitContract.SetHabitView {
    /**
     * Both adapters stay null until initVoiceHabit and initInterestHabit run; for a fromType other
     * than 0 or 1 neither runs, so both lists stay empty.
     */
    private HabitAdapter voiceHabitAdapter, interestHabitAdapter;
    /**
     * The tap callbacks change these lists and the confirm handler reads them, so a position in a
     * list is the index reported on confirm.
     */
    private List<HabitBean> voiceBeanList = new ArrayList<>();
    private List<HabitBean> interestBeanList = new ArrayList<>();

    int fromType;

    @Override
    protected void handleIntent(Intent intent, boolean fromNewIntent) {
        // Without the extra this reads 0, so a plain launch gets the first-time mode.
        fromType = intent.getIntExtra("fromType", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_habit_set;
    }

    @Override
    protected void setNativeLightStatusBar(boolean isDrak, boolean isLight) {
        setTransForImage(false, true);
    }


    @Override
    protected void initView() {
        // The two modes build the lists in a different order; each list has its own adapter and
        // view, so the order only changes which one is filled first.
        if (fromType == 0) {
            mBinding.tvBack.setVisibility(View.GONE);
            mBinding.tvChooseHabit.setText(getString(R.string.select_your_preferences));
            initVoiceHabit();
            initInterestHabit();
        } else if (fromType == 1) {
            mBinding.tvJump.setVisibility(View.GONE);
            mBinding.tvBack.setVisibility(View.VISIBLE);
            initInterestHabit();
            initVoiceHabit();
        }
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.chooseOk, v -> {
            // Joins the selected indices with commas. For example, with entries 0 and 2 selected,
            // sb is "0,2," and the substring drops the trailing comma to give "0,2". Each list
            // toasts on its own, so two toasts can appear, and none appears for a list with
            // nothing selected.
            if (voiceBeanList.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < voiceBeanList.size(); i++) {
                    if (voiceBeanList.get(i).isSelect()) {
                        sb.append(i + ",");
                    }
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    ToastUtils.showToast(sb.toString().substring(0, sb.toString().length() - 1));
                }
            }

            if (interestBeanList.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < interestBeanList.size(); i++) {
                    if (interestBeanList.get(i).isSelect()) {
                        sb.append(i + ",");
                    }
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    ToastUtils.showToast(sb.toString().substring(0, sb.toString().length() - 1));
                }
            }

        });
        // Asks for confirmation before leaving; the left button finishes the activity.
        subscribeClick(mBinding.tvBack, v -> {
            final AlertDialog alertDialog = new AlertDialog(this);
            alertDialog.setTitle(getString(R.string.hobby_save_confirm));
            alertDialog.setLeftButton(getString(R.string.btn_go_back), (view, dia) -> finish());
            alertDialog.setRightButton(getString(R.string.btn_confirm), (view, dia) -> {

            });
            alertDialog.show();
        });
    }

    private void initVoiceHabit() {
        // The position indexes voiceBeanList, which is the same list later passed to the adapter.
        // notifyDataSetChanged redraws the whole list after each toggle.
        voiceHabitAdapter = new HabitAdapter(this, position -> {
            HabitBean bean = voiceBeanList.get(position);
            bean.setSelect(!bean.isSelect());
            voiceHabitAdapter.notifyDataSetChanged();
        });
        mBinding.rvVoiceHabit.setAdapter(voiceHabitAdapter);
        setVoiceDatas();
    }

    private void initInterestHabit() {
        interestHabitAdapter = new HabitAdapter(this, position -> {
            HabitBean bean = interestBeanList.get(position);
            bean.setSelect(!bean.isSelect());
            interestHabitAdapter.notifyDataSetChanged();
        });
        mBinding.rvInterestHabit.setAdapter(interestHabitAdapter);
        setInterestDatas();
    }

    /**
     * Appends four fixed entries with only the first preselected, so a second call would add
     * duplicates.
     */
    private void setVoiceDatas() {
        HabitBean bean = new HabitBean();
        bean.setContent("哈哈哈哈哈哈哈");
        bean.setSelect(true);
        voiceBeanList.add(bean);

        HabitBean bean1 = new HabitBean();
        bean1.setContent("男声");
        voiceBeanList.add(bean1);

        HabitBean bean2 = new HabitBean();
        bean2.setContent("女声");
        voiceBeanList.add(bean2);

        HabitBean bean3 = new HabitBean();
        bean3.setContent("混合声");
        voiceBeanList.add(bean3);

        // This is HabitAdapter's own notify(List), not Object.notify(), which takes no argument;
        // it hands the filled list to the adapter.
        voiceHabitAdapter.notify(voiceBeanList);
    }

    private void setInterestDatas() {
        HabitBean bean = new HabitBean();
        bean.setContent("王者荣耀");
        bean.setSelect(true);
        interestBeanList.add(bean);

        HabitBean bean1 = new HabitBean();
        bean1.setContent("LOL");
        interestBeanList.add(bean1);

        HabitBean bean2 = new HabitBean();
        bean2.setContent("云顶之奕");
        interestBeanList.add(bean2);

        HabitBean bean3 = new HabitBean();
        bean3.setContent("绝地求生");
        interestBeanList.add(bean3);

        interestHabitAdapter.notify(interestBeanList);
    }
}
