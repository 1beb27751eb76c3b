package com.tortalio.zhuanqw.lib.mvp.presenter;

import com.tortalio.zhuanqw.lib.mvp.view.MvpView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter基类: holds its view from construction until detachView, and unsubscribes every stream
 * added through addSubscriber when it is destroyed.
 */
public abstract class BasePresenter<V extends MvpView> implements IBasePresenter<V> {

    private V mView;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public BasePresenter(V view) {
        attachView(view);
    }

    /**
     * 是否注册EventBus
     */
    protected abstract boolean isBindEventBusHere();

    public V getView() {
        return mView;
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
        mView = null;
    }

    /**
     * Runs the observable on the io thread and delivers to the subscriber on the main thread.
     */
    public <T> void addSubscriber(Observable<T> observable, Subscriber<T> subscriber) {
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void destroy() {
        mSubscriptions.clear();
        detachView(false);
    }

    @Override
    public Action1<Throwable> rxOnError(int taskId) {
        return mView == null ? null : mView.rxOnError(taskId);
    }

    @Override
    public Action0 rxOnCompleted(int taskId) {
        return mView == null ? null : mView.rxOnCompleted(taskId);
    }
}
