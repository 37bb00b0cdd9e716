// Stand-in for the Kotlin Android Extensions accessors of layout item_watch_records: each looks its view up by id.
package kotlinx.android.synthetic.main.item_watch_records.view

import com.valdazo.klyz.R

val android.view.View.mIv: android.widget.ImageView get() = findViewById(R.id.mIv)
val android.view.View.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
val android.view.View.mTypeTv: android.widget.TextView get() = findViewById(R.id.mTypeTv)
val android.view.View.mNumTv: android.widget.TextView get() = findViewById(R.id.mNumTv)
val android.view.View.mDeleteIv: android.widget.ImageView get() = findViewById(R.id.mDeleteIv)
val android.view.View.live: android.widget.TextView get() = findViewById(R.id.live)
