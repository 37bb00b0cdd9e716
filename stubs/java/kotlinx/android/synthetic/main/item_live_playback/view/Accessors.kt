// Stand-in for the Kotlin Android Extensions accessors of layout item_live_playback: each looks its view up by id.
package kotlinx.android.synthetic.main.item_live_playback.view

import com.valdazo.klyz.R

val android.view.View.mIv: android.widget.ImageView get() = findViewById(R.id.mIv)
val android.view.View.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
val android.view.View.mNumberTv: android.widget.TextView get() = findViewById(R.id.mNumberTv)
val android.view.View.mTimeTV: android.widget.TextView get() = findViewById(R.id.mTimeTV)
val android.view.View.mPriceTv: android.widget.TextView get() = findViewById(R.id.mPriceTv)
val android.view.View.mPwdTv: android.widget.TextView get() = findViewById(R.id.mPwdTv)
val android.view.View.mBackTv: android.widget.TextView get() = findViewById(R.id.mBackTv)
val android.view.View.mDeleteIv: android.widget.ImageView get() = findViewById(R.id.mDeleteIv)
