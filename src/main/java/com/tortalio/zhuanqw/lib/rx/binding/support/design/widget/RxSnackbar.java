package com.tortalio.zhuanqw.lib.rx.binding.support.design.widget;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;

import com.tortalio.zhuanqw.lib.rx.binding.internal.Preconditions;

import rx.Observable;

/**
 * API for Observables which interact with {@link Snackbar}.
 */
public final class RxSnackbar {

  private RxSnackbar() {
    // Static helpers only. Throwing here also stops reflective instantiation.
    throw new AssertionError("No instances.");
  }

  /**
   * Create an observable which emits on {@code view} dismissed events.
   */
  @CheckResult @NonNull
  public static Observable<Integer> dismisses(@NonNull Snackbar view) {
    // A null Snackbar fails here, at call time, not on subscribe.
    Preconditions.checkNotNull(view, "view == null");
    return Observable.create(new SnackbarDismissesOnSubscribe(view));
  }
}
