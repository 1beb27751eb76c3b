/*
 * Copies a given share text to the system clipboard when a bound view is tapped, then confirms
 * with a toast. The text is captured when the listener is built, and the lifecycle hooks are
 * empty.
 */
package com.tortalio.zhuanqw.mvp.presenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseActivityView;
import com.tortalio.zhuanqw.lib.util.ToastUtil;

public class ZhuanQianPresenter extends BasePresenter<IBaseActivityView> {
    public ZhuanQianPresenter(IBaseActivityView mvpView) {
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

    public View.OnClickListener getOnClickListener(final String shareText) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareText(shareText);
            }
        };
    }

    /*复制分享文案到粘贴板*/
    private void shareText(String shareText) {
        ClipboardManager cm = (ClipboardManager) getView().getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // setText replaces whatever the clipboard held before, and the toast is shown right after.
        cm.setText(shareText);
        ToastUtil.showMessage(getView().getActivity(), R.string.toast_copy_to_clipboard);
    }
}
