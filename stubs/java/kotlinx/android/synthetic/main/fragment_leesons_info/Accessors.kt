// Stand-in for the Kotlin Android Extensions accessors of layout fragment_leesons_info: each looks its view up by id.
package kotlinx.android.synthetic.main.fragment_leesons_info

import com.valdazo.klyz.R

val androidx.fragment.app.Fragment.mIv: android.widget.ImageView get() = requireView().findViewById(R.id.mIv)
val androidx.fragment.app.Fragment.mNameTv: android.widget.TextView get() = requireView().findViewById(R.id.mNameTv)
val androidx.fragment.app.Fragment.mTypeTv: android.widget.TextView get() = requireView().findViewById(R.id.mTypeTv)
val androidx.fragment.app.Fragment.mInfoTv: android.widget.TextView get() = requireView().findViewById(R.id.mInfoTv)
