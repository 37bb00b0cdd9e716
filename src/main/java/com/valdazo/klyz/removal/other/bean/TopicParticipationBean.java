package com.valdazo.klyz.removal.other.bean;

/**
 * A topic's page header: name, picture and explanation.
 */
public class TopicParticipationBean {
    private String status;
    private String msg;
    private TopicDataObj obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public TopicDataObj getObj() {
        return obj;
    }

    public static class TopicDataObj {
        private String topicName;
        private String topicImg;
        private String topicExplain;

        public String getTopicName() {
            return topicName;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public String getTopicExplain() {
            return topicExplain;
        }
    }
}
