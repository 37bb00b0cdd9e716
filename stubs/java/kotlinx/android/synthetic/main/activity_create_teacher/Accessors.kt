// Stand-in for the Kotlin Android Extensions accessors of layout activity_create_teacher: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_create_teacher

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.mUploadIv: android.widget.ImageView get() = findViewById(R.id.mUploadIv)
val android.app.Activity.mNameEt: android.widget.EditText get() = findViewById(R.id.mNameEt)
val android.app.Activity.mSexRg: android.widget.RadioGroup get() = findViewById(R.id.mSexRg)
val android.app.Activity.mManRb: android.widget.RadioButton get() = findViewById(R.id.mManRb)
val android.app.Activity.mWomanRb: android.widget.RadioButton get() = findViewById(R.id.mWomanRb)
val android.app.Activity.mSignEt: android.widget.EditText get() = findViewById(R.id.mSignEt)
val android.app.Activity.mContentEt: android.widget.EditText get() = findViewById(R.id.mContentEt)
val android.app.Activity.mCountTv: android.widget.TextView get() = findViewById(R.id.mCountTv)
val android.app.Activity.mChangeBatchV: android.widget.TextView get() = findViewById(R.id.mChangeBatchV)
val android.app.Activity.mRv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRv)
val android.app.Activity.mSelectRv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mSelectRv)
val android.app.Activity.mSubmitBtn: android.widget.TextView get() = findViewById(R.id.mSubmitBtn)
