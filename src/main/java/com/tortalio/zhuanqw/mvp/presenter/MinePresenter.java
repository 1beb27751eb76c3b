/*
 * Drives the profile screen: one click listener routes taps to two activities, a feedback mail
 * chooser or an update check. The update check shows a progress dialog and reads the app's channel
 * from manifest meta-data. It then sends an asynchronous OkHttp GET whose callback parses a
 * status-wrapped update record. On the UI thread that record either starts the upgrade flow or
 * shows an up-to-date toast. The channel is kept in a field between reading it and building the
 * request, so checkoutVersionStart must run before checkoutVersion.
 */
package com.tortalio.zhuanqw.mvp.presenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.RankListActivity;
import com.tortalio.zhuanqw.ZhuanQianGonglueActivity;
import com.tortalio.zhuanqw.bean.AppCheckUpdate;
import com.tortalio.zhuanqw.bean.ZqbResponseResult;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseFragmentView;
import com.tortalio.zhuanqw.lib.util.AppConfig;
import com.tortalio.zhuanqw.lib.util.ToastUtil;
import com.tortalio.zhuanqw.net.HttpParamsControl;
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

public class MinePresenter extends BasePresenter<IBaseFragmentView>{

	/**
	 * One client serves every update check, so repeated checks share its connection pool and
	 * threads.
	 */
	private final OkHttpClient client = new OkHttpClient();

	/**
	 * Channel name read from manifest meta-data in checkoutVersionStart and sent as the channel
	 * query parameter.
	 */
	private String mChannel;

    public MinePresenter(IBaseFragmentView mvpView) {
        super(mvpView);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    public void resume() {

    }

    public void pause() {

    }

    public void stop() {

    }

	/**
	 * A new listener is built on each call; it dispatches on the tapped view's id, and ids not
	 * listed fall to default and do nothing.
	 */
	public View.OnClickListener getOnClickListener(){
		return new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				switch (view.getId()){
				case R.id.tv_zhuanqian:
					getView().getActivity().startActivity(new Intent(getView().getActivity(), ZhuanQianGonglueActivity.class));
					break;
				case R.id.tv_panhang:
					getView().getActivity().startActivity(new Intent(getView().getActivity(), RankListActivity.class));
					break;
				case R.id.tv_sugestion://获取意见
					sendEmail();
					break;
				// After checkUpdate the case runs on into default, which only breaks, so no other
				// branch is reached.
				case R.id.tv_check_update:
					checkUpdate();
				default:
					break;
				}
			}
		};
	}

	/**
	 * 跳转到反馈页面发送邮件
	 */
	private void sendEmail(){

		String mobileMANUFACTURER = Build.MANUFACTURER; // 手机制造商
		String osVersion = Build.VERSION.SDK_INT+""; // SDK版本

		// The message/rfc822 type steers the chooser toward mail apps; the body carries
		// manufacturer, SDK level, and app version name and code so feedback can be matched to a
		// build.
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL,
				new String[] { "feedback@mail.example" });
		i.putExtra(Intent.EXTRA_SUBJECT, "赚钱宝反馈");
		i.putExtra(Intent.EXTRA_TEXT, "AndroidOS:"+mobileMANUFACTURER+osVersion+"V:"+AppConfig.getAppVersionName()+" Build:"+AppConfig.getAppVersionCode());
		// If no app can take the chooser intent, the exception is swallowed and the tap has no
		// visible effect.
		try {
			getView().getActivity().startActivity(Intent.createChooser(i, "Send mail..."));
		} catch (ActivityNotFoundException ex) {
		}
	}

    private void checkUpdate(){
        // The dialog opened here is closed on network failure, on a non-2xx reply and after a
        // parsed reply in checkoutVersion.
        getView().getBaseActivity().showProgressDialog(R.string.loading_check_update);
        checkoutVersionStart();
    }

    protected void checkoutVersionStart() {
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is required for appInfo.metaData to be filled with the manifest
            // entries read below.
            appInfo = getView().getActivity().getPackageManager().getApplicationInfo(getView().getActivity().getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mChannel = appInfo.metaData.getString("UMENG_CHANNEL");
        checkoutVersion();
    }

    private void checkoutVersion(){
        Map<String,String> params = new HashMap<>();
        params.put("channel", mChannel);
        Request request = new Request.Builder()
                .url("https://api.example/system/update?" + HttpParamsControl.getVersion(HttpParamsControl.addZQBPublicParams(params)))
                .build();
        // enqueue runs the call off the main thread and invokes the callback on an OkHttp worker
        // thread, which is why view updates below go through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getView().getBaseActivity().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply closes the response to free its connection, closes the dialog,
                // then throws so no parsing happens.
                if(!response.isSuccessful()){
                    response.close();
                    getView().getBaseActivity().dismissProgressDialog();
                    throw new IOException("Unexpected code " + response);
                }
                Headers responseHeaders = response.headers();
                for(int i = 0; i < responseHeaders.size(); i++){
                    System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                }
                // string() reads the whole body at once and closes it, so the body cannot be read
                // a second time.
                String result = response.body().string();
                System.out.println(result);
                // The TypeToken keeps the generic argument, so Gson builds a ZqbResponseResult
                // holding an AppCheckUpdate instead of a plain map.
                Type jsonType = new TypeToken<ZqbResponseResult<AppCheckUpdate>>(){}.getType();
                final ZqbResponseResult<AppCheckUpdate> Version = HttpParamsControl.getGson().fromJson(result, jsonType);

                getView().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().getBaseActivity().dismissProgressDialog();
                        // An outer status of 0 marks an accepted request; other values just close
                        // the dialog. Inner status 1 means a newer version exists, and its URL and
                        // content go to VersionUpgrade; any other value shows the up-to-date
                        // toast.
                        if(Version.getStatus() == 0){
                            AppCheckUpdate appCheckUpdate = Version.getData();
                            if(appCheckUpdate.getStatus() == 1){
                                //更新版本
                                VersionUpgrade versionUpgrade = new VersionUpgrade(getView().getActivity(), appCheckUpdate.getUrl());
                                versionUpgrade.doNewVersionUpdate(appCheckUpdate.getContent());
                            }else{
                                ToastUtil.showMessage(getView().getActivity(), "已是最新版本");
                            }
                        }
                    }
                });
            }
        });
    }
}
