// Stand-in for the Kotlin Android Extensions accessors of layout item_already_ground: each looks its view up by id.
package kotlinx.android.synthetic.main.item_already_ground.view

import com.valdazo.klyz.R

val android.view.View.mIv: android.widget.ImageView get() = findViewById(R.id.mIv)
val android.view.View.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
val android.view.View.mTypeTv: android.widget.TextView get() = findViewById(R.id.mTypeTv)
val android.view.View.mNumTv: android.widget.TextView get() = findViewById(R.id.mNumTv)
val android.view.View.mTimeTV: android.widget.TextView get() = findViewById(R.id.mTimeTV)
val android.view.View.mGroundTv: android.widget.TextView get() = findViewById(R.id.mGroundTv)
val android.view.View.mEditTv: android.widget.TextView get() = findViewById(R.id.mEditTv)
val android.view.View.mDelteTV: android.widget.TextView get() = findViewById(R.id.mDelteTV)
