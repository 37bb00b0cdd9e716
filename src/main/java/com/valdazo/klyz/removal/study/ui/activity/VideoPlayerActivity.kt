/*
 * Plays one lesson video full-screen with the Aliyun player view, reading the URL from the intent,
 * and reports viewing progress at most once. Progress arrives as VideoDurationEvent on the
 * EventBus. Once it passes a tenth of the duration passed in the intent, VideoDurationPresenter
 * saves it for the lesson, and mSaveExtraValue blocks any further save. The bus is registered in
 * initView, and onDestroy unregisters it and destroys the player.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.widget.RelativeLayout

import com.aliyun.player.source.UrlSource
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.event.VideoDurationEvent
import com.valdazo.klyz.removal.study.presenter.VideoDurationPresenter
import com.valdazo.klyz.removal.study.view.VideoDurationView

import kotlinx.android.synthetic.main.activity_video_player.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类 功能 描述: 课程视频播放
 */
class VideoPlayerActivity : BaseKotlinActivity(), VideoDurationView {
    override fun getLayoutId(): Int {
        return R.layout.activity_video_player
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // The duration is parsed from text; a non-numeric value throws NumberFormatException, and
        // without the extra it stays 0.0.
        if (intent.hasExtra(Extra.LESSONS_VIDEO_DURATION)) {
            mLocalDuration = intent.getStringExtra(Extra.LESSONS_VIDEO_DURATION).toDouble()
        }
        mAliyunVodPlayerView.setVideoModel(0)
        mAliyunVodPlayerView.setKeepScreenOn(true)
        mAliyunVodPlayerView.setEnableHardwareDecoder(true)
        //投屏中不自动播放
        mAliyunVodPlayerView.setAutoPlay(!mAliyunVodPlayerView.isCreenCosting)
        val urlSource = UrlSource()
        urlSource.uri = intent.getStringExtra(Extra.LESSONS_VIDEO_URL)
        mAliyunVodPlayerView.setLocalSource(urlSource)
        // The cast needs the player's parent to be a RelativeLayout.
        val layoutParams = mAliyunVodPlayerView
            .layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
        mAliyunVodPlayerView.layoutParams = layoutParams
        mAliyunVodPlayerView.setLoop(false)
    }


    override fun initListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoDuration(event: VideoDurationEvent) {
        // mLocalDuration is multiplied by 1000 before the ratio: with 300 the limit is 300000, so
        // 30000 gives exactly 0.1 and fails, while 30001 passes. With the default 0.0 any positive
        // value divides to infinity and passes at once.
        if (intent.hasExtra(Extra.LESSONS_ID) && !mSaveExtraValue && event.extraValue > 0 && (event.extraValue / (mLocalDuration * 1000)) > 0.1) {
            val mVideoDurationPresenter = VideoDurationPresenter(this)
            val lessonsId = intent.getStringExtra(Extra.LESSONS_ID)
            mVideoDurationPresenter.saveVideoDuration(lessonsId)
            // Set when the request is sent, not on success, so a failed save is not retried.
            mSaveExtraValue = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mAliyunVodPlayerView?.onDestroy()
    }

    override fun saveVideoDurationSuccess(result: String) {
    }

    /**
     * Resets only in a new activity instance.
     */
    private var mSaveExtraValue = false
    private var mLocalDuration = 0.0
}
