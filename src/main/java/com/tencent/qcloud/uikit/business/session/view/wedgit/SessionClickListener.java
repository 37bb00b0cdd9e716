package com.tencent.qcloud.uikit.business.session.view.wedgit;

import com.tencent.qcloud.uikit.business.session.model.SessionInfo;

public interface SessionClickListener {
    void onSessionClick(SessionInfo session);

    /** The customer-service entry. */
    void onKefuClick();

    /** The notifications row. */
    void onMessageClick();
}
