/*
 * A base activity that sets a dark-font status bar, inflates the subclass layout and runs its view
 * and listener hooks in that order. It also offers helpers for an optional shared title bar. It
 * holds a CompositeDisposable for its lifetime, created at the end of onCreate and disposed in
 * onDestroy.
 */
package com.valdazo.klyz.removal.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.setVisible
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.disposables.CompositeDisposable

abstract class BaseKotlinActivity : RxAppCompatActivity() {
    lateinit var mCompositeDisposable: CompositeDisposable
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init()
        setContentView(getLayoutId())
        initView()
        initListener()
        initImmersionBar()
        // This is created after initView and initListener, so those hooks must not touch
        // mCompositeDisposable, or the lateinit access throws.
        mCompositeDisposable = CompositeDisposable()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListener()

    /**
     * Only wires R.id.iv_back, when the layout has it, to finish the activity; the status bar
     * itself is set up at the start of onCreate.
     */
    private fun initImmersionBar() {
        if(findViewById<ImageView>(R.id.iv_back)!=null) {
            var btn = findViewById<ImageView>(R.id.iv_back)
            /**
             * ImageView的点击事件
             */
            btn.onClick {
                finish()
            }
        }
    }

    /**
     * 设置标题栏的名称
     */
    fun setTitle(title: String) {
        // Changes only the title bar text, not the window title; if the layout has no
        // tv_title_name, nothing happens.
        var name = findViewById<TextView>(R.id.tv_title_name)
        name?.setText(title)

    }

    /**
     * 设置顶部bar下面的线
     */
    fun setTitleBarLineVisible(visible:Boolean ){
        val titleBarLine = findViewById<View>(R.id.title_bar_line)
        titleBarLine?.setVisible(visible)
    }
    fun setTitleBarRightImgVisible(visible:Boolean){
        val ivRightButton = findViewById<ImageView>(R.id.right_img)
        ivRightButton?.setVisible(visible)
    }
    fun setRightText(text:String){
        val tvRight = findViewById<TextView>(R.id.tv_income_details)
        // Setting the text always makes the right-hand label visible.
        tvRight?.visibility= View.VISIBLE
        tvRight?.text = text
    }
    fun setRightTextColor(color:Int) {
        val tvRight = findViewById<TextView>(R.id.tv_income_details)
        // color is a color resource id resolved through ContextCompat, not a packed ARGB value.
        tvRight?.setTextColor(ContextCompat.getColor(this, color))
    }

    override fun onDestroy() {
        mCompositeDisposable.dispose()
        super.onDestroy()
    }
}
