// Stand-in for the Kotlin Android Extensions accessors of layout activity_qu_study_search: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_qu_study_search

import com.valdazo.klyz.R

val android.app.Activity.mBackIv: android.widget.ImageView get() = findViewById(R.id.mBackIv)
val android.app.Activity.mEt: android.widget.EditText get() = findViewById(R.id.mEt)
val android.app.Activity.mDeleteSearchiIv: android.widget.ImageView get() = findViewById(R.id.mDeleteSearchiIv)
val android.app.Activity.mSearchHisV: android.widget.LinearLayout get() = findViewById(R.id.mSearchHisV)
val android.app.Activity.mRecommendTv: android.widget.TextView get() = findViewById(R.id.mRecommendTv)
val android.app.Activity.mDeleteIv: android.widget.ImageView get() = findViewById(R.id.mDeleteIv)
val android.app.Activity.mHistoryRv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mHistoryRv)
val android.app.Activity.mHistoryHot: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mHistoryHot)
val android.app.Activity.mSearchListV: android.widget.LinearLayout get() = findViewById(R.id.mSearchListV)
val android.app.Activity.mTabLayout: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.mTabLayout)
val android.app.Activity.mViewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.mViewPager)
