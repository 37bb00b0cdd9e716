/*
 * Gives callers a small cache of video playback data, kept per page type in the VideoInfoBean
 * table. Each method fetches the VideoInfoBeanDaoUtil singleton with the TUIKit application
 * context and forwards to it, so the first call here also initialises DaoManager if nothing else
 * has. Beans saved through saveVideoCacheToDb get a page type and a random UUID, and
 * queryVideoCacheToDb, deleteEqEveryPageType and deleteEqUUID later match on those.
 */
package com.tencent.qcloud.uikit.greendao.util;

import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VideoUtilServer {

    private static VideoUtilServer instance;

    /**
     * Lazy and unsynchronised; the class holds no state of its own, so an extra instance would
     * behave the same.
     */
    public static VideoUtilServer getInstance() {
        if (instance == null) {
            instance = new VideoUtilServer();
        }
        return instance;
    }


    /**
     * 保存视频播放的数据缓存到数据库
     */
    public void saveVideoCacheToDb(String everyPageType, List<VideoInfoBean> videoBeans) {
        // A null list is ignored and an empty list writes nothing.
        if (videoBeans == null) return;

        VideoInfoBeanDaoUtil videoInfoBeanDaoUtil = VideoInfoBeanDaoUtil.getInstance(TUIKit.getAppContext());
        VideoInfoBean videoInfoBean;
        for (int i = 0; i < videoBeans.size(); i++) {
            videoInfoBean = videoBeans.get(i);
            // Overwrites fields on the caller's own beans, so the passed objects carry the new
            // UUID and page type after the call.
            videoInfoBean.setUuId(UUID.randomUUID().toString());
            videoInfoBean.setEveryPageType(everyPageType);
            // Each bean is written separately rather than in one transaction, so an exception
            // partway leaves the earlier beans saved.
            videoInfoBeanDaoUtil.insertVideoInfo(videoInfoBean);
        }
    }


    // 查询视频播放的数据缓存
    public List<VideoInfoBean> queryVideoCacheToDb(String type) {
        VideoInfoBeanDaoUtil videoInfoBeanDaoUtil = VideoInfoBeanDaoUtil.getInstance(TUIKit.getAppContext());
        List<VideoInfoBean> videoInfoBeans = videoInfoBeanDaoUtil.queryVideoInfo(type);
        // Callers always get a list, empty when the page type has no rows.
        if (videoInfoBeans == null) return new ArrayList<>();
        return videoInfoBeans;
    }


    /**
     * 清除视频播放的缓存
     */
    public void cleanVideoCacheDb() {
        VideoInfoBeanDaoUtil videoInfoBeanDaoUtil = VideoInfoBeanDaoUtil.getInstance(TUIKit.getAppContext());
        // Clears every page type at once, unlike deleteEqEveryPageType.
        videoInfoBeanDaoUtil.deleteAll(VideoInfoBean.class);
    }

    /**
     * 删除视频播放的缓存
     */
    public void deleteEqEveryPageType(String everyPageType) {
        VideoInfoBeanDaoUtil videoInfoBeanDaoUtil = VideoInfoBeanDaoUtil.getInstance(TUIKit.getAppContext());
        videoInfoBeanDaoUtil.deleteKeyData(everyPageType);
    }

    /**
     * 删除视频播放的缓存
     */
    public void deleteEqUUID(String uuid) {
        VideoInfoBeanDaoUtil videoInfoBeanDaoUtil = VideoInfoBeanDaoUtil.getInstance(TUIKit.getAppContext());
        videoInfoBeanDaoUtil.deleteUuidData(uuid);
    }

    /***
     * 更新对象
     */
    public void upDateVideoInfoObj(VideoInfoBean videoInfoBean) {
        VideoInfoBeanDaoUtil.getInstance(TUIKit.getAppContext()).updateVideoInfo(videoInfoBean);
    }

    /**
     * 通过type videoId 获取对象
     */
    public VideoInfoBean getVideoInfoBeanOBj(String everyPageType, String videoId) {
        VideoInfoBeanDaoUtil videoInfoBeanDaoUtil = VideoInfoBeanDaoUtil.getInstance(TUIKit.getAppContext());
        // Null when no row has both the page type and the video id.
        VideoInfoBean videoInfoBean = videoInfoBeanDaoUtil.queryVideoOBj(everyPageType, videoId);
        return videoInfoBean;
    }
}
