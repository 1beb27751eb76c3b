/*
 * Checks that getFragmentWithTag maps "home" to MainRecommedFragment and "mini" to MoreFragment,
 * and that an unrecognised tag also yields MainRecommedFragment.
 */
package com.tortalio.zhuanqw.utilly;

import com.tortalio.zhuanqw.fragment.MainRecommedFragment;
import com.tortalio.zhuanqw.fragment.MoreFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class FragmentUtilTest {

    @Test
    public void tagPicksTheFragmentAndUnknownTagsFallBackToTheList() {
        assertTrue(FragmentUtil.getFragmentWithTag("home") instanceof MainRecommedFragment);
        assertTrue(FragmentUtil.getFragmentWithTag("mini") instanceof MoreFragment);
        assertTrue(FragmentUtil.getFragmentWithTag("other") instanceof MainRecommedFragment);
    }
}
