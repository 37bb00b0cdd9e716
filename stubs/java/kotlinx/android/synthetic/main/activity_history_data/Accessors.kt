// Stand-in for the Kotlin Android Extensions accessors of layout activity_history_data: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_history_data

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.tv_title_name: android.widget.TextView get() = findViewById(R.id.tv_title_name)
val android.app.Activity.mRefreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById(R.id.mRefreshLayout)
val android.app.Activity.mRv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRv)
val android.app.Activity.mNoDataV: android.widget.LinearLayout get() = findViewById(R.id.mNoDataV)
val android.app.Activity.mNoDataIV: android.widget.ImageView get() = findViewById(R.id.mNoDataIV)
val android.app.Activity.mNoDataTV: android.widget.TextView get() = findViewById(R.id.mNoDataTV)
