/*
 * Builds the two full-screen image pages of an intro pager and hands them to an adapter. The
 * constructor fills mViews right after the base constructor binds the view, so getView() must
 * already return the activity there; getAdapter wraps that list. Tapping the second image finishes
 * the host activity. The lifecycle hooks do nothing and event bus binding is turned off.
 */
package com.tortalio.zhuanqw.mvp.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.adapter.IndexViewPageAdapter;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseActivityView;

import java.util.ArrayList;
import java.util.List;

public class IndexPresenter extends BasePresenter<IBaseActivityView> {
    public IndexPresenter(IBaseActivityView view) {
        super(view);
        initViewPage();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    List<View> mViews = new ArrayList<>();

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Clearing first means a repeat call rebuilds exactly two pages instead of appending two more.
     */
    public void initViewPage() {
        mViews.clear();
        ImageView imageView1 = new ImageView(getView().getActivity());
        imageView1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView1.setBackgroundResource(R.mipmap.index_1);
        ImageView imageView2 = new ImageView(getView().getActivity());
        imageView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView2.setBackgroundResource(R.mipmap.index_2);
        imageView2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The second page ends the intro by closing the activity that hosts the pager.
                getView().getActivity().finish();
            }
        });
        mViews.add(imageView1);
        mViews.add(imageView2);
    }

    /**
     * Meant to be called after the constructor has filled mViews; each call builds a new adapter
     * over the same list.
     */
    public IndexViewPageAdapter getAdapter() {
        return new IndexViewPageAdapter(mViews);
    }
}
