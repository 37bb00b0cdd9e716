/*
 * Extends BaseEntityObj with a single list of CaoGaoDataObj drafts behind a plain getter and
 * setter. The list is null until setDraftList runs.
 */
package com.valdazo.klyz.removal.other.bean;

import com.valdazo.klyz.removal.bean.BaseEntityObj;

import java.util.ArrayList;

public class DraftDataBean extends BaseEntityObj {

    private ArrayList<CaoGaoDataObj> draftList;

    public ArrayList<CaoGaoDataObj> getDraftList() {
        return draftList;
    }

    public void setDraftList(ArrayList<CaoGaoDataObj> draftList) {
        this.draftList = draftList;
    }
}
