// Stand-in for the Kotlin Android Extensions accessors of layout item_lessons_list: each looks its view up by id.
package kotlinx.android.synthetic.main.item_lessons_list.view

import com.valdazo.klyz.R

val android.view.View.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
val android.view.View.mNumberTv: android.widget.TextView get() = findViewById(R.id.mNumberTv)
val android.view.View.mTimeTv: android.widget.TextView get() = findViewById(R.id.mTimeTv)
