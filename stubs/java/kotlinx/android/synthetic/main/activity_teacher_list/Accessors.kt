// Stand-in for the Kotlin Android Extensions accessors of layout activity_teacher_list: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_teacher_list

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.tv_income_details: android.widget.TextView get() = findViewById(R.id.tv_income_details)
val android.app.Activity.mEt: android.widget.EditText get() = findViewById(R.id.mEt)
val android.app.Activity.mDeleteSearchiIv: android.widget.ImageView get() = findViewById(R.id.mDeleteSearchiIv)
val android.app.Activity.mRefreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById(R.id.mRefreshLayout)
val android.app.Activity.mRv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRv)
val android.app.Activity.mNoDataV: android.widget.LinearLayout get() = findViewById(R.id.mNoDataV)
val android.app.Activity.mNoDataTV: android.widget.TextView get() = findViewById(R.id.mNoDataTV)
