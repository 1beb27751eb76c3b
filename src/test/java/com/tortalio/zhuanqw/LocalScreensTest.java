/*
 * Robolectric tests of the screens that need no network. Each test builds activities through
 * start, which also idles the main looper, and follows a click by taking the intent the
 * application recorded and building that activity by hand. launchMore stores the first-start flag
 * as false before launching and then checks the more tab. open builds on it to reach a screen from
 * that tab, after asserting which class was asked for. text reads a TextView child of a view group
 * by index.
 */
package com.tortalio.zhuanqw;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortalio.zhuanqw.fragment.MainRecommedFragment;
import com.tortalio.zhuanqw.fragment.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalScreensTest {

    /**
     * setup takes the activity through create, start and resume; idling the main looper then runs
     * the work it posted, so assertions see the settled screen.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainActivity launch() {
        return start(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID));
    }

    /**
     * Robolectric records started activities instead of launching them; each call takes the next
     * recorded intent, or null when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A launch after the first one, with the more tab checked. */
    private static MainActivity launchMore() {
        // commit writes at once, so the value is stored before launch runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("isFirstStart", false).commit();
        MainActivity main = launch();
        // Clicking rb_mine switches to the more tab; the idle lets the switch finish.
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <T extends Activity> T open(int viewId, Class<T> type) {
        // The class of the recorded intent is asserted before the activity is built from it.
        launchMore().findViewById(viewId).performClick();
        Intent started = nextStarted();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return start(type, started);
    }

    /**
     * parent must be a ViewGroup whose child at that index is a TextView, or the casts throw
     * ClassCastException.
     */
    private static String text(Object parent, int child) {
        return ((TextView) ((ViewGroup) parent).getChildAt(child)).getText().toString();
    }

    @Test
    public void firstLaunchShowsTheTwoPageIntroOnce() {
        // The first launch in this test asks for IndexActivity, which is then built from the
        // recorded intent.
        launch();
        IndexActivity intro = start(IndexActivity.class, nextStarted());
        ViewPager pages = (ViewPager) intro.findViewById(R.id.vp_index);
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll position;
            // after setCurrentItem(1) that is the second page, and clicking it must finish the
            // intro.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                pages.getChildAt(i).performClick();
            }
        }
        assertTrue(intro.isFinishing());

        // A second launch records no started activity, so the intro comes only once.
        launch();
        assertNull(nextStarted());
    }

    @Test
    public void tabsSwitchBetweenTheListAndMore() {
        MainActivity main = launchMore();
        // The fragments are found by the tags home and mini; with the more tab checked the second
        // shows and the first is hidden.
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("home");
        Fragment more = main.getSupportFragmentManager().findFragmentByTag("mini");
        assertTrue(more instanceof MoreFragment && more.isVisible());
        assertTrue(list instanceof MainRecommedFragment && list.isHidden());

        main.findViewById(R.id.rb_zhuanqian).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isVisible() && more.isHidden());
        // Switching back shows the same list fragment under the tag, not a new one.
        assertEquals(list, main.getSupportFragmentManager().findFragmentByTag("home"));
    }

    @Test
    public void moreScreenShowsTheSameStoredAccountId() {
        // The account text is child 1 of the view group that holds tv_zhuanqian.
        String shown = text(launchMore().findViewById(R.id.tv_zhuanqian).getParent(), 1);
        String uid = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("uid", null);
        // The stored uid must lie in 1000 to 5000 inclusive and appear filled into the my_account
        // format.
        assertTrue(Integer.parseInt(uid) >= 1000 && Integer.parseInt(uid) <= 5000);
        assertEquals(String.format(RuntimeEnvironment.getApplication().getString(R.string.my_account), uid), shown);
        // A second launch shows the same text, so the uid kept in preferences carries over between
        // launches.
        assertEquals(shown, text(launchMore().findViewById(R.id.tv_zhuanqian).getParent(), 1));
    }

    @Test
    public void earningGuideCopiesTheShareText() {
        ZhuanQianGonglueActivity guide = open(R.id.tv_zhuanqian, ZhuanQianGonglueActivity.class);
        assertEquals(guide.getString(R.string.zhuanqian_gl), guide.getSupportActionBar().getTitle());
        // In the layout under the toolbar's parent, child 1 holds the share text and child 2 is
        // the control that copies it.
        ViewGroup root = (ViewGroup) guide.findViewById(R.id.tool_bar).getParent();
        assertEquals(guide.getString(R.string.share_text), text(root, 1));

        root.getChildAt(2).performClick();
        ClipboardManager clipboard = (ClipboardManager) guide.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(guide.getString(R.string.share_text), clipboard.getText().toString());
        // The copy is confirmed by the latest toast.
        assertEquals(guide.getString(R.string.toast_copy_to_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incomeRankingShowsThirtyRows() {
        RankListActivity ranking = open(R.id.tv_panhang, RankListActivity.class);
        assertEquals(ranking.getString(R.string.shouru_paihang), ranking.getSupportActionBar().getTitle());
        // The summary must read 今天共有, a run of digits, 位赚手,赚了, digits and dots, then 元!.
        assertTrue(text(ranking.findViewById(R.id.tool_bar).getParent(), 1).matches("今天共有\\d+位赚手,赚了[\\d.]+元!"));
        View decor = ranking.getWindow().getDecorView();
        // Laying the window out 1080 px wide and 100000 px tall gives the RecyclerView room to
        // bind every row, so all 30 exist as children.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 100000);

        RecyclerView rows = (RecyclerView) ranking.findViewById(R.id.recycler_ranking_list);
        assertEquals(30, rows.getAdapter().getItemCount());
        assertEquals(30, rows.getChildCount());
        for (int i = 0; i < 30; i++) {
            // Child 2 of a row reads like 21天共赚了7000.50 and splits into day and amount; child 1
            // drops its 账号ID: prefix to leave the uid.
            String[] earned = text(rows.getChildAt(i), 2).split("天共赚了");
            int uid = Integer.parseInt(text(rows.getChildAt(i), 1).replace("账号ID:", ""));
            int day = Integer.parseInt(earned[0]);
            float amount = Float.parseFloat(earned[1]);
            // Ranges: uid 1000 to 5000, day 20 to 30, amount from 7000 up to but below 27000.
            assertTrue(uid >= 1000 && uid <= 5000 && day >= 20 && day <= 30 && amount >= 7000f && amount < 27000f);
        }
    }

    @Test
    public void feedbackOpensAMailChooser() {
        // Feedback goes out as a chooser wrapping a send intent, which sits in EXTRA_INTENT.
        launchMore().findViewById(R.id.tv_sugestion).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("赚钱宝反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must carry the device maker, the SDK level and V:1.0 and Build:1; passing text
        // as the message shows the body when the check fails.
        assertTrue(text, text.contains(Build.MANUFACTURER) && text.contains("" + Build.VERSION.SDK_INT)
                && text.contains("V:1.0") && text.contains("Build:1"));
    }
}
