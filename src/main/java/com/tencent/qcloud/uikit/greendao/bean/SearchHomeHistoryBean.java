package com.tencent.qcloud.uikit.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A term searched on the home search screen.
 */
@Entity
public class SearchHomeHistoryBean {
    @Id(autoincrement = true)
    private Long id;
    private String searchName;

    public SearchHomeHistoryBean() {
    }

    public SearchHomeHistoryBean(Long id, String searchName) {
        this.id = id;
        this.searchName = searchName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
