/*
 * Shows the videos of one lesson, loaded by VideoListPresenter with the lesson id from the
 * starting intent, and lets the user play, add, edit or delete them. The list is reloaded on every
 * onResume and after each successful delete, so changes made in AddVideoActivity or
 * EditVideoActivity appear on return. Edit and delete requests arrive as DeleteLessonsVideoEvent
 * on the EventBus, registered in initView and unregistered in onDestroy. A separate
 * WebUploadUrlPresenter fetches an upload address once and saves it to preferences.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.event.DeleteLessonsVideoEvent
import com.valdazo.klyz.removal.study.presenter.VideoListPresenter
import com.valdazo.klyz.removal.study.presenter.WebUploadUrlPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.VideoListAdapter
import com.valdazo.klyz.removal.study.view.VideoListView
import com.valdazo.klyz.removal.study.view.WebUploadUrlView
import com.valdazo.klyz.removal.util.LKPrefUtil

import kotlinx.android.synthetic.main.activity_video_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoListActivity : BaseKotlinActivity(), VideoListView ,WebUploadUrlView{
    override fun getLayoutId(): Int {
        return R.layout.activity_video_list
    }

    /**
     * Must be assigned in initView before onResume calls getVideoList, or the lateinit access
     * throws.
     */
    private lateinit var mPresenter: VideoListPresenter
    private lateinit var mAdpter: VideoListAdapter

    override fun initView() {
        EventBus.getDefault().register(this)
        setTitle(getString(R.string.edit_video))
        setRightText(getString(R.string.add_video))
        setRightTextColor(R.color.color_00E096)
        mRv.layoutManager = LinearLayoutManager(this)
        mAdpter = VideoListAdapter(this)
        mRv.adapter = mAdpter
        mPresenter = VideoListPresenter(this, this)
        // Only the URL extra is set here, so the player's progress check, which needs LESSONS_ID,
        // never saves progress for videos opened from this list.
        mAdpter.setOnItemClickListener(object :
            BaseRecyclerViewAdapter.OnItemClickListener<StudyAddVideoBean> {
            override fun onItemClick(item: StudyAddVideoBean, position: Int) {
                startActivity(
                    Intent(this@VideoListActivity, VideoPlayerActivity::class.java)
                        .putExtra(Extra.LESSONS_VIDEO_URL, item.chapterAddress)
                )
            }
        })
        //上传视频的地址
        val presenterWebUpload = WebUploadUrlPresenter(this)
        // The answer arrives later in getWebUploadUrlSuccess; a failure is ignored.
        presenterWebUpload.getWebUploadUrl()
    }

    override fun initListener() {
        // The safe call skips the listener if the view is absent; the lesson id is forwarded so
        // the new video goes to the same lesson.
        tv_income_details?.onClick {
            startActivity(
                Intent(
                    this@VideoListActivity,
                    AddVideoActivity::class.java
                )
                    .putExtra(Extra.LESSONS_ID, intent.getStringExtra(Extra.LESSONS_ID))
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // The extra may be null and is passed on unchanged; this runs on first display and on
        // every return.
        var lessonsId = intent.getStringExtra(Extra.LESSONS_ID)
        mPresenter.getVideoList(lessonsId)
    }

    override fun getLessonSuccess(result: MutableList<StudyAddVideoBean>?) {
        // A null list and an empty list both show the empty-state view with the no_data_video
        // text.
        if (result != null && result.size > 0) {
            mRv.setVisible(true)
            mNoDataV.setVisible(false)
            mAdpter.setData(result)
        } else {
            mRv.setVisible(false)
            mNoDataV.setVisible(true)
            mNoDataTV.text = getString(R.string.no_data_video)
        }
    }

    /**
     * A load failure leaves the current list or empty view as it is.
     */
    override fun getLessonErro(result: String?) {

    }


    override fun joinGroupSuccess() {

    }

    override fun joinGroupErro(result: String?) {

    }


    override fun buyLessonsSuccess() {

    }

    override fun buyLessonsErro(result: String?) {

    }

    override fun isBuyLessonsSuccess(result: String) {

    }

    override fun isBuyLessonsErro(result: String?) {

    }

    override fun getVideoUrlSuccess(result: String) {

    }

    override fun getVideoUrlErro(result: String?) {
    }

    /**
     * Delivered on the main thread; any action string other than "delete" or "edit" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteLessons(event: DeleteLessonsVideoEvent) {

        if (event.deleteOrUp == "delete") {
            var videoId = event.lessons.id
            // A null id throws NullPointerException here.
            mPresenter.detelteVideo(videoId!!)
        } else if (event.deleteOrUp == "edit") {
            startActivity(
                Intent(this, EditVideoActivity::class.java)
                    .putExtra(Extra.LESSONS_VIDEO, event.lessons)
            )
        }
    }

    /**
     * Reloads so the deleted row disappears.
     */
    override fun deleteVideoSuccess() {
        var lessonsId = intent.getStringExtra(Extra.LESSONS_ID)
        mPresenter.getVideoList(lessonsId)
    }

    override fun getWebUploadUrlSuccess(url: String) {
        // Overwrites any earlier value under this key.
        LKPrefUtil.putString("web_upload_url", url)
    }

    override fun getWebUploadUrlErro(result: String?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initView, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
