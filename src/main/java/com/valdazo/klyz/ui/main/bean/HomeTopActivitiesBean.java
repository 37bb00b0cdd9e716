/*
 * Holds the marketing-activity section as a two-level list. Each activity item has a title, a type
 * string and an Android target, and owns its own list of entries carrying an image path, label,
 * description, per-platform targets and an icon. The list getters and the icon getter return a new
 * empty object when their field is null but never store it, so each such call hands back a
 * separate instance and anything added to it is lost.
 */
package com.valdazo.klyz.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeTopActivitiesBean {
    private List<HomeTopActivitiesItemBean> objects;

    public List<HomeTopActivitiesItemBean> getObjects() {
        return objects==null?new ArrayList<>():objects;
    }

    /**
     * Besides setObjects, only title has a setter here; targetAndroid and type can only be read.
     */
    public static class HomeTopActivitiesItemBean {
        /**
         * targetAndroid :
         * title :
         * type :
         * objects : []
         */


        private String targetAndroid;
        private String title;
        private String type;
        private List<ObjectsBean> objects;

        public String getTargetAndroid() {
            return targetAndroid;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        /**
         * type is a String here, while HomeBean and HomeTopEyesBean keep their type as an int.
         */
        public String getType() {
            return type;
        }


        public List<ObjectsBean> getObjects() {
            return objects==null?new ArrayList<>():objects;
        }

        public void setObjects(List<ObjectsBean> objects) {
            this.objects = objects;
        }

        public static class ObjectsBean {
            /**
             * targetAndroid :
             * icon : {}
             * description :
             * imagePath :
             * label :
             * targetIOS :
             */

            private String targetAndroid;
            private HomeJumpItemBean icon;
            private String description;
            private String imagePath;
            private String label;
            private String targetIOS;

            /**
             * A null icon yields a fresh empty HomeJumpItemBean on each call, never stored, so
             * getIcon() can be chained without a null check.
             */
            public HomeJumpItemBean getIcon() {
                return icon==null?new HomeJumpItemBean():icon;
            }

            public String getTargetAndroid() {
                return targetAndroid;
            }

            public void setTargetAndroid(String targetAndroid) {
                this.targetAndroid = targetAndroid;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getTargetIOS() {
                return targetIOS;
            }

            public void setTargetIOS(String targetIOS) {
                this.targetIOS = targetIOS;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
