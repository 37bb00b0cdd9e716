/*
 * Collects a teacher profile (avatar, name, sign, introduction, sex and up to five skill
 * categories) and sends it through ClassifySecondPresenter.createTeacher as a string map. initView
 * creates the presenter, permissions helper, loading dialog and the selected-chip list, then
 * requests categories. If the intent carries TEACHER_INFO, it prefills every field and the
 * selection. The avatar goes from a chooser dialog to a permission request, then PhotoUtils
 * picking, cropping in onActivityResult, and upload, which finally sets mOssImagePath. mSelectList
 * is shared by the grid click handler, the chip removal handler, getClassifySuccess and submit.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View

import com.belnoto.common.cache.UserInfoCache
import com.belnoto.common.utils.AppContext
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.base.ext.loadUrl
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean
import com.valdazo.klyz.removal.study.bean.TeacherInfoBean
import com.valdazo.klyz.removal.study.presenter.ClassifySecondPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.ClassifySecondAdapter
import com.valdazo.klyz.removal.study.ui.adapter.ClassifySecondSelectAdapter
import com.valdazo.klyz.removal.study.view.ClassifySecondView
import com.valdazo.klyz.removal.trtc.dialog.ChooseImageDialog
import com.valdazo.klyz.removal.util.PhotoUploadUtils
import com.valdazo.klyz.removal.util.PhotoUtils
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.removal.weiget.LoadingDialog
import com.valdazo.klyz.utils.NoFastClickUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_create_teacher.*

import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Implements ClassifySecondView so the presenter's success and error callbacks land in this class,
 * and View.OnClickListener so the avatar, batch and submit views all route through onClick.
 */
class CreateTeacherActivity : BaseKotlinActivity(), ClassifySecondView, View.OnClickListener {

    /**
     * A new instance is created on every initClassifyData call, so each category load replaces the
     * grid's adapter.
     */
    private lateinit var mClassifySecondAdapter: ClassifySecondAdapter
    /**
     * Created in initSelectClassify, which must run before setTeacherInfo and before any grid tap,
     * since both call setData on it.
     */
    private lateinit var mSelectAdapter: ClassifySecondSelectAdapter

    private lateinit var mPresenter: ClassifySecondPresenter
    var mLoadingDialog: LoadingDialog? = null

    /**
     * Sent as its string form under "sex". The radio listener and setTeacherInfo keep it in step
     * with the checked button.
     */
    private var mSex = 0 // 0男 1女  默认男
    /**
     * Accumulates every loaded category list. Chip removal walks it to clear isSelect on entries
     * with the removed id.
     */
    private var mDataList = mutableListOf<StudyClassifyTwoBean>()
    /**
     * The chosen categories, capped at five by the grid click handler. Their ids are joined into
     * the "labels" parameter on submit.
     */
    private var mSelectList = mutableListOf<StudyClassifyTwoBean>()
    private var mCount = 1

    var mPermissions: RxPermissions? = null
    /**
     * Remote path of the avatar. An empty value blocks submit. It is filled from the prefilled
     * teacher photo or from the first upload success path.
     */
    var mOssImagePath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_create_teacher
    }

    /**
     * The three request codes must stay distinct because onActivityResult tells gallery, camera
     * and crop results apart only by them.
     */
    val PHOTO_REQUEST_CODE = 5001

    val CAMERA_REQUEST_CODE = 5000

    private val CROP_PIC_REQUEST_CODE = 5003

    override fun initView() {

        iv_back?.onClick { finish() }
        setTitle(getString(R.string.become_teacher))

        mPresenter = ClassifySecondPresenter(this, this)
        mPermissions = RxPermissions(this)
        mLoadingDialog = LoadingDialog(this)



        mPresenter.getClassify()
        // Must come before setTeacherInfo, which calls mSelectAdapter.setData; the lateinit field
        // would otherwise throw.
        initSelectClassify()

        if (intent.getParcelableExtra<TeacherInfoBean>(Extra.TEACHER_INFO) != null) {
            setTeacherInfo()
        }

    }

    private fun setTeacherInfo() {
        val info = intent.getParcelableExtra<TeacherInfoBean>(Extra.TEACHER_INFO)
        val teacher = info!!.eduTeacherDTO

        // Reusing the existing photo path lets a prefilled profile pass the avatar check without a
        // new upload.
        mOssImagePath = teacher!!.photo
        if (!teacher.photo.isNullOrEmpty()) mUploadIv.loadUrl(teacher.photo, R.mipmap.ic_add_header)
        mNameEt.setText(teacher.name)
        mNameEt.setSelection(mNameEt.text.length)
        mSignEt.setText(teacher.mineSign)
        mContentEt.setText(teacher.introduction)
        // The counter starts from the prefilled text, e.g. a 42-character introduction shows
        // "42/100".
        mCountTv.text = "${mContentEt.text.length}/100"
        val kinds = info.kinds
        // The intent's list becomes the selection itself, so later adds and removals modify it.
        // getClassifySuccess matches its entries to loaded categories by id.
        mSelectList = kinds!!
        mSelectAdapter.setData(kinds)
        // The sex is compared as the string "0". Any other value selects the female button and
        // sets mSex to 1.
        if (teacher.sex.equals("0")) {
            mSex = 0
            mManRb.isChecked = true
            mWomanRb.isChecked = false
        } else {
            mManRb.isChecked = false
            mWomanRb.isChecked = true
            mSex = 1
        }
    }

    override fun initListener() {

        mUploadIv.onClick(this)
        mChangeBatchV.onClick(this)
        mSubmitBtn.onClick(this)

        mSexRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mManRb -> {
                    mSex = 0
                    mManRb.isChecked = true
                    mWomanRb.isChecked = false
                }
                R.id.mWomanRb -> {
                    mSex = 1
                    mManRb.isChecked = false
                    mWomanRb.isChecked = true
                }
            }
        }

        mContentEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Past 100 characters the counter is left at its last value, e.g. typing a 101st
                // character keeps "100/100".
                if (s!!.length > 100) return
                mCountTv.text = "${s.length}/100"
            }
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mUploadIv -> {
                initChoosePhotoDialogView()
            }
            R.id.mChangeBatchV -> changeBatch()
            R.id.mSubmitBtn -> submit()
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // Drops taps that follow too closely on a previous one, so one press cannot send two
        // create requests.
        if (NoFastClickUtils.isFastDoubleClick()) {
            return
        }

        // Checks run in order: avatar, name, sign, introduction, categories. The first failure
        // shows its toast and nothing is sent.
        if (mOssImagePath.isEmpty()) {
            ToastUtils.showShort(getString(R.string.please_upload_head_img))
            return
        }
        val name = mNameEt.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort(getString(R.string.l_noxingming))
            return
        }

        val sign = mSignEt.text.toString().trim()
        if (sign.isEmpty()) {
            ToastUtils.showShort(getString(R.string.not_null_sign))
            return
        }

        val summary = mContentEt.text.toString().trim()
        if (summary.isEmpty()) {
            ToastUtils.showShort(getString(R.string.not_null_summary))
            return
        }

        if (mSelectList.size <= 0) {
            ToastUtils.showShort(getString(R.string.not_null_skilled_domain))
            return
        }
        // Joins ids with trailing commas, then drops the last one. For ids 3 and 7, "3,7," becomes
        // "3,7". The size check above guarantees a comma is there to drop.
        var type = ""
        mSelectList.forEach {
            type += "${it.id},"
        }
        val param = HashMap<String, String>()
        param["name"] = name
        param["photo"] = mOssImagePath
        param["sex"] = mSex.toString()
        param["mineSign"] = sign
        param["introduction"] = summary
        param["labels"] = type.substring(0, type.length - 1)
        mPresenter.createTeacher(param)
    }

    /**
     * Marks each loaded category whose id matches a selected one, so prefilled choices appear
     * selected. The grid is then rebuilt from this result alone, not from all of mDataList.
     */
    override fun getClassifySuccess(result: MutableList<StudyClassifyTwoBean>?) {
        mDataList.addAll(result!!)
        mDataList.forEach {
            for (item in mSelectList) {
                if (it.id == item.id) {
                    it.isSelect = true
                }
            }
        }
        initClassifyData(result!!)
    }

    /**
     * Shows the success string and closes the screen.
     */
    override fun createTeacherSuccess() {
        ToastUtils.showShort(getString(R.string.error2009))
        finish()
    }

    override fun createTeacherErro(errorMsg: String?) {
        ToastUtils.showShort(errorMsg)
    }

    /**
     * Load failures show nothing, and the grid keeps whatever it last displayed.
     */
    override fun getClassifyErro(errorMsg: String?) {

    }

    /**
     * Requests categories again. The new result replaces the grid through getClassifySuccess.
     */
    private fun changeBatch() {
        mPresenter.getClassify()
    }

    /**
     * 选择照比弹出框
     */
    private fun initChoosePhotoDialogView() {
        // Each dialog entry closes the dialog and asks for permissions before launching the
        // picker.
        val dialog = ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE)

        dialog.fromFileView.setOnClickListener {
            dialog.cancel()

            // Each permission result is handled in turn. Granted opens the gallery. Denied with
            // rationale shows a toast. A permanent denial offers the app settings dialog. The
            // subscription joins mCompositeDisposable.
            val disposable = mPermissions?.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe {
                if (it.granted) {
                    PhotoUtils.openLocalImage(this, PHOTO_REQUEST_CODE)
                } else if (it.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cga_qx_jj_no_xc))
                } else {
                    AppSettingsDialog.Builder(this)
                            .setRationale(AppContext.getContext().getString(R.string.str_cga_all_dq_set))
                            .setTitle(AppContext.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                            .build()
                            .show()
                }
            }
            mCompositeDisposable.add(disposable!!)
        }

        dialog.fromCameraView.setOnClickListener {
            dialog.cancel()

            // requestEachCombined emits one result for storage and camera together, and it is
            // granted only when both are.
            val disposable = mPermissions?.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)?.subscribe {
                if (it.granted) {
                    PhotoUtils.openCameraImage(this, CAMERA_REQUEST_CODE)
                } else if (it.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cga_qx_jj_no_sxt))
                } else {
                    AppSettingsDialog.Builder(this)
                            .setRationale(AppContext.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                            .setTitle(AppContext.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                            .build()
                            .show()
                }
            }

            mCompositeDisposable.add(disposable!!)
        }

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored. Camera and gallery results both go to cropping, the camera
        // one via PhotoUtils.imageUriFromCamera and the gallery one via the returned data URI. The
        // crop result is read from PhotoUtils.cropImageUri and uploaded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE)
            } else if (requestCode == PHOTO_REQUEST_CODE) {
                PhotoUtils.cropImage(this, data!!.data, CROP_PIC_REQUEST_CODE)
            } else if (requestCode == CROP_PIC_REQUEST_CODE) {
                val imageAbsolutePath = PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri)
                upLoadPic(imageAbsolutePath)
            }
        }
    }

    private fun upLoadPic(path: String) {

        // The loading dialog stays up until the success callback dismisses it.
        if (mLoadingDialog != null && !mLoadingDialog!!.isShowing) mLoadingDialog!!.show()

        val lists = ArrayList<String>()
        lists.add(path)

        // A fresh uploader is used per call, and files go under "UserPhoto/" plus the current
        // user's id.
        val photoUploadUtils = PhotoUploadUtils()

        photoUploadUtils.setSuccessCallBack(object : UpLoadSuccessCallBack {
            override fun onSuccessCallBack() {
                if (mLoadingDialog != null && mLoadingDialog!!.isShowing) mLoadingDialog!!.dismiss()
                // The first success path becomes the avatar path. The preview is decoded from the
                // local cropped file and set via runOnUiThread.
                mOssImagePath = photoUploadUtils.successPath[0]
                runOnUiThread {
                    mUploadIv.setImageBitmap(BitmapFactory.decodeFile(path))
                }
            }
        })

        photoUploadUtils.uploadFiles("UserPhoto/${UserInfoCache.getUserBean().id}", lists)

    }

    /**
     * Lays categories out in wrapping rows aligned to the start, and shows at most the first 15,
     * e.g. 20 loaded items display only items 0 to 14.
     */
    fun initClassifyData(list: List<StudyClassifyTwoBean>) {

        val flexBoxLayoutManager = FlexboxLayoutManager(this)
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mRv.layoutManager = flexBoxLayoutManager

        mClassifySecondAdapter = ClassifySecondAdapter(this)
        mRv.adapter = mClassifySecondAdapter
        val subList = if (list.size <= 15) list
        else list.subList(0, 15)
        mClassifySecondAdapter.setData(subList.toMutableList())
        mClassifySecondAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<StudyClassifyTwoBean> {
            override fun onItemClick(item: StudyClassifyTwoBean, position: Int) {
                // With five already chosen, any tap is refused. Tapping an item that is already
                // selected adds nothing but still refreshes the chips.
                if (mSelectList.size >= 5) {
                    ToastUtils.showShort(getString(R.string.select_five_more))
                    return
                }
                if (!item.isSelect) {
                    item.isSelect = true
                    mSelectList.add(item)
                }

                mSelectAdapter.setData(mSelectList)
            }
        })

    }

    /**
     * Sets up the chip list of chosen categories. Tapping a chip removes it from mSelectList and
     * clears isSelect on every mDataList entry with that id, so the grid item can be chosen again.
     */
    fun initSelectClassify() {
        val flexBoxLayoutManager = FlexboxLayoutManager(this)
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mSelectRv.layoutManager = flexBoxLayoutManager

        mSelectAdapter = ClassifySecondSelectAdapter(this)
        mSelectRv.adapter = mSelectAdapter

        mSelectAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<StudyClassifyTwoBean> {
            override fun onItemClick(item: StudyClassifyTwoBean, position: Int) {
                mSelectList.remove(item)
                mSelectAdapter.setData(mSelectList)
                mDataList.forEach {
                    if (it.id == item.id) {
                        it.isSelect = false
                    }
                }
            }
        })
    }
}
