/*
 * Drives a two-tab main screen and an app update check. The constructor takes the activity's
 * support FragmentManager and at once shows the home fragment. The listener from
 * getOnCheckedChangeLister sets mCurFragmentStrTag and calls switchContentFragment, which reuses a
 * fragment found by tag or creates one through FragmentUtil, hides the others and shows it in
 * fl_content. checkoutVersion sends the channel to the update endpoint asynchronously, parses the
 * reply with Gson and, back on the UI thread, starts VersionUpgrade when both status codes match.
 */
package com.tortalio.zhuanqw.mvp.presenter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.google.gson.reflect.TypeToken;
import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.bean.AppCheckUpdate;
import com.tortalio.zhuanqw.bean.ZqbResponseResult;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseActivityView;
import com.tortalio.zhuanqw.net.HttpParamsControl;
import com.tortalio.zhuanqw.utilly.FragmentUtil;
import com.tortalio.zhuanqw.utilly.VersionUpgrade;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MainPresenter extends BasePresenter<IBaseActivityView> {

    /**
     * Replaced on every switch with the fragment for the current tag.
     */
    private Fragment mCurFragment;  //存储当前的Fragment

    /**
     * Starts as the home tag, so the first switch from the constructor shows home.
     */
    protected String mCurFragmentStrTag = FragmentUtil.FragmentTagHome;  //当前Fragment Tag
    protected FragmentManager mFragmentManager;  //管理碎片;

    public MainPresenter(IBaseActivityView view) {
        super(view);
        // Must be set before switchContentFragment, which uses it to begin the transaction.
        mFragmentManager = this.getView().getBaseActivity().getSupportFragmentManager();
        switchContentFragment();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 设置RadioButton事件
     */
    public RadioGroup.OnCheckedChangeListener getOnCheckedChangeLister() {
        return new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Reads the id from the group rather than checkedId; an id other than the two tabs
                // leaves the tag unchanged, so the current fragment is shown again.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_zhuanqian:
                        mCurFragmentStrTag = FragmentUtil.FragmentTagHome;
                        break;
                    case R.id.rb_mine:
                        mCurFragmentStrTag = FragmentUtil.FragmentTagMine;
                        break;
                }
                switchContentFragment();
            }
        };
    }

    /**
     * 切换碎片
     */
    private synchronized void switchContentFragment() {
        // The tag is read once, so the lookup and the add both use the same value.
        String fragmentTag = mCurFragmentStrTag;
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);  //禁止使用动画
        // Looking up by tag reuses a fragment added on an earlier visit, so only the first visit
        // to a tab creates one.
        mCurFragment = mFragmentManager.findFragmentByTag(fragmentTag);
        if (mCurFragment == null) {
            mCurFragment = FragmentUtil.getFragmentWithTag(mCurFragmentStrTag);
        }
        //隐藏所有已有的Fragment
        if (mFragmentManager.getFragments() != null && mFragmentManager.getFragments().size() > 0) {
            for (Fragment fragment : mFragmentManager.getFragments()) {
                if (fragment != null) {
                    mFragmentTransaction.hide(fragment);
                }
            }
        }
        //并添加到Frame
        if (!mCurFragment.isAdded()) {
            mFragmentTransaction.add(R.id.fl_content, mCurFragment, fragmentTag);
        }
        //显示碎片
        mFragmentTransaction.show(mCurFragment);
        // Allowing state loss lets a switch be committed even after the activity saved its state,
        // at the cost of that change being lost if the activity is restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * One client is kept for every version check this presenter sends.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 检查版本
     */
    public void checkoutVersion() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = getView().getActivity().getPackageManager()
                    .getApplicationInfo(getView().getActivity().getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The channel name comes from the application's meta-data and is sent as the channel
        // parameter.
        String mChannel = appInfo.metaData.getString("UMENG_CHANNEL");//获取渠道名
        Map<String, String> params = new HashMap<String, String>();
        params.put("channel", mChannel);   //获取当前渠道号
        // HttpParamsControl adds its public parameters to the map and turns it into the query
        // string.
        Request request = new Request.Builder()
                .url("https://api.example/system/update?" + HttpParamsControl.getVersion(HttpParamsControl.addZQBPublicParams(params)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            // On a network failure nothing is shown to the user.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success code closes the response and throws, so the parsing below does not
                // run.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                // Every header and the raw body are printed to standard output.
                Headers responseHeaders = response.headers();
                for (int i = 0; i < responseHeaders.size(); i++) {
                    System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                }
                String result = response.body().string();
                System.out.println(result);
                // The TypeToken keeps the generic type, so Gson builds ZqbResponseResult with
                // AppCheckUpdate as its data.
                Type jsonType = new TypeToken<ZqbResponseResult<AppCheckUpdate>>() {
                }.getType();
                final ZqbResponseResult<AppCheckUpdate> Version = HttpParamsControl.getGson().fromJson(result, jsonType);
                // OkHttp calls back on a background thread, so the dialog work is posted to the UI
                // thread.
                getView().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The upgrade prompt appears only when the outer status is 0 and the data
                        // status is 1; any other values do nothing.
                        if (Version.getStatus() == 0) {
                            AppCheckUpdate mAppCheckUpdate = Version.getData();
                            if (mAppCheckUpdate.getStatus() == 1) {
                                VersionUpgrade versionUpgrade = new VersionUpgrade(getView().getActivity(), mAppCheckUpdate.getUrl());
                                versionUpgrade.doNewVersionUpdate(mAppCheckUpdate.getContent());
                            }
                        }
                    }
                });
            }
        });
    }
}
