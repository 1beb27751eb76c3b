/*
 * The fragment counterpart of that contract: FragmentEvent lifecycle events, a Transformer ending
 * a stream at a chosen event, the underlying MvpView and a Toolbar menu click listener.
 */
package com.tortalio.zhuanqw.lib.mvp.view;

import android.support.v7.widget.Toolbar;

import com.tortalio.zhuanqw.lib.rx.lifecycle.FragmentEvent;

import rx.Observable;

public interface IBaseFragmentView extends MvpView {

    Observable<FragmentEvent> lifecycle();

    /**
     * rx 通用绑定生命周期方法（Transformer）
     *
     * @param event Rx通用绑定生命周期
     * @return
     */
    <T> Observable.Transformer<T, T> bindUntilEvent(FragmentEvent event);

    MvpView getMvpView();

    Toolbar.OnMenuItemClickListener getOnMenuItemClickListener();
}
