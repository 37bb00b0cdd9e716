// Stand-in for the Kotlin Android Extensions accessors of layout item_enter_group: each looks its view up by id.
package kotlinx.android.synthetic.main.item_enter_group.view

import com.valdazo.klyz.R

val android.view.View.mHeadIv: android.widget.ImageView get() = findViewById(R.id.mHeadIv)
val android.view.View.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
val android.view.View.mNumTv: android.widget.TextView get() = findViewById(R.id.mNumTv)
val android.view.View.mNumberTv: android.widget.TextView get() = findViewById(R.id.mNumberTv)
val android.view.View.mAllNumTv: android.widget.TextView get() = findViewById(R.id.mAllNumTv)
