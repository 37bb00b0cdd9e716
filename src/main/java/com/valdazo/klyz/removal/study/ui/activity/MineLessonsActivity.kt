/*
 * Hosts two course tabs in a ViewPager and gates course creation behind account checks. Tapping
 * tv_income_details sends the current user id to the presenter's isCipher. isCipherSuccess then
 * calls isTeacher when both the password flag and the real-name flag are 1; otherwise it opens a
 * dialog leading to the missing setup. getIsTeacherSuccess sends "0" to teacher creation and "1"
 * to CreateLessonsActivity for a result. onActivityResult switches to the second tab when that
 * result code equals CODE_LIVE_LESSONS.
 */
package com.valdazo.klyz.removal.study.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.belnoto.common.cache.UserInfoCache
import com.belnoto.common.utils.AppContext
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.other.activity.SecondPasswordActivity
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.bean.Cipherbean
import com.valdazo.klyz.removal.study.presenter.IsTeacherPresenter
import com.valdazo.klyz.removal.study.ui.fragment.AlreadyGroundFragment
import com.valdazo.klyz.removal.study.ui.fragment.UndercarriageFragment
import com.valdazo.klyz.removal.study.view.IsTeacherView
import com.valdazo.klyz.removal.trtc.dialog.PwdAndRenzhengDialog
import com.valdazo.klyz.removal.trtc.dialog.PwdDialog
import com.valdazo.klyz.removal.util.ToastUtils
import com.google.android.material.tabs.TabLayout

class MineLessonsActivity : BaseKotlinActivity() ,View.OnClickListener,IsTeacherView{
    private lateinit var mPresenter:IsTeacherPresenter
    private var mTabsTitle:Array<String>
    /**
     * The titles are read through the app context because this initializer runs while the activity
     * is being constructed, before it has a base context of its own.
     */
    init {
        var mContext = AppContext.getContext()
        mTabsTitle = mContext.resources.getStringArray(R.array.str_jia)
    }
    /**
     * List order fixes tab position: AlreadyGroundFragment is at index 0 and UndercarriageFragment
     * at index 1. Each is paired by index with mTabsTitle, and onActivityResult's currentItem = 1
     * selects the second.
     */
    private var mFragments:ArrayList<Fragment> = ArrayList()
    override fun getLayoutId(): Int {
       return R.layout.activity_mine_lessons
    }

    override fun initView() {
        setTitle(getString(R.string.mine_curriculum))
        setRightText(getString(R.string.create_curriculum))
        setRightTextColor(R.color.color_00E096)
        mPresenter = IsTeacherPresenter(this, this)
        mFragments.add(AlreadyGroundFragment())
        mFragments.add(UndercarriageFragment())
        var mAdapter = MyPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.mViewPager).adapter = mAdapter
        findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.mViewPager))
    }

    override fun initListener() {
        findViewById<ImageView?>(R.id.iv_back)?.onClick { finish() }
        findViewById<TextView?>(R.id.tv_income_details)?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
       when (v.id) {
            R.id.tv_income_details -> {
                isCipher()
            }
        }
    }
    // 判断是否设置过交易密码
    private fun isCipher() {
        // The map carries only the current user's id under the key "userId".
        val param: MutableMap<String, String> = LinkedHashMap()
        val mUserId = UserInfoCache.getUserBean().id
        param["userId"] = mUserId
        mPresenter.isCipher(param)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is compared here; request code 100 from getIsTeacherSuccess and the
        // returned data are not checked.
        if (resultCode == Extra.CODE_LIVE_LESSONS) {
            findViewById<ViewPager>(R.id.mViewPager).currentItem = 1
        }
    }

    /**
     * The adapter is inner so it can read the activity's mFragments and mTabsTitle. getPageTitle
     * indexes mTabsTitle by position, so the string array needs at least as many entries as there
     * are fragments (two).
     */
    inner class MyPagerAdapter(fm:FragmentManager) : FragmentStatePagerAdapter(fm)  {
        override fun getItem(position: Int) = mFragments.get(position)

        override fun getCount() = mFragments.size

        override fun getPageTitle(position: Int): CharSequence? = mTabsTitle[position]
    }

    override fun isCipherSuccess(result: Cipherbean) {
        // Four branches by flag. Both flags 1 runs the teacher check, and both 0 shows the
        // combined dialog. Only isCipher 0 shows the password dialog, and only isuserAuth 0 shows
        // the real-name dialog. Any other combination, such as a flag of 2, matches no branch and
        // nothing happens.
        if (result.obj.isCipher == 1 && result.obj.isuserAuth == 1) {
            mPresenter.isTeacher()
        } else if (result.obj.isCipher == 0 && result.obj.isuserAuth == 0) {
            val dialog = PwdAndRenzhengDialog(this)
            dialog.setClickSureListener(object : PwdAndRenzhengDialog.onClickSureListener {
                // Type 0 opens password setup tagged as coming from the mine screen; any other
                // type navigates to the real-name route.
                override fun clickSure(type: Int) {
                    if (type == 0) {
                        startActivity(Intent(this@MineLessonsActivity, SecondPasswordActivity::class.java)
                            .putExtra(
                                Constant.from,
                                Constant.mine
                            ))
                    } else {
                        ARouter.getInstance().build("/auth/real/name").navigation(this@MineLessonsActivity)
                    }
                }
            })
            dialog.show()
        } else if (result.obj.isCipher == 0) {
            val pwdDialog = PwdDialog(this, getString(R.string.str_tf_not_set_ej_psd), AppContext.getContext().getString(R.string.str_tf_mine_set_ej_psd),
                AppContext.getContext().getString(R.string.str_tf_go_set))
            pwdDialog.setClickSureListener(object : PwdDialog.onClickSureListener {
                override fun clickSure() {
                    startActivity(Intent(this@MineLessonsActivity, SecondPasswordActivity::class.java)
                        .putExtra(
                            Constant.from,
                            Constant.mine
                        ))
                }
            })
            pwdDialog.show()
        } else if (result.obj.isuserAuth == 0) {
            val dialog = PwdDialog(this, getString(R.string.str_mpa_not_real_name_auth), getString(R.string.str_mpa_mine_real_auth), getString(R.string.str_mpa_go_real_auth))
            dialog.setClickSureListener(object : PwdDialog.onClickSureListener {
                override fun clickSure() {
                    ARouter.getInstance().build("/auth/real/name").navigation(this@MineLessonsActivity)
                }
            })
            dialog.show()
        }
    }

    /**
     * Only "0" and "1" are handled, and any other string leaves the screen unchanged.
     */
    override fun getIsTeacherSuccess(result: String) {
        when (result) {
            "0" -> {
                ToastUtils.showShort(getString(R.string.not_teacher))
                startActivity(Intent(this, CreateTeacherActivity::class.java))
            }
            "1" -> {
                startActivityForResult(Intent(this, CreateLessonsActivity::class.java), 100)
            }
        }
    }

    /**
     * Left empty, so a failed teacher check shows nothing to the user.
     */
    override fun getIsTeacherErro() {
    }
}
