// Stand-in for the Kotlin Android Extensions accessors of layout activity_hot_power: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_hot_power

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.tv_title_name: android.widget.TextView get() = findViewById(R.id.tv_title_name)
val android.app.Activity.tv_income_details: android.widget.TextView get() = findViewById(R.id.tv_income_details)
val android.app.Activity.ivTop: android.widget.ImageView get() = findViewById(R.id.ivTop)
val android.app.Activity.iv_cover: android.widget.ImageView get() = findViewById(R.id.iv_cover)
val android.app.Activity.tvAuthor: android.widget.TextView get() = findViewById(R.id.tvAuthor)
val android.app.Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val android.app.Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val android.app.Activity.tv_yue: android.widget.TextView get() = findViewById(R.id.tv_yue)
val android.app.Activity.chongzhi: android.widget.TextView get() = findViewById(R.id.chongzhi)
val android.app.Activity.tv_add_msg: android.widget.TextView get() = findViewById(R.id.tv_add_msg)
val android.app.Activity.tv_duifang2: android.widget.TextView get() = findViewById(R.id.tv_duifang2)
val android.app.Activity.tv_total: android.widget.TextView get() = findViewById(R.id.tv_total)
val android.app.Activity.tv_real_Pay: android.widget.TextView get() = findViewById(R.id.tv_real_Pay)
val android.app.Activity.tv_xieyi: android.widget.TextView get() = findViewById(R.id.tv_xieyi)
val android.app.Activity.tv_yaoqiu: android.widget.TextView get() = findViewById(R.id.tv_yaoqiu)
val android.app.Activity.zhifu: android.widget.TextView get() = findViewById(R.id.zhifu)
