/*
 * View contract exposing its XRecyclerView so the presenter can drive the list directly.
 */
package com.tortalio.zhuanqw.mvp.view;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tortalio.zhuanqw.lib.mvp.view.MvpView;

public interface RecommendListView extends MvpView{
    XRecyclerView getRecyView();
}
