package com.tortalio.zhuanqw.lib.mvp.presenter;

import com.tortalio.zhuanqw.lib.mvp.view.MvpView;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A presenter serves one view of type V. attachView links it, and detachView unlinks it, passing
 * retainInstance to the implementation. taskId tags which stream an error or completion came from.
 */
public interface IBasePresenter<V extends MvpView> {
    /**
     * 创建Presenter新的View
     *
     * @param view
     */
    void attachView(V view);

    /**
     * 删除绑定的View
     *
     * @param retainInstance
     */
    void detachView(boolean retainInstance);

    /**
     * presenter pause方法
     */
    void pause();

    /**
     * presenter resume方法
     */
    void resume();

    /**
     * presenter stop方法
     */
    void stop();

    /**
     * 摧毁presenter方法
     */
    void destroy();

    /**
     * view没处理的错误回调到presenter统一处理
     *
     * @param taskId
     * @return
     */
    Action1<Throwable> rxOnError(int taskId);

    /**
     * Observable完成回调到presenter
     *
     * @param taskId
     * @return
     */
    Action0 rxOnCompleted(int taskId);
}
