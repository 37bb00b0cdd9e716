// Stand-in for the Kotlin Android Extensions accessors of layout activity_evaluate: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_evaluate

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.mStarView1: com.valdazo.klyz.removal.study.view.StarView get() = findViewById(R.id.mStarView1)
val android.app.Activity.mStarView2: com.valdazo.klyz.removal.study.view.StarView get() = findViewById(R.id.mStarView2)
val android.app.Activity.mStarView3: com.valdazo.klyz.removal.study.view.StarView get() = findViewById(R.id.mStarView3)
val android.app.Activity.mStarView4: com.valdazo.klyz.removal.study.view.StarView get() = findViewById(R.id.mStarView4)
val android.app.Activity.tvTotalScore: android.widget.TextView get() = findViewById(R.id.tvTotalScore)
val android.app.Activity.edContent: android.widget.EditText get() = findViewById(R.id.edContent)
val android.app.Activity.mSubmitBtn: android.widget.TextView get() = findViewById(R.id.mSubmitBtn)
