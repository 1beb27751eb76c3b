/*
 * Fragment lifecycle stages, declared in the order BaseFragment emits them.
 */
package com.tortalio.zhuanqw.lib.rx.lifecycle;

/**
 * Fragment生命周期事件
 */
public enum FragmentEvent {
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY
}
