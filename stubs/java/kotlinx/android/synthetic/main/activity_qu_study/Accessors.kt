// Stand-in for the Kotlin Android Extensions accessors of layout activity_qu_study: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_qu_study

import com.valdazo.klyz.R

val android.app.Activity.mBackIv: android.widget.ImageView get() = findViewById(R.id.mBackIv)
val android.app.Activity.live: android.widget.LinearLayout get() = findViewById(R.id.live)
val android.app.Activity.mSearchV: android.widget.LinearLayout get() = findViewById(R.id.mSearchV)
val android.app.Activity.mClassifyIv: android.widget.ImageView get() = findViewById(R.id.mClassifyIv)
val android.app.Activity.mRefreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById(R.id.mRefreshLayout)
val android.app.Activity.mBody: android.widget.LinearLayout get() = findViewById(R.id.mBody)
val android.app.Activity.mRecommendTv: android.widget.TextView get() = findViewById(R.id.mRecommendTv)
val android.app.Activity.mRecommendIv: android.widget.ImageView get() = findViewById(R.id.mRecommendIv)
val android.app.Activity.mRecommendRv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecommendRv)
val android.app.Activity.mCurriculumTv: android.widget.TextView get() = findViewById(R.id.mCurriculumTv)
val android.app.Activity.mCurriculumIv: android.widget.ImageView get() = findViewById(R.id.mCurriculumIv)
val android.app.Activity.mCurriculumRv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mCurriculumRv)
val android.app.Activity.mLiveTv: android.widget.TextView get() = findViewById(R.id.mLiveTv)
val android.app.Activity.mLiveIv: android.widget.ImageView get() = findViewById(R.id.mLiveIv)
val android.app.Activity.mLiveRv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mLiveRv)
