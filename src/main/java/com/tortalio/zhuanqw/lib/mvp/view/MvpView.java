package com.tortalio.zhuanqw.lib.mvp.view;

import android.app.Activity;

import com.tortalio.zhuanqw.lib.ui.activity.BaseActivity;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * <p/>
 * View基类,用于控件的绑定
 */
public interface MvpView {
    /**
     * Get Activity
     *
     * @return
     */
    Activity getActivity();

    /**
     * Get BaseActivity
     *
     * @return
     */
    BaseActivity getBaseActivity();

    /**
     * rx 通用绑定生命周期方法（Transformer）
     *
     * @return
     */
    <T> Observable.Transformer<T, T> bindToLifecycle();

    /**
     * View没处理的错误回调统一处理
     *
     * @param taskId
     * @return
     */
    Action1<Throwable> rxOnError(int taskId);

    /**
     * Observable完成回调
     *
     * @param taskId
     * @return
     */
    Action0 rxOnCompleted(int taskId);
}
