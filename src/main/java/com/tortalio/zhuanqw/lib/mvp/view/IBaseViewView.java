/*
 * Adds no members to MvpView; it only marks a view type.
 */
package com.tortalio.zhuanqw.lib.mvp.view;

public interface IBaseViewView extends MvpView {
}
