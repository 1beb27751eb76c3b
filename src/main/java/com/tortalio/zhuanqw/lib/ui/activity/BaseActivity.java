/*
 * Lets each stream end on an activity lifecycle event: every callback pushes its event into a
 * BehaviorSubject, and untilEvent cuts a stream with takeUntil at the first matching event. The
 * teardown callbacks push their event and notify the presenter before calling super. It also keeps
 * one reusable loading dialog and supplies logging error and completion handlers.
 */
package com.tortalio.zhuanqw.lib.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.socks.library.KLog;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseActivityView;
import com.tortalio.zhuanqw.lib.rx.lifecycle.ActivityEvent;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * Activity基类: onCreate binds the layout, creates the presenter, then runs assignViews and
 * doAction, so the binding and presenter fields are set before the subclass reads them. Lifecycle
 * events reach lifecycle() and the presenter.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseActivityView {

    /**
     * A BehaviorSubject replays its latest event, so a stream bound with bindToLifecycle after
     * DESTROY ends at once.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycle = BehaviorSubject.create();
    private ProgressDialog mProgressDialog;

    /**
     * Called on every lifecycle callback and dereferenced from onResume on, so it must keep
     * returning a non-null presenter.
     */
    public abstract BasePresenter getPresenter();

    protected abstract int getLayoutResID();

    /**
     * onCreate ignores the returned binding; a subclass must keep its own reference.
     */
    protected abstract ViewDataBinding initDatabinding();

    protected abstract void assignViews();

    protected abstract void doAction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle.onNext(ActivityEvent.CREATE);
        initDatabinding();
        getPresenter();
        assignViews();
        doAction();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycle.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycle.onNext(ActivityEvent.RESUME);
        getPresenter().resume();
    }

    @Override
    protected void onPause() {
        // The event goes out before super.onPause, so streams bound to PAUSE end before the
        // framework pauses the activity.
        mLifecycle.onNext(ActivityEvent.PAUSE);
        getPresenter().pause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycle.onNext(ActivityEvent.STOP);
        getPresenter().stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycle.onNext(ActivityEvent.DESTROY);
        // Closing the dialog before the activity goes away avoids leaking its window.
        dismissProgressDialog();
        getPresenter().destroy();
        super.onDestroy();
    }

    /**
     * 显示加载框
     */
    public void showProgressDialog(int resId) {
        // Created on first use and reused; the user cannot cancel it, so dismissProgressDialog
        // must close it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        // The message is reset on each call, so a second call on a showing dialog only updates its
        // text.
        mProgressDialog.setMessage(getString(resId));
        mProgressDialog.show();
    }

    /**
     * 关闭加载框, also safe when none is showing
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public Observable<ActivityEvent> lifecycle() {
        // asObservable hides the subject, so callers can listen but not push events.
        return mLifecycle.asObservable();
    }

    @Override
    public <T> Observable.Transformer<T, T> bindUntilEvent(ActivityEvent event) {
        return untilEvent(mLifecycle, event);
    }

    /**
     * Ends a stream when the lifecycle emits the given event; fragments use it too.
     */
    public static <E, T> Observable.Transformer<T, T> untilEvent(final Observable<E> lifecycle, final E event) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                // Example: bindUntilEvent(PAUSE) lets values pass through CREATE, START and
                // RESUME; the first PAUSE passes the filter and takeUntil completes the source.
                return source.takeUntil(lifecycle.filter(new Func1<E, Boolean>() {
                    @Override
                    public Boolean call(E e) {
                        return e == event;
                    }
                }));
            }
        };
    }

    @Override
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public Action1<Throwable> rxOnError(final int taskId) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only logs; the error is not rethrown.
                KLog.e("task " + taskId + ": " + throwable);
            }
        };
    }

    @Override
    public Action0 rxOnCompleted(final int taskId) {
        return new Action0() {
            @Override
            public void call() {
                KLog.e("task " + taskId + " completed");
            }
        };
    }
}
