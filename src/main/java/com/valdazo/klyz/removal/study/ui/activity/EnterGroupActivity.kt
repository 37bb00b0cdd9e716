/*
 * Lets the user pick a group and hands it back to the calling screen as an activity result.
 * initView builds the list and asks a presenter for groups with an empty string argument.
 * getGroupListSuccess either fills the adapter or shows the empty view. Tapping an item packs it
 * as a Parcelable extra, sets the result and closes the screen.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.GroupListBean
import com.valdazo.klyz.removal.study.presenter.EnterGroupPresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.ui.adapter.EnterGroupAdapter
import com.valdazo.klyz.removal.study.view.GroupListView
import kotlinx.android.synthetic.main.activity_enter_group.*

class EnterGroupActivity : BaseKotlinActivity() ,GroupListView {

    // Assigned in initView before the click listener is attached to it.
    private lateinit var mAdpter: EnterGroupAdapter


    override fun initView() {
        setTitle(getString(R.string.enter_group_set))
        mRv.layoutManager = LinearLayoutManager(this)
        mAdpter = EnterGroupAdapter(this)
        mRv.adapter = mAdpter
        // The presenter is created inline and not stored, so this single request is the only load.
        EnterGroupPresenter(this).getGroupList("")

        //item点击
        mAdpter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<GroupListBean>{
            override fun onItemClick(item: GroupListBean, position: Int) {
                val intent = Intent()
                // The cast picks the Parcelable overload of putExtra. If the item is not
                // Parcelable, it throws ClassCastException.
                intent.putExtra(Extra.GROUP,item as Parcelable)
                // The result code is Extra.CODE_GROUP, not RESULT_OK, so the caller must check for
                // this code.
                setResult(Extra.CODE_GROUP,intent)
                finish()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_enter_group
    }

    override fun initListener() {
        iv_back?.onClick {
             finish()
        }
    }

    //群分组列表获取成功
    override fun getGroupListSuccess(result: MutableList<GroupListBean>) {
        // result has a non-null type, so this check amounts to an emptiness test. The early return
        // leaves the adapter untouched.
        if (result.isNullOrEmpty()){
            mRv.setVisible(false)
            mNoDataV.setVisible(true)
            mNoDataTV.text = getString(R.string.ayd_zanwusj)
            return
        }
        mAdpter.setData(result)
    }

    // The empty body leaves the screen as it was, and no empty view is shown.
    override fun getGroupListErro(errorContent: String?) {

    }
}
