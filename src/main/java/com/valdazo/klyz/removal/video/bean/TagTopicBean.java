/*
 * Pairs a topic id with a value string. Both start null and change only through the two setters.
 */
package com.valdazo.klyz.removal.video.bean;

public class TagTopicBean {

    private String topicId;
    private String value;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getValue() {
        return value;
    }
}
