/*
 * Collects a lesson's name, category, cover image, introduction, group setting, type (live or
 * recorded), access setting and start time or price, then sends them as a string map to
 * CreateLessonsPresenter. The same screen edits a lesson: when the launching intent carries a
 * LessonsBean under Extra.LESSONS, the form is filled from LessonsDetailPresenter's result and
 * submit calls editLessons instead of createLessons. The cover goes through a chooser dialog, a
 * permission request, the gallery or camera, a crop step and an upload, and its remote path is
 * what submit sends. Category and group come back from child activities through onActivityResult.
 * The radio listeners keep the string codes mEnterGroup, mLessonsType and mTfSet in step with the
 * buttons and the visible fields, and submit builds its map from those codes.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Editable
import android.view.View
import com.belnoto.common.cache.UserInfoCache
import com.belnoto.common.utils.AppContext
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.base.ext.disableRadioGroup
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.GroupListBean
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import com.valdazo.klyz.removal.study.bean.LiveBackUrlBean
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean
import com.valdazo.klyz.removal.study.presenter.CreateLessonsPresenter
import com.valdazo.klyz.removal.study.presenter.LessonsDetailPresenter
import com.valdazo.klyz.removal.study.presenter.WebUploadUrlPresenter
import com.valdazo.klyz.removal.study.view.CreateLessonsView
import com.valdazo.klyz.removal.study.view.LessonsDetailView
import com.valdazo.klyz.removal.study.view.WebUploadUrlView
import com.valdazo.klyz.removal.trtc.dialog.ChooseImageDialog
import com.valdazo.klyz.removal.util.DateUtil
import com.valdazo.klyz.removal.util.LKPrefUtil
import com.valdazo.klyz.removal.util.PhotoUploadUtils
import com.valdazo.klyz.removal.util.PhotoUtils
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.removal.weiget.LoadingDialog
import com.valdazo.klyz.utils.NoFastClickUtils
import com.codbking.widget.DatePickDialog
import com.codbking.widget.OnSureLisener
import com.codbking.widget.bean.DateType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_create_lessons.*
import pub.devrel.easypermissions.AppSettingsDialog
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Acts as the view for three presenters; the buy and video-URL callbacks at the end have empty
 * bodies in this screen.
 */
class CreateLessonsActivity : BaseKotlinActivity(), View.OnClickListener, CreateLessonsView, LessonsDetailView, WebUploadUrlView {
    /**
     * Assigned in initView, so initView has to run before any click reaches submit.
     */
    private lateinit var mPresenter: CreateLessonsPresenter

    private var mDatePickDialog: DatePickDialog? = null

    private var mLessonsBean: LessonsBean? = null

    private var mClassifyBean: StudyClassifyTwoBean? = null
    private var mGroupBean: GroupListBean? = null

    /**
     * Category id sent as lessonKindId; set by the category picker result or by the loaded lesson
     * detail.
     */
    private var mLessonKindId = ""
    /**
     * "0" when mCloseRb is checked, "1" when mOpenRb is checked; only "1" makes a group required
     * and adds imGroupId.
     */
    private var mEnterGroup = "0"
    /**
     * "0" for live (mLiveRb) and "1" for recorded (mVideoRb); it decides whether start time or
     * price is required.
     */
    private var mLessonsType = "0"
    /**
     * "0" for mFreeRb, "1" for mPwdRb and "2" for mExpenseRb; it decides whether mPwdSetEt is sent
     * as the password or as the price.
     */
    private var mTfSet = "0"
    /**
     * IM group id, taken from the group picker result or the loaded detail, sent only when
     * mEnterGroup is "1".
     */
    private var mGroupId = ""

    var mLoadingDialog: LoadingDialog? = null

    var mPermissions: RxPermissions? = null
    /**
     * Request codes for the cover image chain: gallery or camera first, then crop.
     */
    val PHOTO_REQUEST_CODE = 5001
    val CAMERA_REQUEST_CODE = 5000
    private val CROP_PIC_REQUEST_CODE = 5003
    /**
     * Remote path of the uploaded cover; it stays empty until an upload succeeds or a detail
     * loads, and submit refuses to send while it is empty.
     */
    var mOssImagePath: String? = ""

    /**
     * Order matters: the presenter, permissions helper, loading dialog and date dialog are built
     * before the edit branch can start a detail request that later fills the form.
     */
    override fun initView() {
        setTitle(getString(R.string.create_curriculum))
        mPresenter = CreateLessonsPresenter(this, this)
        mPermissions = RxPermissions(this)
        mLoadingDialog = LoadingDialog(this)
        intiDateDialog()

        //编辑
        if (intent.getParcelableExtra<LessonsBean>(Extra.LESSONS) != null) {
            // In edit mode the type buttons are disabled, so the lesson type can only come from
            // the loaded detail.
            disableRadioGroup(mCurriculumTypeRg)
            mLessonsBean = intent.getParcelableExtra(Extra.LESSONS)
            // The id is force-unwrapped, so a bean without an id throws here.
            LessonsDetailPresenter(this, this).getLessonsDetail(mLessonsBean?.id!!)
        }


        //获取上传Web路径
        WebUploadUrlPresenter(this).getWebUploadUrl()
    }

    /**
     * Builds the start-time picker once; it offers five years around the current one and picks
     * year, month, day, hour and minute.
     */
    private fun intiDateDialog() {
        mDatePickDialog = DatePickDialog(this)
        var datePickDialog = mDatePickDialog as DatePickDialog
        //设置上下年分限制
        datePickDialog.setYearLimt(5)
        //设置标题
        datePickDialog.setTitle(getString(R.string.select_time))
        //设置类型
        datePickDialog.setType(DateType.TYPE_YMDHM)
        //设置消息体的显示格式，日期格式
        datePickDialog.setMessageFormat(DateUtil.FORMAT_LONG_NEW)
        //设置选择回调
        datePickDialog.setOnChangeLisener(null)
        //设置点击确定按钮回调
        datePickDialog.setOnSureLisener(null)
        // Replaces the null listener set just above; the chosen date is written to mPlayTimeTV in
        // FORMAT_LONG_NEW, and submit sends that text as beginDatetime.
        datePickDialog.setOnSureLisener(object : OnSureLisener {
            override fun onSure(d: Date) {
                mPlayTimeTV.text = DateUtil.dateToString(d, DateUtil.FORMAT_LONG_NEW)
            }
        })
    }

    override fun initListener() {
        iv_back?.onClick { finish() }

        mUploadIv.setOnClickListener(this)
        mEnterGroupV.setOnClickListener(this)
        mCategoryV.setOnClickListener(this)
        mPlayTimeV.setOnClickListener(this)
        mSubmitBtn.setOnClickListener(this)
        // Opening the group also shows mEnterGroupV, the only way to pick a group; closing hides
        // it, and submit then skips the group check.
        mEnterRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mCloseRb -> {
                    mEnterGroup = "0"
                    mCloseRb.isChecked = true
                    mOpenRb.isChecked = false
                    mEnterGroupV.setVisible(false)
                }
                R.id.mOpenRb -> {
                    mEnterGroup = "1"
                    mCloseRb.isChecked = false
                    mOpenRb.isChecked = true
                    mEnterGroupV.setVisible(true)
                }
            }
        }




        // Live shows the start-time row and the access setting and hides the price; recorded does
        // the reverse.
        mCurriculumTypeRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mLiveRb -> {
                    mLessonsType = "0"
                    mLiveRb.isChecked = true
                    mVideoRb.isChecked = false

                    mStartPlayTimeTv.setVisible(true)
                    mPlayTimeV.setVisible(true)
                    mPriceTv.setVisible(false)
                    mCurriculumPriceV.setVisible(false)

                    mConcealSetTv.setVisible(true)
                    mConcealSetRg.setVisible(true)

                }
                R.id.mVideoRb -> {
                    mLessonsType = "1"
                    mLiveRb.isChecked = false
                    mVideoRb.isChecked = true

                    mStartPlayTimeTv.setVisible(false)
                    mPlayTimeV.setVisible(false)
                    mPriceTv.setVisible(true)
                    mCurriculumPriceV.setVisible(true)

                    mConcealSetTv.setVisible(false)
                    mConcealSetRg.setVisible(false)

                }
            }

            // Every type change resets access to free, so a password or price chosen for a live
            // lesson is not sent with a recorded one, where the access group is hidden.
            mTfSet = "0"
            mFreeRb.isChecked = true
            mPwdRb.isChecked = false
            mExpenseRb.isChecked = false
        }





        // Keeps mTfSet matching the checked access button; mPwdSetEt is read as a password for "1"
        // and as a price for "2".
        mConcealSetRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mFreeRb -> {
                    mTfSet = "0"
                    mFreeRb.isChecked = true
                    mPwdRb.isChecked = false
                    mExpenseRb.isChecked = false
                }
                R.id.mPwdRb -> {
                    mTfSet = "1"
                    mFreeRb.isChecked = false
                    mPwdRb.isChecked = true
                    mExpenseRb.isChecked = false
                }
                R.id.mExpenseRb -> {
                    mTfSet = "2"
                    mFreeRb.isChecked = false
                    mPwdRb.isChecked = false
                    mExpenseRb.isChecked = true
                }
            }


        }

        // The counter stops updating past 300 characters, so it shows at most 300/300.
        mContentEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var count = s!!.length
                // Returns before the label is changed, so longer text leaves the last value shown.
                if (count > 300) return

                mCountTv.text = "${count}/300"
            }
        })


        // Declared outside the watcher and refreshed on each edit with the field's current cursor
        // range.
        var selectionStart = 0
        var selectionEnd = 0
        mPwdSetEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Removes the character just before the cursor when the text is too long: 6 characters
            // for a password, 7 for a price. With "123456" and a "7" typed at the end, the cursor
            // is at 7 and delete(6, 7) drops the "7". The delete fires this watcher again, but the
            // text is then back within the limit.
            override fun afterTextChanged(s: Editable?) {
                selectionStart = mPwdSetEt.selectionStart
                selectionEnd = mPwdSetEt.selectionEnd

                if (mTfSet == "1") {
                    if (s.toString().length > 6) {
                        s!!.delete(selectionStart - 1, selectionEnd)

                    }
                } else if (mTfSet == "2") {
                    if (s.toString().length > 7) {
                        s!!.delete(selectionStart - 1, selectionEnd)
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mUploadIv -> {
                //上传图片

                initChoosePhotoDialogView()
            }

            // Request codes 100 and 101 are not checked on return; onActivityResult tells the two
            // pickers apart by their result codes.
            R.id.mCategoryV -> {
                //课程分类
                startActivityForResult(Intent(this, StudyClassifyActivity::class.java).apply {
                    putExtra(Extra.CREATE_LESSONS_CLASSIFY, true)
                }, 100)
            }
            R.id.mEnterGroupV -> {
                //入驻群成员
                startActivityForResult(Intent(this, EnterGroupActivity::class.java), 101)
            }
            // Shows the picker only when it is not already on screen, so repeated taps do not
            // stack dialogs.
            R.id.mPlayTimeV -> {
                if (!this.mDatePickDialog!!.isShowing) this.mDatePickDialog!!.show()

            }
            R.id.mSubmitBtn -> {
                submit()
            }
        }
    }

    /**
     * Checks run in a fixed order and the first empty field shows its toast and stops the submit;
     * nothing is sent until all pass.
     */
    private fun submit() {
        // Drops a tap that follows the previous one too quickly, so one press sends one request.
        if (NoFastClickUtils.isFastDoubleClick()) return

        if (mLessonsEt.text.toString().isEmpty()) {
            ToastUtils.showShort(getString(R.string.not_null_lessons_name))
            return
        }

        if (mClassifyTv.text.toString().isEmpty()) {
            ToastUtils.showShort(getString(R.string.not_null_lessons_classify))
            return
        }

        if (mOssImagePath.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.not_null_lessons_img))
            return
        }

        if (mContentEt.text.toString().isEmpty()) {
            ToastUtils.showShort(getString(R.string.not_null_lessons_introduce))
            return
        }

        if (mEnterGroup == "1") {
            if (mGroupTv.text.toString().isEmpty()) {
                ToastUtils.showShort(getString(R.string.not_null_lessons_group))
                return
            }
        }

        // Live lessons need a start time and recorded lessons need a price; the other field is not
        // checked.
        if (mLessonsType == "0" && mPlayTimeTV.text.toString().isEmpty()) {
            ToastUtils.showShort(getString(R.string.not_null_lessons_time))
            return
        }


        if (mLessonsType == "1" && mPriceEt.text.toString().isEmpty()) {
            ToastUtils.showShort(getString(R.string.not_null_lessons_price))
            return
        }


        // Fields that do not apply are sent as empty strings, not left out. Live with password
        // "123" sends lessonPassword "123", lessonPrice "", totalMoney "" and the chosen
        // beginDatetime.
        val params = HashMap<String, String>()
        // Only an edit carries the lesson id; the id is force-unwrapped.
        if (mLessonsBean != null) params["id"] = mLessonsBean?.id!!

        params["lessonName"] = mLessonsEt.text.toString()
        params["lessonKindId"] = mLessonKindId
        params["lessonPhoto"] = mOssImagePath ?: ""
        params["lessonIntroduction"] = mContentEt.text.toString()
        params["tfGroup"] = mEnterGroup
        if (mEnterGroup == "1") params["imGroupId"] = mGroupId
        params["lessonType"] = mLessonsType

        params["tfSet"] = mTfSet
        val mInputPwd = if (mTfSet == "1") mPwdSetEt.text.toString() else ""
        params["lessonPassword"] = mInputPwd

        val mPlayTime = if (mLessonsType == "0") mPlayTimeTV.text.toString() else ""
        params["beginDatetime"] = mPlayTime
        val mTfSetPrice = if (mTfSet == "2") mPwdSetEt.text.toString() else ""
        params["lessonPrice"] = mTfSetPrice
        var mLessonsPrice = ""
        if (mLessonsType == "1") {
            mLessonsPrice = mPriceEt.text.toString()
        }
        params["totalMoney"] = mLessonsPrice

        // Uses the same intent check as initView, so the screen edits whenever it was opened with
        // a lesson.
        if (intent.getParcelableExtra<LessonsBean>(Extra.LESSONS) != null) mPresenter.editLessons(params) else mPresenter.createLessons(params)
    }

    /**
     * A live lesson returns Extra.CODE_LIVE_LESSONS to the caller. A recorded lesson opens
     * AddVideoActivity with the new id and sets no result, so the caller gets the default
     * cancelled result.
     */
    override fun createLessonsSuccess(lessonsId: String) {
        if (mLessonsType == "0") setResult(Extra.CODE_LIVE_LESSONS)
        //录播课程--》 跳添加视频
        if (mLessonsType == "1") {
            startActivity(Intent(this, AddVideoActivity::class.java).apply {
                putExtra(Extra.LESSONS_ID, lessonsId)
            })
        }

        finish()
    }

    override fun editLessonsSuccess(s: String) {
        finish()
    }


    /**
     * The gallery needs storage permission; the camera needs storage and camera, merged by
     * requestEachCombined into one result. A denial that can still be asked again shows a toast; a
     * permanent denial opens the app settings dialog.
     */
    private fun initChoosePhotoDialogView() {
        val dialog = ChooseImageDialog(this as Activity, ChooseImageDialog.LayoutType.TITLE)
        dialog.fromFileView.setOnClickListener {
            dialog.cancel()
            val disposable = mPermissions?.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe { permission: Permission ->
                if (permission.granted)
                    PhotoUtils.openLocalImage(this@CreateLessonsActivity, PHOTO_REQUEST_CODE)
                else {
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cga_qx_jj_no_xc))
                    } else
                        AppSettingsDialog.Builder(this)
                                .setRationale(AppContext.getContext().getString(R.string.str_cga_all_dq_set))
                                .setTitle(AppContext.getContext().getString(R.string.str_pexa_qx_not_auto_get)).build().show()
                }
            }
            // Force-unwrapped, so this needs mPermissions from initView; the subscription is kept
            // in the base class's composite disposable.
            mCompositeDisposable.add(disposable!!)
        }

        dialog.fromCameraView.setOnClickListener {
            dialog.cancel()
            val disposable = mPermissions?.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)?.subscribe { permission ->
                if (permission.granted)
                    PhotoUtils.openCameraImage(this@CreateLessonsActivity, CAMERA_REQUEST_CODE)
                else {
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cga_qx_jj_no_sxt))
                    } else {
                        AppSettingsDialog.Builder(this)
                                .setRationale(AppContext.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                .setTitle(AppContext.getContext().getString(R.string.str_pexa_qx_not_auto_get)).build().show()
                    }
                }
            }
            mCompositeDisposable.add(disposable!!)
        }
        dialog.show()
    }


    /**
     * Two separate checks: RESULT_OK drives the camera or gallery, crop and upload chain, while
     * the pickers' own result codes fill the category or the group.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera photo is read from the URI PhotoUtils saved it to; a gallery pick
                // uses the URI returned in data, which must not be null.
                PhotoUtils.cropImage(this as Activity, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE)
            } else if (requestCode == PHOTO_REQUEST_CODE) {
                PhotoUtils.cropImageNew(this as Activity, data!!.data, CROP_PIC_REQUEST_CODE)
            } else if (requestCode == CROP_PIC_REQUEST_CODE) {
                // The cropped file's local path is uploaded; the cover preview changes only after
                // the upload succeeds.
                val imageAbsolutePath = PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri)
                upLoadPic(imageAbsolutePath)
            }
        }

        if (resultCode == Extra.CODE_CLASSIFY) {
            mClassifyBean = data?.getParcelableExtra(Extra.CLASSIFY)
            mClassifyTv.text = mClassifyBean?.name
            // The id is turned into text, so a picker result without a bean sets the id to the
            // word "null".
            mLessonKindId = mClassifyBean?.id.toString()
        } else if (resultCode == Extra.CODE_GROUP) {
            mGroupBean = data?.getParcelableExtra(Extra.GROUP)
            mGroupTv.text = mGroupBean?.name
            // Force-unwrapped, so a group result without a bean or id throws here.
            mGroupId = mGroupBean!!.id!!
        }
    }


    /**
     * Uploads the single cropped file to a folder named by the cached user's id. The loading
     * dialog is dismissed in the success callback. The callback stores the first returned path as
     * the cover and decodes the local file for the preview on the UI thread.
     */
    private fun upLoadPic(imageAbsolutePath: String) {
        if (mLoadingDialog != null && !mLoadingDialog!!.isShowing) mLoadingDialog!!.show()
        val photos = ArrayList<String>()
        photos.add(imageAbsolutePath)
        val photoUploadUtils = PhotoUploadUtils()
        photoUploadUtils.setSuccessCallBack(object : UpLoadSuccessCallBack {
            override fun onSuccessCallBack() {
                mLoadingDialog?.let { if (it.isShowing) it.dismiss() }
                mOssImagePath = photoUploadUtils.successPath.get(0)
                runOnUiThread { mUploadIv.setImageBitmap(BitmapFactory.decodeFile(imageAbsolutePath)) }
            }
        })
        val userBean = UserInfoCache.getUserBean()
        photoUploadUtils.uploadFiles("UserPhoto/" + userBean.id, photos)
    }

    override fun createLessonsErro(errMsg: String?) {

    }

    /**
     * Copies the numeric codes as text, so 1 becomes "1" and matches the codes the listeners set.
     * lessonKindId is force-unwrapped and throws when absent.
     */
    override fun getLessonsDetailSuccess(result: LessonsDetailBean) {
        mLessonKindId = result?.lessonKindId!!
        mEnterGroup = result?.tfGroup.toString()
        mLessonsType = result?.lessonType.toString()
        mTfSet = result?.tfSet.toString()
        mOssImagePath = result?.lessonPhoto
        mGroupId = result.imGroupId ?: ""

        //封面
        loadUrl(mUploadIv, result?.lessonPhoto)

        //课程名称
        mLessonsEt.setText(result?.lessonName)
        //课程分类
        mClassifyTv.text = result?.lessonKindcName
        //课程介绍
        mContentEt.setText(result?.lessonIntroduction)
        //开播时间
        mPlayTimeTV.text = DateUtil.stringToDate(result?.beginDatetime, DateUtil.FORMAT_LONG_NEW)
        //课程价格
        mPriceEt.setText(result?.totalMoney)
        // Moves the cursor to the end of the filled-in lesson name.
        mLessonsEt.setSelection(mLessonsEt.text.toString().length)

        //入驻群成员
        mGroupTv.text = result.imGroupName
        // Checking a button here can fire the group listener, which sets mEnterGroup again and
        // shows or hides the group row.
        when (result.tfGroup) {
            0 -> {
                mCloseRb.isChecked = true
                mOpenRb.isChecked = false
            }

            1 -> {
                mCloseRb.isChecked = false
                mOpenRb.isChecked = true
            }
        }

        // Checking a type button can fire the type listener, which resets access to free. The
        // tfSet block has to come after this one to restore the loaded access setting.
        when (result.lessonType) {
            0 -> {
                //直播课程
                result.lessonPrice = result.lessonPrice
                mLiveRb.isChecked = true
                mVideoRb.isChecked = false
            }
            1 -> {
                //录播课程
                result.lessonPrice = result.totalMoney
                mLiveRb.isChecked = false
                mVideoRb.isChecked = true

                // Hidden here as well, in case the type listener does not fire because the
                // recorded button was already checked.
                mConcealSetTv.setVisible(false)
                mConcealSetRg.setVisible(false)

                mStartPlayTimeTv.setVisible(false)
                mPlayTimeV.setVisible(false)

                mPriceTv.setVisible(true)
                mCurriculumPriceV.setVisible(true)
            }
        }


        when (result.tfSet) {
            0 -> {
                mFreeRb.isChecked = true
                mPwdRb.isChecked = false
                mExpenseRb.isChecked = false
            }
            1 -> {
                mFreeRb.isChecked = false
                mPwdRb.isChecked = true
                mExpenseRb.isChecked = false
                // Checking mPwdRb runs the access listener first, so mTfSet is "1" and the
                // 6-character limit applies to this text.
                mPwdSetEt.setText(result.lessonPassword)
            }

            2 -> {
                mFreeRb.isChecked = false
                mPwdRb.isChecked = false
                mExpenseRb.isChecked = true
                // The price shares mPwdSetEt with the password, and mTfSet is "2" by now, so the
                // 7-character limit applies.
                mPwdSetEt.setText(result.lessonPrice)
            }
        }





    }

    override fun getLessonsDetailErro(errMsg: String?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_lessons
    }

    /**
     * Stores the upload URL under the "web_upload_url" preference key; this screen does not read
     * it back.
     */
    override fun getWebUploadUrlSuccess(mUrl: String) {
        LKPrefUtil.putString("web_upload_url", mUrl)

    }

    override fun getWebUploadUrlErro(errMsg: String?) {
    }

    override fun isBuyLessonsSuccess(s: String) {
    }

    override fun isBuyLessonsErro(erroMsg: String?) {
    }

    override fun buyVideoSuccess() {
    }

    override fun buyVideoErro(erroMsg: String?) {
    }

    override fun getVideoUrlSuccess(result: LiveBackUrlBean) {
    }

    override fun getVideoUrlErro(erroMsg: String?) {
    }


}
