// Stand-in for the Kotlin Android Extensions accessors of layout activity_lessons_order_detail: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_lessons_order_detail

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.mIv: android.widget.ImageView get() = findViewById(R.id.mIv)
val android.app.Activity.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
val android.app.Activity.mNumTv: android.widget.TextView get() = findViewById(R.id.mNumTv)
val android.app.Activity.mNumberTv: android.widget.TextView get() = findViewById(R.id.mNumberTv)
val android.app.Activity.mTeacherNameTv: android.widget.TextView get() = findViewById(R.id.mTeacherNameTv)
val android.app.Activity.mTeacherIdTv: android.widget.TextView get() = findViewById(R.id.mTeacherIdTv)
val android.app.Activity.mNickNameTv: android.widget.TextView get() = findViewById(R.id.mNickNameTv)
val android.app.Activity.mBuyNicknameTv: android.widget.TextView get() = findViewById(R.id.mBuyNicknameTv)
val android.app.Activity.mBuyIdTv: android.widget.TextView get() = findViewById(R.id.mBuyIdTv)
val android.app.Activity.mOrderNumberTv: android.widget.TextView get() = findViewById(R.id.mOrderNumberTv)
val android.app.Activity.mOrderTimeTv: android.widget.TextView get() = findViewById(R.id.mOrderTimeTv)
val android.app.Activity.mBuyWayTv: android.widget.TextView get() = findViewById(R.id.mBuyWayTv)
val android.app.Activity.mPayMoneyTv: android.widget.TextView get() = findViewById(R.id.mPayMoneyTv)
val android.app.Activity.mSubmitBtn: android.widget.TextView get() = findViewById(R.id.mSubmitBtn)
val android.app.Activity.live: android.widget.TextView get() = findViewById(R.id.live)
