// Stand-in for the Kotlin Android Extensions accessors of layout item_mine_evaluate: each looks its view up by id.
package kotlinx.android.synthetic.main.item_mine_evaluate.view

import com.valdazo.klyz.R

val android.view.View.miv: android.widget.ImageView get() = findViewById(R.id.miv)
val android.view.View.mnameTv: android.widget.TextView get() = findViewById(R.id.mnameTv)
val android.view.View.mTypeTv: android.widget.TextView get() = findViewById(R.id.mTypeTv)
val android.view.View.mLiveTv: android.widget.TextView get() = findViewById(R.id.mLiveTv)
val android.view.View.mnumTv: android.widget.TextView get() = findViewById(R.id.mnumTv)
val android.view.View.mscoreTV: android.widget.TextView get() = findViewById(R.id.mscoreTV)
val android.view.View.mcontentTV: android.widget.TextView get() = findViewById(R.id.mcontentTV)
val android.view.View.mtimeTV: android.widget.TextView get() = findViewById(R.id.mtimeTV)
