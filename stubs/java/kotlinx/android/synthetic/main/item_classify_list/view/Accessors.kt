// Stand-in for the Kotlin Android Extensions accessors of layout item_classify_list: each looks its view up by id.
package kotlinx.android.synthetic.main.item_classify_list.view

import com.valdazo.klyz.R

val android.view.View.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
