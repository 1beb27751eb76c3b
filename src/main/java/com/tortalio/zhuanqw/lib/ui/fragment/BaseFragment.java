/*
 * Mirrors BaseActivity for fragments: each callback pushes a FragmentEvent into a BehaviorSubject,
 * and bindUntilEvent reuses BaseActivity.untilEvent to end streams on it. bindToLifecycle stops
 * streams when the view is destroyed, not the fragment, while the presenter is destroyed only in
 * onDestroy. Error and completion handlers come from the host activity.
 */
package com.tortalio.zhuanqw.lib.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseFragmentView;
import com.tortalio.zhuanqw.lib.mvp.view.MvpView;
import com.tortalio.zhuanqw.lib.rx.lifecycle.FragmentEvent;
import com.tortalio.zhuanqw.lib.ui.activity.BaseActivity;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * Fragment基类: onCreateView binds the layout, creates the presenter, then runs doAction and
 * registerListeners, and returns the binding's root view.
 */
public abstract class BaseFragment extends Fragment implements IBaseFragmentView {

    private final BehaviorSubject<FragmentEvent> mLifecycle = BehaviorSubject.create();

    protected abstract BasePresenter getPresenter();

    protected abstract int getLayoutResID();

    protected abstract ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void doAction();

    /**
     * 注册监听, for subclasses that have listeners to set
     */
    protected void registerListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must return a non-null binding; its root becomes the fragment's view.
        ViewDataBinding binding = initDataBinding(inflater, container);
        getPresenter();
        doAction();
        registerListeners();
        // CREATE_VIEW is pushed only after doAction and registerListeners, so a stream bound there
        // until CREATE_VIEW ends as soon as this runs.
        mLifecycle.onNext(FragmentEvent.CREATE_VIEW);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycle.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycle.onNext(FragmentEvent.RESUME);
        // getPresenter is dereferenced here and in the later callbacks, so it must not return
        // null.
        getPresenter().resume();
    }

    @Override
    public void onPause() {
        mLifecycle.onNext(FragmentEvent.PAUSE);
        getPresenter().pause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycle.onNext(FragmentEvent.STOP);
        getPresenter().stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycle.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycle.onNext(FragmentEvent.DESTROY);
        getPresenter().destroy();
        super.onDestroy();
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null when the
        // fragment is detached.
        return (BaseActivity) getActivity();
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public Toolbar.OnMenuItemClickListener getOnMenuItemClickListener() {
        // Null means the fragment handles no toolbar menu clicks unless a subclass overrides this.
        return null;
    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        return mLifecycle.asObservable();
    }

    @Override
    public <T> Observable.Transformer<T, T> bindUntilEvent(FragmentEvent event) {
        return BaseActivity.untilEvent(mLifecycle, event);
    }

    @Override
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        // DESTROY_VIEW rather than DESTROY, so a back-stacked fragment's streams stop with its
        // view.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public Action1<Throwable> rxOnError(int taskId) {
        // Needs an attached BaseActivity host; when detached, getBaseActivity is null and this
        // throws NullPointerException.
        return getBaseActivity().rxOnError(taskId);
    }

    @Override
    public Action0 rxOnCompleted(int taskId) {
        return getBaseActivity().rxOnCompleted(taskId);
    }
}
