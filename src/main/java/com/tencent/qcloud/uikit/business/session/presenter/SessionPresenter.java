package com.tencent.qcloud.uikit.business.session.presenter;

/**
 * Presenter of the conversation list; SessionPanel does the loading itself.
 */
public class SessionPresenter {
}
