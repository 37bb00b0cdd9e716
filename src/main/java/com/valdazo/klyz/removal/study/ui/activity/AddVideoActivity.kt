/*
 * Lets the user add a video chapter to a lesson and save it. initView seeds mList with one blank
 * bean and passes it to the adapter. A result with code 1002 brings back a local video path and
 * row position, and that video is uploaded. When the upload succeeds, its address, duration and
 * size are written into the row's bean. A worker thread then makes a thumbnail from the uploaded
 * URL and posts its local path to mHandler, which uploads it as the cover and refreshes the row.
 * Save checks the last row and sends the lesson id and the adapter's list to AddVideoPresenter.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.presenter.AddVideoPresenter
import com.valdazo.klyz.removal.study.ui.adapter.AddVideoAdapter
import com.valdazo.klyz.removal.study.util.StudyUtils
import com.valdazo.klyz.removal.study.view.EditVideoView
import com.valdazo.klyz.removal.util.PhotoUploadUtils
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.utils.NoFastClickUtils
import com.v8090.dev.http.ProgressHelp
import kotlinx.android.synthetic.main.activity_add_video.*

/**
 * @function 新增视频
 */
class AddVideoActivity : BaseKotlinActivity(), View.OnClickListener, EditVideoView {

    lateinit var mAdpter: AddVideoAdapter
    // Rows being edited; the save check reads only the last element.
    var mList: ArrayList<StudyAddVideoBean> = ArrayList()
    // Set on the UI thread when the video upload succeeds, before the thumbnail worker can post to
    // mHandler, so the cover upload writes into the bean of the same row.
    lateinit var mStudyAddVideoBean: StudyAddVideoBean
    // Holds the local file path of the chosen video, which is used for the size check, the upload
    // and the duration.
    private var mVideoOssPath: String = "" //新增视频
    // Row index taken from the result intent, defaulting to 0; it picks the bean and is the row
    // refreshed after the cover upload.
    private var mPosition: Int = 0

    // 收到封面图本地路径后上传封面
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            // obj is the local thumbnail path made by the worker thread in ossUploadVideo.
            ossUploadVideoImage(msg?.obj.toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_video
    }

    // The placeholder bean has empty strings plus two "0" values, which gives the adapter one
    // blank row to fill in.
    override fun initView() {
        setTitle(getString(R.string.add_video))
        setRightText(getString(R.string.str_ata_save))
        setRightTextColor(R.color.color_00E096)
        //添加课程假数据
        mList.add(
            StudyAddVideoBean(
                "",
                "",
                "",
                "",
                "0",
                "0",
                "",
                "",
                "","","",""
            )
        )
        mRv.layoutManager = LinearLayoutManager(this)
        mAdpter = AddVideoAdapter(this)
        mRv.adapter = mAdpter
        mAdpter.setData(mList)
    }

    // Only the back icon and the save text get listeners here, and the save text goes to onClick
    // through this activity.
    override fun initListener() {
        //返回键
        findViewById<ImageView>(R.id.iv_back)?.onClick {
            finish()
        }
        //保存
        findViewById<TextView>(R.id.tv_income_details)?.onClick(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //加入讨论组
            R.id.btn_end_examination -> {
                startActivity(Intent(this, EnterGroupActivity::class.java))
            }

            R.id.tv_income_details ->    //保存
                if (NoFastClickUtils.isFastDoubleClick()) {
                    return
                } else {
                    // Checks run in a fixed order and stop at the first toast. For example, with a
                    // name, uploadType "0" and no finished upload, chapterAddress is still empty,
                    // so not_null_lessons_video shows. uploadType or chapterSet values other than
                    // those checked add no further rule.
                    val item = mList[mList.size - 1]
                    if (item.chapterName.isNullOrEmpty()) {
                        ToastUtils.showShort(getString(R.string.not_null_lessons_name))
                        return
                    }
                    when (item.uploadType) {
                        "0" -> if (item.chapterAddress.isNullOrEmpty()) {
                            ToastUtils.showShort(getString(R.string.not_null_lessons_video))
                            return
                        }
                        "1" -> if (item.videoCode.isNullOrEmpty()) {
                            ToastUtils.showShort(getString(R.string.not_null_lessons_video_code))
                            return
                        }
                    }
                    when (item.chapterSet) {
                        "1" -> if (item.chapterPassword.isNullOrEmpty()) {
                            ToastUtils.showShort(getString(R.string.not_null_lessons_pwd))
                            return
                        }
                        "2" -> if (item.chapterPrice.isNullOrEmpty()) {
                            ToastUtils.showShort(getString(R.string.input_to_payment))
                            return
                        }
                    }
                    // lessonId comes from the launching intent under Extra.LESSONS_ID, and the
                    // chapter list is the adapter's current data. A new presenter is built for
                    // each save.
                    val map = HashMap<String, Any?>()
                    map["lessonId"] = intent.getStringExtra(Extra.LESSONS_ID)
                    map["eduLessonChapterDtoList"] = mAdpter.dataList
                    AddVideoPresenter(
                        this,
                        this
                    ).addVideo(map)
                }
        }
    }

    // The activity closes only after the presenter reports success; on error it stays open so the
    // user can retry.
    override fun addVideoSuccess() {
        finish()
    }

    override fun addVideoErro(erro: String?) {
        ToastUtils.showShort(erro)
    }

    override fun editVideoSuccess(result: StudyAddVideoBean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1002 is handled and requestCode is not checked. The intent must carry
        // "path", because the !! makes a missing one throw.
        if (resultCode == 1002) {
            mVideoOssPath = data?.getStringExtra("path")!!
            mPosition = data?.getIntExtra("position", 0)!!
            // The size comes from getFileOrFilesSize with unit code 3; above 300 the upload is
            // refused and no state beyond the path and position changes.
            if (StudyUtils.getFileOrFilesSize(mVideoOssPath, 3) > 300) {
                ToastUtils.showShort(getString(R.string.video_exceed))
                return
            }
            //oss视频上传
            ossUploadVideo()
        }
    }

    private fun ossUploadVideo() {
        if (TextUtils.isEmpty(mVideoOssPath)) {
            return
        }
        // This dialog stays open through both the video and the cover upload. It is dismissed
        // after the cover upload succeeds or when either upload fails.
        ProgressHelp.get().showDialog(this)
        val list = ArrayList<String>()
        list.add(mVideoOssPath)
        val utils = PhotoUploadUtils()
        utils.setSuccessCallBack(object : UpLoadSuccessCallBack {
            override fun onSuccessCallBack() {
                // The uploaded key prefixed with Constant.IMGURL forms the remote URL the
                // thumbnail is read from.
                val strPath = Constant.IMGURL + utils.getSuccessPath()[0]
                // Bean fields are written on the UI thread because the adapter reads the same
                // objects.
                runOnUiThread {
                    mStudyAddVideoBean = mList[mPosition]
                    mStudyAddVideoBean.chapterAddress = utils.getSuccessPath()[0]!!
                    //视频时长
                    mStudyAddVideoBean.duration =
                        StudyUtils.getLocalVideoDuration(mVideoOssPath).toString()
                    //获取视频大小
                    mStudyAddVideoBean.fileSize =
                        StudyUtils.getFileOrFilesSize(mVideoOssPath, 3).toString()
                }
                // Thumbnail extraction reads the remote video, so it runs off the main thread, and
                // its result goes back through mHandler.
                Thread {
                    val msg = Message.obtain()
                    val bitmap = StudyUtils.getVideoThumb(strPath)
                    Log.d(
                        "DevLog",
                        "MediaUtils.bitmapToImagePath(bitmap)---add===" + StudyUtils.bitmapToImagePath(
                            bitmap
                        )
                    );
                    msg.obj = StudyUtils.bitmapToImagePath(bitmap)
                    mHandler.sendMessage(msg)
                }.start()
            }
        })
        utils.setFailCallBack(object : UpLoadFailCallBack {
            override fun onFailCallBack() {
                //上传失败
                runOnUiThread {
                    ProgressHelp.get().dismissDialog()
                    ToastUtils.showShort("视频上传失败")
                }
            }
        })
        // The folder prefix keeps videos apart from covers, which use educationCourseVideoCover/.
        utils.ossUpload("educationCourse/", list)
    }

    // An empty path ends the flow with the progress dialog from ossUploadVideo still shown.
    private fun ossUploadVideoImage(path: String) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        ProgressHelp.get().showDialog(this)
        val list = ArrayList<String>()
        list.add(path)
        val utils = PhotoUploadUtils()
        utils.setSuccessCallBack(object : UpLoadSuccessCallBack {
            override fun onSuccessCallBack() {
                val strPath = Constant.IMGURL + utils.getSuccessPath()[0]
                Log.d("DevLog", "strPath=====$strPath")
                runOnUiThread {
                    // This writes to the bean chosen by the video upload rather than looking it up
                    // again by mPosition.
                    mStudyAddVideoBean.chapterPhoto = utils.getSuccessPath()[0]!!
                    // Refreshing only this row shows the new cover and the uploaded video fields
                    // together.
                    mAdpter.notifyItemChanged(mPosition)
                    ProgressHelp.get().dismissDialog()
                    ToastUtils.showShort("视频上传成功")
                }
            }
        })
        utils.setFailCallBack(object : UpLoadFailCallBack {
            override fun onFailCallBack() {
                //上传失败
                runOnUiThread {
                    ProgressHelp.get().dismissDialog()
                    ToastUtils.showShort("封面上传失败")
                }
            }
        })
        utils.ossUpload("educationCourseVideoCover/", list)
    }

}
