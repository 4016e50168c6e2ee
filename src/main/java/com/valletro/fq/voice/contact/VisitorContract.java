/*
 * Pairs a visitor view, which receives a BaseListDataBean of VisitorBean, with a presenter that
 * requests one page by number.
 */
package com.valletro.fq.voice.contact;

import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.VisitorBean;
import com.selnotor.live.stub.mvp.IView;

public class VisitorContract {


    public interface IVisitorView extends IView {

        void visitorUsers(BaseListDataBean<VisitorBean> baseListDataBean);
    }

    public interface VisitorPresenter {

        void getVisitorUsers(int page);
    }
}
