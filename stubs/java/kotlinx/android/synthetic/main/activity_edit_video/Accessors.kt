// Stand-in for the Kotlin Android Extensions accessors of layout activity_edit_video: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_edit_video

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.tv_income_details: android.widget.TextView get() = findViewById(R.id.tv_income_details)
val android.app.Activity.mNameEt: android.widget.EditText get() = findViewById(R.id.mNameEt)
val android.app.Activity.mAddIv: android.widget.ImageView get() = findViewById(R.id.mAddIv)
val android.app.Activity.mZhuTUTv: android.widget.TextView get() = findViewById(R.id.mZhuTUTv)
val android.app.Activity.mVideoHintTv: android.widget.TextView get() = findViewById(R.id.mVideoHintTv)
val android.app.Activity.mUploadWayRg: android.widget.RadioGroup get() = findViewById(R.id.mUploadWayRg)
val android.app.Activity.mMobileRb: android.widget.RadioButton get() = findViewById(R.id.mMobileRb)
val android.app.Activity.mWebPageRb: android.widget.RadioButton get() = findViewById(R.id.mWebPageRb)
val android.app.Activity.mNetUrlTv: android.widget.TextView get() = findViewById(R.id.mNetUrlTv)
val android.app.Activity.mUrlTv: android.widget.TextView get() = findViewById(R.id.mUrlTv)
val android.app.Activity.mCopyTv: android.widget.TextView get() = findViewById(R.id.mCopyTv)
val android.app.Activity.mCodeV: android.widget.LinearLayout get() = findViewById(R.id.mCodeV)
val android.app.Activity.mCodeTv: android.widget.TextView get() = findViewById(R.id.mCodeTv)
val android.app.Activity.mCodeEt: android.widget.EditText get() = findViewById(R.id.mCodeEt)
val android.app.Activity.mConcealSetRg: android.widget.RadioGroup get() = findViewById(R.id.mConcealSetRg)
val android.app.Activity.mFreeRb: android.widget.RadioButton get() = findViewById(R.id.mFreeRb)
val android.app.Activity.mPwdRb: android.widget.RadioButton get() = findViewById(R.id.mPwdRb)
val android.app.Activity.mExpenseRb: android.widget.RadioButton get() = findViewById(R.id.mExpenseRb)
val android.app.Activity.mPwdSetV: android.widget.LinearLayout get() = findViewById(R.id.mPwdSetV)
val android.app.Activity.mPwdSetEt: android.widget.EditText get() = findViewById(R.id.mPwdSetEt)
val android.app.Activity.mPriceV: android.widget.LinearLayout get() = findViewById(R.id.mPriceV)
val android.app.Activity.mPriceEt: android.widget.EditText get() = findViewById(R.id.mPriceEt)
