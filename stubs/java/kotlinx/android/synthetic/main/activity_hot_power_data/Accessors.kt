// Stand-in for the Kotlin Android Extensions accessors of layout activity_hot_power_data: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_hot_power_data

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.tv_title_name: android.widget.TextView get() = findViewById(R.id.tv_title_name)
val android.app.Activity.tv_income_details: android.widget.TextView get() = findViewById(R.id.tv_income_details)
val android.app.Activity.iv_cover: android.widget.ImageView get() = findViewById(R.id.iv_cover)
val android.app.Activity.tvAuthor: android.widget.TextView get() = findViewById(R.id.tvAuthor)
val android.app.Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val android.app.Activity.mNoDataV: android.widget.LinearLayout get() = findViewById(R.id.mNoDataV)
val android.app.Activity.mNoDataIV: android.widget.ImageView get() = findViewById(R.id.mNoDataIV)
val android.app.Activity.mNoDataTV: android.widget.TextView get() = findViewById(R.id.mNoDataTV)
val android.app.Activity.haveData: android.widget.LinearLayout get() = findViewById(R.id.haveData)
val android.app.Activity.tvConsume: android.widget.TextView get() = findViewById(R.id.tvConsume)
val android.app.Activity.tvTime: android.widget.TextView get() = findViewById(R.id.tvTime)
val android.app.Activity.tvPeople: android.widget.TextView get() = findViewById(R.id.tvPeople)
val android.app.Activity.tvAudience: android.widget.TextView get() = findViewById(R.id.tvAudience)
val android.app.Activity.conVideoData: android.widget.LinearLayout get() = findViewById(R.id.conVideoData)
val android.app.Activity.tv_zan: android.widget.TextView get() = findViewById(R.id.tv_zan)
val android.app.Activity.tv_ping: android.widget.TextView get() = findViewById(R.id.tv_ping)
val android.app.Activity.tv_fans: android.widget.TextView get() = findViewById(R.id.tv_fans)
val android.app.Activity.tvInterrupt: android.widget.TextView get() = findViewById(R.id.tvInterrupt)
val android.app.Activity.tv_tufang: android.widget.TextView get() = findViewById(R.id.tv_tufang)
