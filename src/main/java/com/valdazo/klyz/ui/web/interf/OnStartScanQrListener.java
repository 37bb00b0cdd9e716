package com.valdazo.klyz.ui.web.interf;

/**
 * What the page's "dadaInfo" bridge asks of its screen: an extra request header, and a QR scan.
 */
public interface OnStartScanQrListener {
    void setExtraInfoHead(String key, String value);

    void onStartScanQr();
}
