/*
 * Binds an editable list of lesson entries (StudyAddVideoBean) to rows and writes each edit
 * straight back into the bean held in dataList. Text watchers and radio-group listeners mutate
 * that bean. Each watcher is parked in its EditText's tag so a recycled row can detach the
 * previous row's watcher before new text is set. The last row validates itself before a blank
 * entry is appended. Tapping a row's cover starts a video chooser for result (request code 100)
 * carrying the row index, so the host Activity must route the chosen video back to that row.
 */
package com.valdazo.klyz.removal.study.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.ext.DefaultTextWatcher
import com.valdazo.klyz.removal.base.ext.loadUrlRound
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.util.LKPrefUtil
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.removal.util.Utils
import com.tencent.liteav.demo.videoediter.TCVideoChooseActivity2
import kotlinx.android.synthetic.main.item_edit_video.view.*

class AddVideoAdapter(val context: Context) : BaseRecyclerViewAdapter<StudyAddVideoBean, AddVideoAdapter.ViewHolder>(context) {

    // Inflated without attaching to the parent, since RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_edit_video, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This is the same object stored in dataList, so every watcher and listener below edits
        // the list contents directly.
        val model = dataList[position]
        //显示添加更多
        if (position == dataList.size - 1) {
            // Only the final row shows add-more, so new rows are always appended at the end; with
            // three items, only position 2 shows it.
            holder.itemView.mAddMoreV.setVisible(true)
        } else {
            holder.itemView.mAddMoreV.setVisible(false)
        }
        //更新全局地址
        holder.itemView.mNetUrlTv.text = LKPrefUtil.getString("web_upload_url", "")
        //视频封面
        val chapterPhoto = model.chapterPhoto
        if (!chapterPhoto.isNullOrEmpty()) {
            // A cover path already containing that host fragment is used as a full URL; anything
            // else is treated as relative and prefixed with Constant.IMGURL.
            val img = if (chapterPhoto.contains("oss.8090vv")) chapterPhoto else Constant.IMGURL + chapterPhoto
            holder.itemView.mAddIv.loadUrlRound(img, R.mipmap.default_bg)
        } else {
            // An empty cover shows the add-video placeholder, which doubles as the picker button.
            holder.itemView.mAddIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_video_add))
        }
        //课程名称
        if (holder.itemView.mNameEt.tag is TextWatcher) {
            // Detaching first matters because setText below would otherwise fire the watcher of
            // whatever bean this recycled view showed before, overwriting that bean's name with
            // this row's.
            holder.itemView.mNameEt.removeTextChangedListener(holder.itemView.mNameEt.tag as TextWatcher)
        }
        holder.itemView.mNameEt.setText(model.chapterName)
        // Puts the cursor at the end; chapterName is dereferenced directly here, so it must not be
        // null.
        holder.itemView.mNameEt.setSelection(model.chapterName.length)
        val nameTextWatcher = NameTextWatcher(model)
        holder.itemView.mNameEt.addTextChangedListener(nameTextWatcher)
        // Stored so the next bind of this view can find and remove it.
        holder.itemView.mNameEt.tag = nameTextWatcher

        //课程密码
        if (holder.itemView.mPwdSetEt.tag is TextWatcher) {
            holder.itemView.mPwdSetEt.removeTextChangedListener(holder.itemView.mPwdSetEt.tag as TextWatcher)
        }
        // Chapter setting "0" is free, "1" password and "2" paid; any other value leaves the text
        // from the recycled view in place.
        when (model.chapterSet) {
            "0" -> holder.itemView.mPwdSetEt.setText("")
            "1" -> {
                holder.itemView.mPwdSetEt.setText(model.chapterPassword)
                holder.itemView.mPwdSetEt.setSelection(holder.itemView.mPwdSetEt.text.length)
            }
            "2" -> {
                holder.itemView.mPwdSetEt.setText(model.chapterPrice)
                holder.itemView.mPwdSetEt.setSelection(holder.itemView.mPwdSetEt.text.length)
            }
        }
        // Attached only after the initial text is set, so filling the field does not itself run
        // this watcher.
        val pwdTextWatcher = PwdTextWatcher(holder, model)
        holder.itemView.mPwdSetEt.addTextChangedListener(pwdTextWatcher)
        holder.itemView.mPwdSetEt.tag = pwdTextWatcher

        //视频口令
        if (holder.itemView.mCodeEt.tag is TextWatcher) {
            holder.itemView.mCodeEt.removeTextChangedListener(holder.itemView.mCodeEt.tag as TextWatcher)
        }
        // The code watcher was detached above, so this fill does not write back into the model.
        holder.itemView.mCodeEt.setText(model.videoCode)
        val codeTextWatcher = CodeTextWatcher(model)
        holder.itemView.mCodeEt.addTextChangedListener(codeTextWatcher)
        holder.itemView.mCodeEt.tag = codeTextWatcher

        //上传方式 移动端、网页端
        holder.itemView.mUploadWayRg.setOnCheckedChangeListener(null)
        // The listener was removed on the previous line, so clearCheck and the isChecked calls
        // below update the view only and do not rewrite model.uploadType.
        holder.itemView.mUploadWayRg.clearCheck()
        // Upload type "1" (web) shows the upload URL, copy button and code input and hides the
        // cover picker; "0" (mobile) does the reverse.
        when (model.uploadType) {
            "1" -> {
                holder.itemView.mMobileRb.isChecked = false
                holder.itemView.mWebPageRb.isChecked = true
                holder.itemView.mZhuTUTv.setVisible(false)
                holder.itemView.mAddIv.setVisible(false)
                holder.itemView.mVideoHintTv.setVisible(false)
                holder.itemView.mUrlTv.setVisible(true)
                holder.itemView.mNetUrlTv.setVisible(true)
                holder.itemView.mCopyTv.setVisible(true)
                holder.itemView.mCodeTv.setVisible(true)
                holder.itemView.mCodeV.setVisible(true)
                // The code watcher is already attached again here, so this writes the same
                // videoCode back into the model.
                holder.itemView.mCodeEt.setText(model.videoCode)
            }
            "0" -> {
                holder.itemView.mMobileRb.isChecked = true
                holder.itemView.mWebPageRb.isChecked = false
                holder.itemView.mZhuTUTv.setVisible(true)
                holder.itemView.mAddIv.setVisible(true)
                holder.itemView.mVideoHintTv.setVisible(true)
                holder.itemView.mUrlTv.setVisible(false)
                holder.itemView.mNetUrlTv.setVisible(false)
                holder.itemView.mCopyTv.setVisible(false)
                holder.itemView.mCodeTv.setVisible(false)
                holder.itemView.mCodeV.setVisible(false)
                // Because the code watcher is attached, clearing the field also sets
                // model.videoCode to "" for a mobile-upload row.
                holder.itemView.mCodeEt.setText("")
            }
        }
        // On a user change, the model is updated first and then the same visibility rules as the
        // bind are applied; the code field is not touched, so switching modes keeps the typed
        // code.
        holder.itemView.mUploadWayRg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.mMobileRb -> {//移动端上传
                        model.uploadType = "0"
                        holder.itemView.mMobileRb.isChecked = true
                        holder.itemView.mWebPageRb.isChecked = false
                        holder.itemView.mZhuTUTv.setVisible(true)
                        holder.itemView.mAddIv.setVisible(true)
                        holder.itemView.mVideoHintTv.setVisible(true)
                        holder.itemView.mUrlTv.setVisible(false)
                        holder.itemView.mNetUrlTv.setVisible(false)
                        holder.itemView.mCopyTv.setVisible(false)
                        holder.itemView.mCodeTv.setVisible(false)
                        holder.itemView.mCodeV.setVisible(false)
                    }
                    R.id.mWebPageRb -> {//网页端上传
                        model.uploadType = "1"
                        holder.itemView.mMobileRb.isChecked = false
                        holder.itemView.mWebPageRb.isChecked = true
                        holder.itemView.mZhuTUTv.setVisible(false)
                        holder.itemView.mAddIv.setVisible(false)
                        holder.itemView.mVideoHintTv.setVisible(false)
                        holder.itemView.mUrlTv.setVisible(true)
                        holder.itemView.mNetUrlTv.setVisible(true)
                        holder.itemView.mCopyTv.setVisible(true)
                        holder.itemView.mCodeTv.setVisible(true)
                        holder.itemView.mCodeV.setVisible(true)
                    }
                }
            }
        })

        // Same pattern as the upload group: drop the listener and reset the check state so the
        // programmatic updates below do not reach the model.
        holder.itemView.mConcealSetRg.setOnCheckedChangeListener(null)
        holder.itemView.mConcealSetRg.clearCheck()
        when (model.chapterSet) {
            "0" -> {
                holder.itemView.mFreeRb.isChecked = true
                holder.itemView.mPwdRb.isChecked = false
                holder.itemView.mExpenseRb.isChecked = false
                holder.itemView.mPwdSetV.setVisible(false)
            }
            "1" -> {
                holder.itemView.mFreeRb.isChecked = false
                holder.itemView.mPwdRb.isChecked = true
                holder.itemView.mExpenseRb.isChecked = false
                holder.itemView.mPwdSetV.setVisible(true)
                // PwdTextWatcher is attached at this point, so with chapterSet "1" it writes the
                // password back and clears chapterPrice.
                holder.itemView.mPwdSetEt.setText(model.chapterPassword)
                holder.itemView.mPwdSetEt.setSelection(holder.itemView.mPwdSetEt.text.length)
            }
            "2" -> {
                holder.itemView.mFreeRb.isChecked = false
                holder.itemView.mPwdRb.isChecked = false
                holder.itemView.mExpenseRb.isChecked = true
                holder.itemView.mPwdSetV.setVisible(true)
                holder.itemView.mPwdSetEt.setText(model.chapterPrice)
                holder.itemView.mPwdSetEt.setSelection(holder.itemView.mPwdSetEt.text.length)
            }
        }
        // The new chapterSet is stored before setText(""), so PwdTextWatcher runs under the new
        // mode and clears both password and price, discarding the old value. Choosing free does
        // not clear them; the next bind does, when setText("") runs under "0".
        holder.itemView.mConcealSetRg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.mFreeRb -> {//免费课程
                        model.chapterSet = "0"
                        holder.itemView.mFreeRb.isChecked = true
                        holder.itemView.mPwdRb.isChecked = false
                        holder.itemView.mExpenseRb.isChecked = false
                        holder.itemView.mPwdSetV.setVisible(false)
                    }
                    R.id.mPwdRb -> {//加密课程
                        model.chapterSet = "1"
                        holder.itemView.mFreeRb.isChecked = false
                        holder.itemView.mPwdRb.isChecked = true
                        holder.itemView.mExpenseRb.isChecked = false
                        holder.itemView.mPwdSetV.setVisible(true)
                        // One field serves both modes, so its hint is swapped to describe what it
                        // now holds.
                        holder.itemView.mPwdSetEt.hint = context.getString(R.string.ayd_qszmm)
                        holder.itemView.mPwdSetEt.setText("")
                    }
                    R.id.mExpenseRb -> {//付费课程
                        model.chapterSet = "2"
                        holder.itemView.mFreeRb.isChecked = false
                        holder.itemView.mPwdRb.isChecked = false
                        holder.itemView.mExpenseRb.isChecked = true
                        holder.itemView.mPwdSetV.setVisible(true)
                        holder.itemView.mPwdSetEt.hint = context.getString(R.string.input_to_payment)
                        holder.itemView.mPwdSetEt.setText("")
                    }
                }
            }
        })

        holder.itemView.mDeleteIv.onClick {
            // At least one row always remains.
            if (dataList.size == 1) return@onClick
            dataList.remove(model)
            // Rebinding every row also refreshes the position each row's click handlers captured.
            notifyDataSetChanged()
        }

        holder.itemView.mCopyTv.onClick {
            // Copies the upload URL shown in the row, which is read from the "web_upload_url"
            // preference on each bind.
            Utils.copyText(context, holder.itemView.mNetUrlTv.text.toString())
        }

        holder.itemView.mAddIv.onClick {
            val intent = Intent(context, TCVideoChooseActivity2::class.java)
            intent.putExtra("CHOOSE_TYPE", 0)
            // The row index lets the caller's result handler put the chosen video on the right
            // entry; it is accurate because deletes and appends rebind all rows.
            intent.putExtra(Extra.ADD_STUDY_VIDEO, position);//记录传回地位置（编辑）
            (context as Activity).startActivityForResult(intent, 100)
        }

        holder.itemView.mAddMoreV.onClick {
            // Checks run in order of name, video source and access value; the first failure shows
            // a toast and nothing is appended. The name is read from the field, the rest from the
            // model.
            if (holder.itemView.mNameEt.text.isNullOrEmpty()) {
                ToastUtils.showShort(context.getString(R.string.not_null_lessons_name))
                return@onClick
            }
            when (model.uploadType) {
                "0" -> {
                    // Mobile upload needs a chosen video address.
                    if (model.chapterAddress.isNullOrEmpty()) {
                        ToastUtils.showShort(context.getString(R.string.not_null_lessons_video))
                        return@onClick
                    }
                }
                "1" -> {
                    // Web upload needs the video code instead.
                    if (model.videoCode.isNullOrEmpty()) {
                        ToastUtils.showShort(context.getString(R.string.not_null_lessons_video_code))
                        return@onClick
                    }
                }
            }
            when (model.chapterSet) {
                "1" -> {
                    if (model.chapterPassword.isNullOrEmpty()) {
                        ToastUtils.showShort(context.getString(R.string.not_null_lessons_pwd))
                        return@onClick
                    }
                }
                "2" -> {
                    if (model.chapterPrice.isNullOrEmpty()) {
                        // The field's paid-mode hint string is reused as the error text.
                        ToastUtils.showShort(context.getString(R.string.input_to_payment))
                        return@onClick
                    }
                }
            }

            // The appended entry has two fields set to "0" and every other field empty. setData is
            // called again with the same list.
            dataList.add(StudyAddVideoBean("", "", "", "", "0", "0", "", "", "", "", "", ""))
            setData(dataList)
        }
    }

    // Plain holder; views are reached through synthetic accessors on itemView.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // Keeps chapterName in step with the name field on every edit.
    inner class NameTextWatcher(var model: StudyAddVideoBean) : DefaultTextWatcher() {
        override fun afterTextChanged(s: Editable?) {//编辑框的内容发生改变之后的回调
            if (TextUtils.isEmpty(s.toString())) {
                model.chapterName = ""
            } else {
                model.chapterName = s.toString()
            }
        }
    }

    // The single input holds either a password or a price, depending on chapterSet. Each edit
    // stores the text in the matching field and clears the other one. In free mode, both are
    // cleared.
    inner class PwdTextWatcher(var holder: ViewHolder, var model: StudyAddVideoBean) : DefaultTextWatcher() {
        /**
         * Cursor range captured inside afterTextChanged and used there to trim overflow.
         */
        var selectionStart: Int = 0
        var selectionEnd: Int = 0
        override fun afterTextChanged(s: Editable?) {//编辑框的内容发生改变之后的回调
            when (model.chapterSet) {
                "0" -> {
                    model.chapterPassword = ""
                    model.chapterPrice = ""
                }
                "1" -> {
                    model.chapterPassword = s.toString()
                    model.chapterPrice = ""
                }
                "2" -> {
                    model.chapterPassword = ""
                    model.chapterPrice = s.toString()
                }
            }
            // Read after the model update, so the trim below uses the cursor position that follows
            // the user's edit.
            selectionStart = holder.itemView.mPwdSetEt.selectionStart;
            selectionEnd = holder.itemView.mPwdSetEt.selectionEnd;
            // Length caps are more than 6 characters for a password and more than 7 for a price.
            // Typing "7" after "123456" gives a selection of 7,7, so delete(6, 7) removes the "7".
            // That delete re-enters afterTextChanged, which stores the trimmed text in the model.
            if (model.chapterSet=="1" && s.toString().length>6) {//输入六个后删除
                s?.delete(selectionStart - 1, selectionEnd);
            }else if (model.chapterSet=="2" && s.toString().length>7) {//金额超过七个字符后删除
                s?.delete(selectionStart - 1, selectionEnd);
            }
        }
    }


    // Stores the field text verbatim as the row's video code.
    inner class CodeTextWatcher(var model: StudyAddVideoBean) : DefaultTextWatcher() {
        override fun afterTextChanged(s: Editable?) {//编辑框的内容发生改变之后的回调
            model.videoCode = s.toString()
        }
    }
}
