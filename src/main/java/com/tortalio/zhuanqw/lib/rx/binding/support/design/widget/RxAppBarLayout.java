package com.tortalio.zhuanqw.lib.rx.binding.support.design.widget;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;

import com.tortalio.zhuanqw.lib.rx.binding.internal.Preconditions;

import rx.Observable;

/**
 * API for Observables and Actions which interact with
 * {@link AppBarLayout}.
 */
public final class RxAppBarLayout {

    private RxAppBarLayout() {
        // Static helpers only. Throwing here also stops reflective instantiation.
        throw new AssertionError("No instances.");
    }

    /** Create an observable of offset changes for {@code view}. */
    @CheckResult
    @NonNull
    public static Observable<Integer> offsetChanges(@NonNull AppBarLayout view) {
        // A null view fails here, at call time, not later on subscribe.
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new AppBarLayoutOffsetChangeOnSubscribe(view));
    }
}
