/*
 * Maps a tab tag to a fragment, building a new instance on every call rather than reusing one.
 */
package com.tortalio.zhuanqw.utilly;

import com.tortalio.zhuanqw.fragment.MainRecommedFragment;
import com.tortalio.zhuanqw.fragment.MoreFragment;
import com.tortalio.zhuanqw.lib.ui.fragment.BaseFragment;

public class FragmentUtil {
    public static final String FragmentTagHome = "home";
    public static final String FragmentTagMine = "mini";


    public static BaseFragment getFragmentWithTag(String Tag){
        BaseFragment fragment;
        switch (Tag){
            case FragmentTagHome:
                fragment = new MainRecommedFragment();
                break;
            case FragmentTagMine:
                fragment = new MoreFragment();
                break;
            // Any unmatched tag falls back to the home fragment; a null Tag throws
            // NullPointerException, because switching on a String calls its hashCode.
            default:
                fragment = new MainRecommedFragment();
                break;
        }
        return fragment;
    }
}
