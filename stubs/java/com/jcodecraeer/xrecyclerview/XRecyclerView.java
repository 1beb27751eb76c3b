/*
 * Stand-in for the com.jcodecraeer.xrecyclerview library. A plain RecyclerView that calls
 * LoadingListener.onRefresh when the list is pulled down at its top, and onLoadMore when it
 * comes to rest with the adapter's last item visible. No header or footer views, no animations.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * RecyclerView with pull-to-refresh and load-more callbacks.
 */
public class XRecyclerView extends RecyclerView {

    /** Smallest downward pull, in dp, that counts as a refresh gesture. */
    private static final float MIN_PULL_DP = 50f;

    private LoadingListener mLoadingListener;
    private boolean mLoadingMoreEnabled = true;
    private boolean mLoadingMore;
    private boolean mRefreshing;

    /** Pull distance in pixels needed to start a refresh. */
    private final float mPullThreshold;
    private float mDownY;
    /** Whether the list was at its top when the finger went down. */
    private boolean mDownAtTop;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mPullThreshold = Math.max(3f * slop, MIN_PULL_DP * density);
    }

    /**
     * Callbacks for the two gestures. Each call stays "running" until the matching
     * refreshComplete / loadMoreComplete, and no second call of the same kind is made before.
     */
    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** Turns the load-more callback on or off. On by default. */
    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            mLoadingMore = false;
        }
    }

    /** Ends a load started by onLoadMore, so the next one can start. */
    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    /** Ends a refresh started by onRefresh, so the next one can start. */
    public void refreshComplete() {
        mRefreshing = false;
    }

    /**
     * Watches every touch (before RecyclerView may intercept it) for a downward pull that starts
     * and ends with the list at its top.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                if (mDownAtTop && !canScrollVertically(-1)
                        && ev.getY() - mDownY > mPullThreshold
                        && !mRefreshing && mLoadingListener != null) {
                    mRefreshing = true;
                    mLoadingListener.onRefresh();
                }
                mDownAtTop = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownAtTop = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * When scrolling stops with the adapter's last item visible, asks for more.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !mLoadingMoreEnabled || mLoadingMore
                || mLoadingListener == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (count > 0 && last == count - 1) {
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }
}
