/*
 * Builds randomized ranking rows and a headline for the ranking screen. Each call to
 * getRankListAdapter or getAllInfo draws fresh numbers, so values differ between calls; the view
 * supplies only the Activity context for the adapter and layout manager.
 */
package com.tortalio.zhuanqw.mvp.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;

import com.tortalio.zhuanqw.adapter.RankListAdapter;
import com.tortalio.zhuanqw.bean.RankListBean;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RankListPresenter extends BasePresenter<IBaseActivityView> {

    public RankListPresenter(IBaseActivityView mvpView) {
        super(mvpView);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    public void resume() {

    }

    public void pause() {

    }

    public void stop() {

    }

    private List<RankListBean> getRankList(){
        List<RankListBean> rankListBeanList = new ArrayList<>();
        Random random = new Random();
        // Thirty rows: day is 20 to 30 and uid is 1000 to 5000. For amount, nextInt(200000) modulo
        // 130001 gives 0 to 130000, plus 70000, divided by 10 gives 7000.0 to 20000.0; for example
        // 150000 becomes 19999, then 89999, then 8999.9.
        for(int i=0;i<30;i++){
            int day = random.nextInt(11)+20;
            int uid = random.nextInt(4001)+1000;
            float amount = (70000 + random.nextInt(200000)%(200000 -70000 + 1))/10f;
            RankListBean rankListBean = new RankListBean();
            rankListBean.setDay(day);
            rankListBean.setAmount(amount);
            rankListBean.setUid(uid);
            rankListBeanList.add(rankListBean);
        }
        return rankListBeanList;
    }

    public Spanned getAllInfo(){
        Random random = new Random();
        // The count is 100000 to 300000; the amount is 200000 to 500000 tenths, so 20000.0 to
        // 50000.0. Both sit inside red font tags that Html.fromHtml renders as colored spans.
        return Html.fromHtml("今天共有<font color='#F54642'>"+(100000+random.nextInt(200001))+"位</font>赚手,赚了<font color='#F54642'>"+(200000 +random.nextInt(300001))/10f+"元</font>!");
    }

    public RankListAdapter getRankListAdapter(){
        return new RankListAdapter(getView().getActivity(), getRankList());
    }

    public LinearLayoutManager getLinearLayoutManager(){
        return new LinearLayoutManager(getView().getActivity());
    }
}
