/*
 * Loads recommended tasks page by page into a pull-to-refresh list and offers a confirm-then-dial
 * handler for phone numbers. initAdapter must run before any request, since results go into the
 * adapter it creates. requestWorkList computes an inclusive start/end window from the start field
 * and sends it through an Rx subscription. dealWithResult fills the adapter and decides from the
 * page size whether more pages exist. On error the window is rolled back, so the same page is
 * asked for again.
 */
package com.tortalio.zhuanqw.mvp.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.adapter.RecommendAdapter;
import com.tortalio.zhuanqw.bean.RecommendWork;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.net.HttpResponse;
import com.tortalio.zhuanqw.lib.net.HttpUtil;
import com.tortalio.zhuanqw.lib.util.StringUtils;
import com.tortalio.zhuanqw.mvp.view.RecommendListView;
import com.tortalio.zhuanqw.net.ApiService;
import com.tortalio.zhuanqw.net.HttpParamsControl;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class RecommedPresenter extends BasePresenter<RecommendListView> {

    /**
     * Each window spans PAGE_NUM + 1 = 11 items because start and end are both inclusive: 1 to 11,
     * then 12 to 22, and so on.
     */
    private final int PAGE_NUM = 10;
    private RecommendAdapter mAdapter;
    /**
     * -1 means no page has been requested yet; otherwise it holds the first index of the last
     * window asked for.
     */
    private int start = -1;
    /**
     * Changed only by a reply with status "1"; when false it blocks load-more calls, while a
     * refresh always goes through.
     */
    private boolean isHasMore = true;

    public RecommedPresenter(RecommendListView mvpView) {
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

    public void initAdapter() {
        getView().getRecyView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        mAdapter = new RecommendAdapter(getView().getActivity());
        getView().getRecyView().setAdapter(mAdapter);
    }

    private void dealWithResult(HttpResponse<List<RecommendWork>> result, boolean isRefresh) {

        // Both loading indicators stop before the status check, so a reply with another status
        // still ends the spinners.
        getView().getRecyView().loadMoreComplete();
        getView().getRecyView().refreshComplete();
        if (result.getStatus().equals("1")) {
            List<RecommendWork> recommendWorks = result.getData();
            if (isRefresh) {
                mAdapter.clear();
                mAdapter.addAll(recommendWorks);
            } else {
                mAdapter.addAll(recommendWorks);
            }
            // A full window of 11 rows means more may follow; a shorter or null list ends paging,
            // so 7 returned rows set this to false.
            isHasMore = recommendWorks != null && recommendWorks.size() == PAGE_NUM + 1;
        }
    }

    public void requestWorkList(final boolean isRefresh) {

        //没有数据了,不请求网络了
        if (!isHasMore && !isRefresh) {
            getView().getRecyView().loadMoreComplete();
            getView().getRecyView().refreshComplete();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        String str;
        // Kept so onError can restore the window and a retry asks for the same rows.
        final int lastStart = start;
        if (isRefresh) {
            start = 1;
            str = 1 + "";
        } else if (start == -1) {
            start = 1;
            str = 1 + "";
        } else {
            // From start 1 this gives 12, and the end parameter below becomes 22.
            start += PAGE_NUM + 1;
            str = start + "";
        }
        params.put("start", str);
        params.put("category", "2");//2代表推荐任务
        params.put("distance", "0");
        params.put("end", "" + (start + PAGE_NUM));
        params.put("position", "0");
        addSubscriber(HttpUtil.getAPIService(ApiService.class).getRecommendWorkList(HttpParamsControl.addPublicParams(params)), new Subscriber<HttpResponse<List<RecommendWork>>>() {
            @Override
            public void onCompleted() {
                Log.e("onCompled", "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                start = lastStart;
                // The view may already be detached when the error arrives, so it is checked before
                // use.
                if (null != getView()) {
                    getView().getBaseActivity().dismissProgressDialog();
                    getView().getRecyView().loadMoreComplete();
                    getView().getRecyView().refreshComplete();
                }
            }

            @Override
            public void onNext(HttpResponse<List<RecommendWork>> httpResult) {
                getView().getBaseActivity().dismissProgressDialog();
                dealWithResult(httpResult, isRefresh);
            }
        });
    }

    /**
     * Returns a listener bound to one number. It shows the number through the call_number format
     * string and, on confirm, opens the dialer with a tel: URI; ACTION_DIAL only pre-fills the
     * number and places no call.
     */
    public View.OnClickListener call(final String number) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity(), R.style.AppTheme_Dialog_Alert);
                builder.setTitle(R.string.hint);
                builder.setMessage(String.format(StringUtils.ls(R.string.call_number), number));
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getView().getActivity().startActivity(intent);
                    }
                });
                builder.show();
            }
        };
    }
}
