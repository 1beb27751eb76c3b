/*
 * Activity lifecycle stages, declared in the order BaseActivity emits them.
 */
package com.tortalio.zhuanqw.lib.rx.lifecycle;

/**
 * Activity生命周期事件
 */
public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
