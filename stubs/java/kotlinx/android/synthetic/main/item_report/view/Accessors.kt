// Stand-in for the Kotlin Android Extensions accessors of layout item_report: each looks its view up by id.
package kotlinx.android.synthetic.main.item_report.view

import com.valdazo.klyz.R

val android.view.View.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
