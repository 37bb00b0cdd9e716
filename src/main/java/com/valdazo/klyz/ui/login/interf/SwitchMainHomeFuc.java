package com.valdazo.klyz.ui.login.interf;

/**
 * The main screen's tab switch, for pages inside it that open another tab.
 */
public interface SwitchMainHomeFuc {
    void switchTab(int index);
}
