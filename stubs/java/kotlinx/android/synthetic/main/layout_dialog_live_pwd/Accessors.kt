// Stand-in for the Kotlin Android Extensions accessors of layout layout_dialog_live_pwd: each looks its view up by id.
package kotlinx.android.synthetic.main.layout_dialog_live_pwd

import com.valdazo.klyz.R

val android.app.Dialog.mPwdEt: android.widget.EditText get() = findViewById(R.id.mPwdEt)
val android.app.Dialog.mCancelTv: android.widget.TextView get() = findViewById(R.id.mCancelTv)
val android.app.Dialog.mConfirmTv: android.widget.TextView get() = findViewById(R.id.mConfirmTv)
