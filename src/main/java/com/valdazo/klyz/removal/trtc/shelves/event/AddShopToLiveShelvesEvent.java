/*
 * Carries whether adding goods to the live shelf succeeded; the add-goods fragment posts it on
 * EventBus.
 */
package com.valdazo.klyz.removal.trtc.shelves.event;

public class AddShopToLiveShelvesEvent {

    private boolean addSuccess;

    public AddShopToLiveShelvesEvent(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    public boolean isAddSuccess() {
        return addSuccess;
    }
}
