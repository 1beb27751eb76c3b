/*
 * Turns NavigationView item selections into an Observable by installing a listener on subscribe
 * and clearing it on unsubscribe.
 */
package com.tortalio.zhuanqw.lib.rx.binding.support.design.widget;

import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits each menu item selected in the NavigationView while subscribed.
 */
final class NavigationViewItemSelectionsOnSubscribe implements Observable.OnSubscribe<MenuItem> {

    private final NavigationView view;

    NavigationViewItemSelectionsOnSubscribe(NavigationView view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super MenuItem> subscriber) {
        NavigationView.OnNavigationItemSelectedListener listener = new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(item);
                }
                // True tells the view to show the item as selected, whether or not it was emitted.
                return true;
            }
        };
        // The view keeps one such listener, so this replaces any set earlier, and unsubscribing
        // leaves none; two live subscriptions do not both receive items.
        view.setNavigationItemSelectedListener(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setNavigationItemSelectedListener(null);
            }
        });
    }
}
