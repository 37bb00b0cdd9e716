/*
 * View callbacks that receive string results for load, cancel and error outcomes.
 */
package com.valdazo.klyz.removal.video.present;

public interface CollectView {

    void loadData(String data);

    void cancel(String data);

    void onError(String data);

}
