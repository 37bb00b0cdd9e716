/*
 * Holds the same top-level shape as FansBean: a message, an int status, a timestamp string and a
 * list of ObjBean rows. Each row pairs firstRelatePerson with relatedPerson by id, nickname and
 * photo, and adds a long relateTime. The difference is that isFocusFan is typed Object here rather
 * than int. All members are plain fields with getters and setters.
 */
package com.valdazo.klyz.removal.other.bean;

import java.util.List;

public class Friend {

    private String msg;
    /**
     * status is a primitive int and reads 0 if never set.
     */
    private int status;
    private String timestamp;
    private List<ObjBean> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * This ObjBean is a separate type from FansBean.ObjBean, so rows cannot be passed between the
     * two without copying field by field.
     */
    public static class ObjBean {

        private String firstRelatePerson;
        private String firstRelatePersonNikeName;
        private String firstRelatePersonPhoto;
        private String id;
        /**
         * Typed as Object, isFocusFan may hold any runtime type, or null when unset. Code reading
         * it must check with instanceof before casting, or a ClassCastException follows.
         */
        private Object isFocusFan;
        private long relateTime;
        private String relatedPerson;
        private String relatedPersonNikeName;
        private String relatedPersonPhoto;

        public String getFirstRelatePerson() {
            return firstRelatePerson;
        }

        public void setFirstRelatePerson(String firstRelatePerson) {
            this.firstRelatePerson = firstRelatePerson;
        }

        public String getFirstRelatePersonNikeName() {
            return firstRelatePersonNikeName;
        }

        public void setFirstRelatePersonNikeName(String firstRelatePersonNikeName) {
            this.firstRelatePersonNikeName = firstRelatePersonNikeName;
        }

        public String getFirstRelatePersonPhoto() {
            return firstRelatePersonPhoto;
        }

        public void setFirstRelatePersonPhoto(String firstRelatePersonPhoto) {
            this.firstRelatePersonPhoto = firstRelatePersonPhoto;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns exactly what was last stored, which is null by default, with no conversion to a
         * number.
         */
        public Object getIsFocusFan() {
            return isFocusFan;
        }

        public void setIsFocusFan(Object isFocusFan) {
            this.isFocusFan = isFocusFan;
        }

        /**
         * relateTime is a primitive long, so an unset value reads 0 instead of null.
         */
        public long getRelateTime() {
            return relateTime;
        }

        public void setRelateTime(long relateTime) {
            this.relateTime = relateTime;
        }

        public String getRelatedPerson() {
            return relatedPerson;
        }

        public void setRelatedPerson(String relatedPerson) {
            this.relatedPerson = relatedPerson;
        }

        public String getRelatedPersonNikeName() {
            return relatedPersonNikeName;
        }

        public void setRelatedPersonNikeName(String relatedPersonNikeName) {
            this.relatedPersonNikeName = relatedPersonNikeName;
        }

        public String getRelatedPersonPhoto() {
            return relatedPersonPhoto;
        }

        public void setRelatedPersonPhoto(String relatedPersonPhoto) {
            this.relatedPersonPhoto = relatedPersonPhoto;
        }
    }
}
