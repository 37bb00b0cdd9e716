// Stand-in for the Kotlin Android Extensions accessors of layout layout_dialog_study_pay: each looks its view up by id.
package kotlinx.android.synthetic.main.layout_dialog_study_pay

import com.valdazo.klyz.R

val android.app.Dialog.mNumberTv: android.widget.TextView get() = findViewById(R.id.mNumberTv)
val android.app.Dialog.mAllTv: android.widget.TextView get() = findViewById(R.id.mAllTv)
val android.app.Dialog.mBuyAllTv: android.widget.TextView get() = findViewById(R.id.mBuyAllTv)
val android.app.Dialog.mBuyAllIv: android.widget.ImageView get() = findViewById(R.id.mBuyAllIv)
val android.app.Dialog.mBalanceTv: android.widget.TextView get() = findViewById(R.id.mBalanceTv)
val android.app.Dialog.mRechargeTv: android.widget.TextView get() = findViewById(R.id.mRechargeTv)
val android.app.Dialog.mPwdEt: android.widget.EditText get() = findViewById(R.id.mPwdEt)
val android.app.Dialog.mCancelTv: android.widget.TextView get() = findViewById(R.id.mCancelTv)
val android.app.Dialog.mConfirmTv: android.widget.TextView get() = findViewById(R.id.mConfirmTv)
