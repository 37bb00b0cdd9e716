/*
 * Pairs a type, its title and a roomType string with a selectState flag. As a primitive boolean,
 * selectState starts false until setSelectState is called.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;

public class TypeStateObj implements Serializable {
    private String type;
    private String typeTitle;
    private String roomType;
    private boolean selectState;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Uses the boolean getter form isSelectState, so the bean property is named selectState.
     */
    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
