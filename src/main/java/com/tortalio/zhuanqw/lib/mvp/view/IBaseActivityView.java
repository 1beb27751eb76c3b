/*
 * The contract a presenter relies on from an activity-backed view: finishing, starting activities
 * for a result, ActivityEvent lifecycle events and Transformers ending streams at a chosen event,
 * plus its BasePresenter.
 */
package com.tortalio.zhuanqw.lib.mvp.view;

import android.content.Intent;

import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.rx.lifecycle.ActivityEvent;

import rx.Observable;

public interface IBaseActivityView extends MvpView {
    boolean isFinishing();

    void finish();

    void startActivityForResult(Intent data, int requestCode);

    Observable<ActivityEvent> lifecycle();

    /**
     * rx 通用绑定生命周期方法（Transformer）
     *
     * @param event Rx通用绑定生命周期
     * @return
     */
    <T> Observable.Transformer<T, T> bindUntilEvent(ActivityEvent event);

    BasePresenter getPresenter();
}
