/*
 * Checks the launch screen in one pass: MainActivity, built from the launcher intent and idled,
 * must show both radio tabs with the home tab checked, hold a visible MainRecommedFragment in
 * fl_content, and title its action bar with the recomment string.
 */
package com.tortalio.zhuanqw;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.tortalio.zhuanqw.fragment.MainRecommedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsBothTabsAndTheRecommendedList() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Idling runs the work the activity posted, so the fragment is in place before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RadioButton home = (RadioButton) activity.findViewById(R.id.rb_zhuanqian);
        RadioButton mine = (RadioButton) activity.findViewById(R.id.rb_mine);
        assertTrue(home.isChecked() && home.isShown());
        // The mine tab must only have some label, not a given one.
        assertTrue(mine.isShown() && !mine.getText().toString().isEmpty());
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(content instanceof MainRecommedFragment && content.isVisible());
        assertEquals(activity.getString(R.string.recomment), activity.getSupportActionBar().getTitle());
    }
}
