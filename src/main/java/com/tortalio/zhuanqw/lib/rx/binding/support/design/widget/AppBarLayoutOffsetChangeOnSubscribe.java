/*
 * Turns AppBarLayout offset callbacks into an Observable: each subscription adds its own listener,
 * and unsubscribing removes exactly that listener.
 */
package com.tortalio.zhuanqw.lib.rx.binding.support.design.widget;

import android.support.design.widget.AppBarLayout;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits each new vertical offset of the AppBarLayout while subscribed.
 */
final class AppBarLayoutOffsetChangeOnSubscribe implements Observable.OnSubscribe<Integer> {

    private final AppBarLayout view;

    AppBarLayoutOffsetChangeOnSubscribe(AppBarLayout view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A callback can arrive after unsubscription began but before the listener is
                // removed; this drops it.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(verticalOffset);
                }
            }
        };
        view.addOnOffsetChangedListener(listener);
        // MainThreadSubscription runs onUnsubscribe on the main thread, posting it there when
        // unsubscription happens elsewhere, since views must be touched there.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.removeOnOffsetChangedListener(listener);
            }
        });
    }
}
