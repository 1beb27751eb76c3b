/*
 * Turns Snackbar dismissals into an Observable of Snackbar.Callback event codes, such as swipe or
 * timeout.
 */
package com.tortalio.zhuanqw.lib.rx.binding.support.design.widget;

import android.support.design.widget.Snackbar;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits the dismiss event code each time the Snackbar is dismissed while subscribed.
 */
final class SnackbarDismissesOnSubscribe implements Observable.OnSubscribe<Integer> {

    private final Snackbar view;

    SnackbarDismissesOnSubscribe(Snackbar view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        final Snackbar.Callback callback = new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // Skips a dismissal that lands after unsubscribing started.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(event);
                }
            }
        };
        // addCallback keeps any other callbacks, so several subscriptions can each listen;
        // removeCallback takes out only this one.
        view.addCallback(callback);
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                // Runs on the main thread by way of MainThreadSubscription.
                view.removeCallback(callback);
            }
        });
    }
}
