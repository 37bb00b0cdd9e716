// Stand-in for the Kotlin Android Extensions accessors of layout activity_lessons_details: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_lessons_details

import com.valdazo.klyz.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val android.app.Activity.right_img: android.widget.ImageView get() = findViewById(R.id.right_img)
val android.app.Activity.mIV: android.widget.ImageView get() = findViewById(R.id.mIV)
val android.app.Activity.mNameTv: android.widget.TextView get() = findViewById(R.id.mNameTv)
val android.app.Activity.mTypeTv: android.widget.TextView get() = findViewById(R.id.mTypeTv)
val android.app.Activity.mNumTv: android.widget.TextView get() = findViewById(R.id.mNumTv)
val android.app.Activity.mLockTv: android.widget.TextView get() = findViewById(R.id.mLockTv)
val android.app.Activity.mLiveTv: android.widget.TextView get() = findViewById(R.id.mLiveTv)
val android.app.Activity.mPwdTv: android.widget.TextView get() = findViewById(R.id.mPwdTv)
val android.app.Activity.mTabLayout: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.mTabLayout)
val android.app.Activity.mViewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.mViewPager)
