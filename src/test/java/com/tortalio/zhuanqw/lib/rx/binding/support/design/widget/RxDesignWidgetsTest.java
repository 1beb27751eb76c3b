/*
 * Exercises the Rx wrappers for AppBarLayout offsets, NavigationView item selections and Snackbar
 * dismissals. Each test subscribes a list collector, drives the widget and checks what arrived. It
 * then unsubscribes, repeats the same action and checks that nothing more was added. setUp gives
 * every test a themed activity whose content is a CoordinatorLayout, the parent the bar and the
 * snackbar are placed in.
 */
package com.tortalio.zhuanqw.lib.rx.binding.support.design.widget;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.view.MenuItem;
import android.view.View;

import com.tortalio.zhuanqw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RxDesignWidgetsTest {

    private Activity activity;
    private CoordinatorLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any design widget is constructed, since those widgets read their attributes
        // from the activity's theme.
        activity.setTheme(R.style.AppTheme);
        parent = new CoordinatorLayout(activity);
        activity.setContentView(parent);
    }

    /**
     * Appends every emission to the list, so a test can count and inspect emissions afterwards.
     */
    private static <T> Action1<T> into(final List<T> list) {
        return new Action1<T>() {
            @Override
            public void call(T t) {
                list.add(t);
            }
        };
    }

    /**
     * Nothing lays the views out on its own here. setExpanded without animation only records a
     * pending state, which this fixed 480x800 pass applies, and that is when offset listeners are
     * called.
     */
    private void layout() {
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 480, 800);
    }

    @Test
    public void offsetChangesFollowTheCollapsingBarUntilUnsubscribed() {
        AppBarLayout bar = new AppBarLayout(activity);
        View header = new View(activity);
        AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(480, 100);
        // A single 100 px header with the scroll flag gives a scroll range of 100, so fully
        // collapsed means offset -100.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        bar.addView(header, params);
        parent.addView(bar, new CoordinatorLayout.LayoutParams(480, CoordinatorLayout.LayoutParams.WRAP_CONTENT));
        List<Integer> offsets = new ArrayList<>();
        Subscription subscription = RxAppBarLayout.offsetChanges(bar).subscribe(into(offsets));

        bar.setExpanded(false, false);
        layout();
        assertEquals(Integer.valueOf(-100), offsets.get(offsets.size() - 1));

        subscription.unsubscribe();
        // Counted before re-expanding, because once unsubscribed the listener must add nothing to
        // the list.
        int seen = offsets.size();
        bar.setExpanded(true, false);
        layout();
        assertEquals(seen, offsets.size());
    }

    @Test
    public void itemSelectionsEmitTheSelectedItemUntilUnsubscribed() {
        NavigationView navigation = new NavigationView(activity);
        MenuItem item = navigation.getMenu().add(0, 7, 0, "item");
        List<MenuItem> selected = new ArrayList<>();
        Subscription subscription = RxNavigationView.itemSelections(navigation).subscribe(into(selected));

        // Selecting by id 7 goes through the menu callback that NavigationView forwards to its
        // item-selected listener.
        navigation.getMenu().performIdentifierAction(7, 0);
        assertEquals(1, selected.size());
        assertEquals(item, selected.get(0));

        subscription.unsubscribe();
        navigation.getMenu().performIdentifierAction(7, 0);
        assertEquals(1, selected.size());
    }

    @Test
    public void dismissesEmitTheDismissEventUntilUnsubscribed() {
        // LENGTH_INDEFINITE keeps the snackbar from timing out, so only the explicit dismiss below
        // produces an event.
        Snackbar snackbar = Snackbar.make(parent, "hi", Snackbar.LENGTH_INDEFINITE);
        List<Integer> events = new ArrayList<>();
        Subscription subscription = RxSnackbar.dismisses(snackbar).subscribe(into(events));

        snackbar.show();
        snackbar.dismiss();
        // The dismiss callback is posted to the main thread, so the looper must be drained before
        // counting events.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertEquals(Integer.valueOf(Snackbar.Callback.DISMISS_EVENT_MANUAL), events.get(0));

        subscription.unsubscribe();
        snackbar.show();
        snackbar.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
    }
}
