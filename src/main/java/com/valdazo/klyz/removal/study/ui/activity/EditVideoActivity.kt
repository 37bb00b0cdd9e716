/*
 * Edits an existing lesson video entry: the entry's id arrives in the launching intent, the
 * presenter loads the full record, and the form is filled from it. Text watchers and radio-group
 * listeners write every edit straight into mStudyAddVideoBean, so saving only validates that bean
 * and sends it as a string map through EditVideoPresenter. Picking a local video starts a chain:
 * the file is uploaded, a worker thread builds a cover from the uploaded video's URL and passes
 * its path to mHandler, and the cover is uploaded second. A separate presenter fetches the web
 * upload address shown for the web-page upload mode.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.base.ext.loadUrlRound
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.presenter.EditVideoPresenter
import com.valdazo.klyz.removal.study.presenter.WebUploadUrlPresenter
import com.valdazo.klyz.removal.study.util.StudyUtils
import com.valdazo.klyz.removal.study.view.EditVideoView
import com.valdazo.klyz.removal.study.view.WebUploadUrlView
import com.valdazo.klyz.removal.util.LKPrefUtil
import com.valdazo.klyz.removal.util.PhotoUploadUtils
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.utils.NoFastClickUtils
import com.tencent.liteav.demo.videoediter.TCVideoChooseActivity2
import com.valdazo.klyz.removal.util.Utils
import com.v8090.dev.http.ProgressHelp
import kotlinx.android.synthetic.main.activity_edit_video.*

class EditVideoActivity : BaseKotlinActivity(), View.OnClickListener, EditVideoView, WebUploadUrlView {

    // Created in initView and used for both loading the record and saving it; results return
    // through the EditVideoView callbacks editVideoSuccess, addVideoSuccess and addVideoErro.
    private lateinit var mPresenter: EditVideoPresenter
    // Single source of form state: it starts as the intent extra, is replaced by the server
    // record, then is changed by watchers, listeners and upload callbacks; save reads only from
    // it.
    private lateinit var mStudyAddVideoBean: StudyAddVideoBean
    // Local path of the picked video; it stays empty until onActivityResult receives one, and an
    // empty value makes ossUploadVideo return early.
    private var mVideoOssPath = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_video
    }

    // mPresenter must be assigned before initData runs, because initData calls it immediately.
    override fun initView() {
        setTitle(getString(R.string.edit_video))
        setRightText(getString(R.string.str_ata_save))
        setRightTextColor(R.color.color_00E096)

        mPresenter = EditVideoPresenter(this, this)
        // This presenter is not kept; its answer arrives in getWebUploadUrlSuccess or
        // getWebUploadUrlErro.
        WebUploadUrlPresenter(this).getWebUploadUrl()

        initData()
    }

    private fun initData() {
        // The non-null cast throws if the extra is missing, so the screen must be started with
        // Extra.LESSONS_VIDEO.
        mStudyAddVideoBean = intent.getParcelableExtra<StudyAddVideoBean>(Extra.LESSONS_VIDEO) as StudyAddVideoBean

        // Only the id of the passed bean is used here; the loaded record replaces the whole bean
        // in editVideoSuccess.
        mPresenter.getVideoDetail(mStudyAddVideoBean.id)
    }

    // An uploadType or chapterSet value other than the listed strings matches no branch and leaves
    // the matching views as they were.
    override fun editVideoSuccess(result: StudyAddVideoBean) {
        mStudyAddVideoBean = result
        loadUrlRound(mAddIv, mStudyAddVideoBean.chapterPhoto, R.mipmap.default_bg)
        mNameEt.setText(mStudyAddVideoBean.chapterName)
        // Puts the caret after the loaded name.
        mNameEt.setSelection(mStudyAddVideoBean.chapterName.length)
        when (mStudyAddVideoBean.uploadType) {
            "0" ->{//文件上传
                mMobileRb.isChecked = true
                mWebPageRb.isChecked = false
                setVisible(mZhuTUTv, true)
                setVisible(mAddIv, true)
                setVisible(mVideoHintTv, true)
                setVisible(mUrlTv, false)
                setVisible(mNetUrlTv, false)
                setVisible(mCopyTv, false)
                setVisible(mCodeTv, false)
                setVisible(mCodeV, false)
            }
            "1" ->{
                mMobileRb.isChecked = false
                mWebPageRb.isChecked = true
                setVisible(mZhuTUTv, false)
                setVisible(mAddIv, false)
                setVisible(mVideoHintTv, false)
                setVisible(mUrlTv, true)
                setVisible(mNetUrlTv, true)
                setVisible(mCopyTv, true)
                setVisible(mCodeTv, true)
                setVisible(mCodeV, true)
                mCodeEt.setText(mStudyAddVideoBean.videoCode)
            }
        }
        // The "0" and "1" branches here do not change mPriceV; only "2" shows it and fills the
        // price field.
        when (mStudyAddVideoBean.chapterSet) {
            "0" ->{
                mFreeRb.isChecked = true
                mPwdRb.isChecked = false
                mExpenseRb.isChecked = false
                setVisible(mPwdSetV, false)
            }
            "1" ->{
                mFreeRb.isChecked = false
                mPwdRb.isChecked = true
                mExpenseRb.isChecked = false
                setVisible(mPwdSetV, true)
            }
            "2" ->{
                mFreeRb.isChecked = false
                mPwdRb.isChecked = false
                mExpenseRb.isChecked = true
                setVisible(mPwdSetV, false)
                setVisible(mPriceV, true)
                mPriceEt.setText(mStudyAddVideoBean.chapterPrice)
            }
        }
    }

    override fun initListener() {
        iv_back?.onClick {
            finish()
        }
        // These three views go through onClick below, while back uses its own lambda.
        mAddIv?.onClick(this)
        mCopyTv?.onClick(this)
        tv_income_details?.onClick(this)

        // Keeping the bean in step on every edit lets save skip reading the EditText views.
        mNameEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                mStudyAddVideoBean.chapterName = s.toString()
            }
        })

        mCodeEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                mStudyAddVideoBean.videoCode = s.toString()
            }
        })

        // Caret positions are kept in captured vars so the watcher can remove the character just
        // typed.
        var selectionStart = 0
        var selectionEnd = 0
        // Editing the password blanks chapterPrice so the bean holds only one access value; with a
        // 6-character limit, typing a seventh character with the caret at 7 runs delete(6, 7), and
        // that delete fires the watcher again with length 6.
        mPwdSetEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                selectionStart = mPwdSetEt.selectionStart
                selectionEnd = mPwdSetEt.selectionEnd

                mStudyAddVideoBean.chapterPassword = s.toString()
                mStudyAddVideoBean.chapterPrice = ""
                if (s.toString().length > 6) {
                    if (s != null)
                        s.delete(selectionStart - 1, selectionEnd)
                }
            }
        })


        var selectionStart1 = 0
        var selectionEnd1 = 0
        // Mirrors the password watcher with the roles swapped: it blanks chapterPassword and
        // limits the price to 7 characters.
        mPriceEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                selectionStart1 = mPriceEt.selectionStart
                selectionEnd1 = mPriceEt.selectionEnd

                mStudyAddVideoBean.chapterPassword = ""
                mStudyAddVideoBean.chapterPrice = s.toString()
                if (s.toString().length > 7) {
                    if (s != null)
                        s.delete(selectionStart1 - 1, selectionEnd1)
                }
            }
        })

        // Same view switching as editVideoSuccess, and it also records the chosen mode in
        // uploadType ("0" file, "1" web page) for the save checks.
        mUploadWayRg.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.mMobileRb ->{
                    mStudyAddVideoBean.uploadType = "0"
                    mMobileRb.isChecked = true
                    mWebPageRb.isChecked = false
                    setVisible(mZhuTUTv, true)
                    setVisible(mAddIv, true)
                    setVisible(mVideoHintTv, true)
                    setVisible(mUrlTv, false)
                    setVisible(mNetUrlTv, false)
                    setVisible(mCopyTv, false)
                    setVisible(mCodeTv, false)
                    setVisible(mCodeV, false)
                }
                R.id.mWebPageRb ->{
                    mStudyAddVideoBean.uploadType = "1"
                    mMobileRb.isChecked = false
                    mWebPageRb.isChecked = true
                    setVisible(mZhuTUTv, false)
                    setVisible(mAddIv, false)
                    setVisible(mVideoHintTv, false)
                    setVisible(mUrlTv, true)
                    setVisible(mNetUrlTv, true)
                    setVisible(mCopyTv, true)
                    setVisible(mCodeTv, true)
                    setVisible(mCodeV, true)
                }
            }
        }

        // Records the access mode in chapterSet ("0", "1" or "2") and shows only the input that
        // mode needs.
        mConcealSetRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId){
                R.id.mFreeRb ->{
                    mStudyAddVideoBean.chapterSet = "0"
                    mFreeRb.isChecked = true
                    mPwdRb.isChecked = false
                    mExpenseRb.isChecked = false
                    setVisible(mPwdSetV, false)
                    setVisible(mPriceV, false)
                }
                R.id.mPwdRb ->{
                    mStudyAddVideoBean.chapterSet = "1"
                    mFreeRb.isChecked = false
                    mPwdRb.isChecked = true
                    mExpenseRb.isChecked = false
                    setVisible(mPwdSetV, true)
                    setVisible(mPriceV, false)
                }
                R.id.mExpenseRb ->{
                    mStudyAddVideoBean.chapterSet = "2"
                    mFreeRb.isChecked = false
                    mPwdRb.isChecked = false
                    mExpenseRb.isChecked = true
                    setVisible(mPwdSetV, false)
                    setVisible(mPriceV, true)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mAddIv -> {//添加视频
                // Request code 100 is not checked on return; onActivityResult matches only on
                // result code 1002.
                var intent = Intent(this, TCVideoChooseActivity2::class.java)
                intent.putExtra("CHOOSE_TYPE", 0)
                intent.putExtra(Extra.ADD_STUDY_VIDEO, 0)
                startActivityForResult(intent, 100)
            }
            R.id.mCopyTv -> {
                // Copies the web upload address shown in mNetUrlTv, which getWebUploadUrlSuccess
                // filled in.
                Utils.copyText(this, mNetUrlTv.text.toString())
            }
            R.id.tv_income_details -> {//保存
                // Double taps are dropped so one save does not send two edit requests.
                if (NoFastClickUtils.isFastDoubleClick())
                    return
                if (mStudyAddVideoBean.chapterName.isNullOrEmpty()){
                    ToastUtils.showShort(getString(R.string.not_null_lessons_name))
                    return
                }

                // File mode needs an uploaded chapterAddress and web mode needs a videoCode; any
                // other uploadType skips this check.
                when(mStudyAddVideoBean.uploadType){
                    "1"->{
                        if (mStudyAddVideoBean.videoCode.isNullOrEmpty()){
                            ToastUtils.showShort(getString(R.string.not_null_lessons_video_code))
                            return
                        }
                    }
                    "0"->{
                        if (mStudyAddVideoBean.chapterAddress.isNullOrEmpty()){
                            ToastUtils.showShort(getString(R.string.not_null_lessons_video))
                            return
                        }
                    }
                }

                // Paid mode requires a price and password mode requires a password, while free
                // mode needs neither.
                when(mStudyAddVideoBean.chapterSet){
                    "2"->{
                        if (mStudyAddVideoBean.chapterPrice.isNullOrEmpty()){
                            ToastUtils.showShort(getString(R.string.input_to_payment))
                            return
                        }
                    }
                    "1"->{
                        if (mStudyAddVideoBean.chapterPassword.isNullOrEmpty()){
                            ToastUtils.showShort(getString(R.string.not_null_lessons_pwd))
                            return
                        }
                    }
                }
                // Every value is a String; in free mode ("0") price and password are always sent
                // blank, whatever the bean holds.
                var map = HashMap<String, String>()
                map?.put("id", mStudyAddVideoBean.id)
                map?.put("chapterName", mStudyAddVideoBean.chapterName)
                map?.put("chapterPrice", if (mStudyAddVideoBean.chapterSet == "0")"" else mStudyAddVideoBean.chapterPrice)
                map?.put("chapterSet", mStudyAddVideoBean.chapterSet)
                // The !! throws if uploadType is null, although the checks above never test it for
                // null.
                map?.put("uploadType", mStudyAddVideoBean.uploadType!!)
                map?.put("chapterPhoto", mStudyAddVideoBean.chapterPhoto)
                map?.put("chapterAddress", mStudyAddVideoBean.chapterAddress)
                map?.put("chapterPassword", if (mStudyAddVideoBean.chapterSet == "0")"" else mStudyAddVideoBean.chapterPassword)
                map?.put("duration", mStudyAddVideoBean.duration)
                map?.put("fileSize", mStudyAddVideoBean.fileSize)
                map?.put("videoCode", mStudyAddVideoBean.videoCode)

                // On success addVideoSuccess closes the screen; on failure addVideoErro shows the
                // message and the form stays open.
                mPresenter.editVideo(map)
            }
        }
    }

    override fun addVideoSuccess() {
        finish()
    }

    override fun addVideoErro(erro: String?) {
        ToastUtils.showShort(erro)
    }

    // Any result carrying result code 1002 is taken as a picked video, whatever the request code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1002){//获取到视频路径
            // The !! throws if that result has no "path" extra.
            mVideoOssPath = data?.getStringExtra("path")!!
            // Files for which getFileOrFilesSize with type 3 returns more than 300 are refused
            // before any upload starts.
            if (StudyUtils.getFileOrFilesSize(mVideoOssPath, 3) > 300){
                ToastUtils.showShort(getString(R.string.video_exceed))
                return
            }
            ossUploadVideo()
        }
    }

    //上传视频
    private fun ossUploadVideo() {
        if (TextUtils.isEmpty(mVideoOssPath)) return
        // The dialog stays up through the video upload and is closed by the cover step, by
        // mHandler on an empty cover path, or by the failure callback below.
        ProgressHelp.get().showDialog(this)
        var photoUrls = ArrayList<String>()
        photoUrls.add(mVideoOssPath)
        var utils = PhotoUploadUtils()
        utils.setSuccessCallBack(UpLoadSuccessCallBack {
            // The full URL is built only to extract the cover, while the bean keeps the path
            // returned by the upload.
            var imgUlr = Constant.IMGURL + utils.successPath[0]
            runOnUiThread {
                // Bean fields are set on the UI thread; duration and size are measured from the
                // local file, not the upload.
                mStudyAddVideoBean.chapterAddress = utils.successPath[0]!!
                mStudyAddVideoBean.duration = StudyUtils.getLocalVideoDuration(mVideoOssPath).toString()
                mStudyAddVideoBean.fileSize = StudyUtils.getFileOrFilesSize(mVideoOssPath, 3).toString()
            }

            // the cover is taken from the video on a worker thread and handed to mHandler
            Thread{
                var message = Message.obtain()
                // The cover frame is taken from the uploaded remote video via imgUlr, which is why
                // this runs after the video upload succeeds.
                message.obj = StudyUtils.bitmapToImagePath(StudyUtils.getVideoThumb(imgUlr))
                mHandler.sendMessage(message)
            }.start()
        })
        utils.setFailCallBack(UpLoadFailCallBack {
            runOnUiThread {
                ProgressHelp.get().dismissDialog()
                ToastUtils.showShort("视频上传失败")
            }
        })
        // Videos go under the "educationCourse/" prefix, and covers go under a separate prefix in
        // ossUploadVideoImage.
        utils.ossUpload("educationCourse/", photoUrls)
    }

    // Created with the no-argument Handler constructor while the activity is built, so messages
    // from the worker thread are handled on the thread that created the activity.
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            // Nothing runs once the screen is destroyed.
            if (isDestroyed) return
            // A message without a path starts no cover upload and closes the dialog.
            if (!TextUtils.isEmpty(msg?.obj?.toString())){
                ossUploadVideoImage(msg?.obj.toString())
            } else {
                ProgressHelp.get().dismissDialog()
            }
        }
    }

    // Second stage of the chain: uploads the cover file and, on success, stores its path as
    // chapterPhoto and shows it in mAddIv.
    private fun ossUploadVideoImage(videoImakePath : String) {
        if (TextUtils.isEmpty(videoImakePath)) return
        // The progress dialog stays up across both uploads; the cover callbacks dismiss it.
        ProgressHelp.get().showDialog(this)
        var photoUrls = ArrayList<String>()
        photoUrls.add(videoImakePath)
        var utils = PhotoUploadUtils()
        utils.setSuccessCallBack(UpLoadSuccessCallBack {
            // The full URL is used only to load the preview, while the bean stores the returned
            // path.
            var imgUlr = Constant.IMGURL + utils.successPath[0]
            runOnUiThread {
                mStudyAddVideoBean.chapterPhoto = utils.successPath[0]!!
                loadUrlRound(mAddIv, imgUlr, R.mipmap.default_bg)
                ProgressHelp.get().dismissDialog()
                ToastUtils.showShort("视频上传成功")
            }
        })
        utils.setFailCallBack(UpLoadFailCallBack {
            runOnUiThread {
                ProgressHelp.get().dismissDialog()
                ToastUtils.showShort("封面上传失败")
            }
        })
        // Both failure paths close the dialog, but a cover failure leaves the already uploaded
        // video address in the bean.
        utils.ossUpload("educationCourseVideoCover/", photoUrls)
    }

    // The address is shown for copying and also saved in preferences under "web_upload_url".
    override fun getWebUploadUrlSuccess(url: String) {
        mNetUrlTv.setText(url)
        LKPrefUtil.putString("web_upload_url", url)
    }

    // On failure nothing changes, and mNetUrlTv keeps whatever text it already had.
    override fun getWebUploadUrlErro(erro: String?) {
    }

    // Clears messages still queued for mHandler so a late cover path is not handled after the
    // screen is gone.
    override fun onDestroy() {
        super.onDestroy()
        mHandler?.removeCallbacksAndMessages(null)
    }
}
