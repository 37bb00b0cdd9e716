package com.valdazo.klyz.removal.im.mode;

/**
 * One option typed when creating a vote.
 */
public class VoteItemList {
    private String position;
    private String name;

    public VoteItemList(String position, String name) {
        this.position = position;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
