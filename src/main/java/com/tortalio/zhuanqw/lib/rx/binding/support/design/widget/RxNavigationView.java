package com.tortalio.zhuanqw.lib.rx.binding.support.design.widget;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.tortalio.zhuanqw.lib.rx.binding.internal.Preconditions;

import rx.Observable;

/**
 * A convenience class to access {@link NavigationView} in a simple
 * fashion using Rx.
 */
public final class RxNavigationView {

    /**
     * Static helpers only. Throwing here also stops reflective instantiation.
     */
    private RxNavigationView() {
        throw new AssertionError("No instances.");
    }

    /** Create an observable of item click events on {@code view}. */
    @CheckResult
    @NonNull
    public static Observable<MenuItem> itemSelections(@NonNull NavigationView view) {
        // A null view fails here, when the observable is built, not on subscribe.
        Preconditions.checkNotNull(view, "view == null");
        // Observable.create defers all work until each subscribe.
        return Observable.create(new NavigationViewItemSelectionsOnSubscribe(view));
    }
}
