/*
 * Holds the live-stream section: a list of live items, each with user and room details, pull URLs
 * in three formats, a push URL, platform targets and a list of goods offered in that stream. The
 * scalar item fields are read-only strings apart from today, liveState and the parsed airtime. The
 * outer list getter hands back an unstored empty list when null, while goods and each goods icon
 * are created once and kept.
 */
package com.valdazo.klyz.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeTopLiveListBean {
    private List<HomeTopLiveListItemBean> objects;

    public List<HomeTopLiveListItemBean> getObjects() {
        return objects==null?new ArrayList<>():objects;
    }

    public static class HomeTopLiveListItemBean {
        /**
         * airtime :
         * liveRoomPullUrlRtmp :
         * liveRoomPullUrlM3u8 :
         * today : false
         * viewers :
         * liveRoomPullUrlFlv :
         * description :
         * coverPath :
         * headImage :
         * userName :
         * liveState : 0
         * liveName :
         * liveRoomPushUrl :
         * userId :
         * goods : []
         * targetAndroid :
         * targetIOS :
         */

        private String airtime;
        private String liveRoomPullUrlRtmp;
        private String liveRoomPullUrlM3u8;
        /**
         * today defaults to false and liveState to 0 when the data omits them, matching the doc
         * comment values.
         */
        private boolean today;
        private String viewers;
        private String liveRoomPullUrlFlv;
        private String description;
        private String coverPath;
        private String headImage;
        private String userName;
        private int liveState;
        private String liveName;
        private String liveRoomPushUrl;
        private String userId;
        private String targetAndroid;
        private String targetIOS;
        private List<HomeLiveGoodsItemBean> goods;

        public String getUserId() {
            return userId;
        }

        /**
         * Stores the empty list it creates, so later calls return that same list and never null.
         */
        public List<HomeLiveGoodsItemBean> getGoods() {
            if (goods==null){
                goods = new ArrayList<>();
            }
            return goods;
        }

        /**
         * Converts the stored string to a long on every call. Any failure, including a null
         * string, text such as "abc", a decimal like "12.5" or a number beyond the long range, is
         * caught and yields 0, while "1500" returns 1500. A genuine 0 and a failed parse therefore
         * look the same to callers.
         */
        public long getAirtime() {
            long time = 0;
            try {
                time = Long.valueOf(airtime);
            }catch (Exception e){
                // unparsable airtime falls back to 0
            }
            return time;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getDescription() {
            return description;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getLiveName() {
            return liveName;
        }

        public String getLiveRoomPullUrlFlv() {
            return liveRoomPullUrlFlv;
        }

        public String getLiveRoomPullUrlM3u8() {
            return liveRoomPullUrlM3u8;
        }

        public String getLiveRoomPullUrlRtmp() {
            return liveRoomPullUrlRtmp;
        }

        public String getLiveRoomPushUrl() {
            return liveRoomPushUrl;
        }

        public int getLiveState() {
            return liveState;
        }


        public String getTargetAndroid() {
            return targetAndroid;
        }

        public String getTargetIOS() {
            return targetIOS;
        }


        public boolean isToday() {
            return today;
        }

        public String getUserName() {
            return userName;
        }

        public String getViewers() {
            return viewers;
        }
    }

    /**
     * A goods entry inside a live item: id, price and stock as strings plus an icon; its getIcon
     * creates and stores an empty HomeJumpItemBean when the field is null.
     */
    public static class HomeLiveGoodsItemBean {
        /**
         * id :
         * currentPrice :
         * stock :
         * icon : {}
         */

        private String id;
        private String currentPrice;
        private String stock;
        private HomeJumpItemBean icon;

        public String getId() {
            return id;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getStock() {
            return stock;
        }

        public HomeJumpItemBean getIcon() {
            if (icon==null){
                icon = new HomeJumpItemBean();
            }
            return icon;
        }
    }
}
