// Stand-in for the Kotlin Android Extensions accessors of layout fragment_evaluate: each looks its view up by id.
package kotlinx.android.synthetic.main.fragment_evaluate

import com.valdazo.klyz.R

val androidx.fragment.app.Fragment.mRefreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.mRefreshLayout)
val androidx.fragment.app.Fragment.mRv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.mRv)
