// Stand-in for the Kotlin Android Extensions accessors of layout activity_teacher_info: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_teacher_info

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.tv_income_details: android.widget.TextView get() = findViewById(R.id.tv_income_details)
val android.app.Activity.mUploadIv: android.widget.ImageView get() = findViewById(R.id.mUploadIv)
val android.app.Activity.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
val android.app.Activity.mSexTv: android.widget.TextView get() = findViewById(R.id.mSexTv)
val android.app.Activity.mSignTv: android.widget.TextView get() = findViewById(R.id.mSignTv)
val android.app.Activity.mSummaryTv: android.widget.TextView get() = findViewById(R.id.mSummaryTv)
val android.app.Activity.mRv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRv)
