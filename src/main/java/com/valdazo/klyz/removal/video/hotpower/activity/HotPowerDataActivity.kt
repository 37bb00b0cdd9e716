/*
 * Shows the statistics of one hot push for either a video or a live stream. initView reads every
 * value from the launching Intent, fills the header, and uses hasHot to choose between the empty
 * placeholder and the data panel. For hasHot 1, 2 and 3 it asks HotPowerDetailPresenter for
 * details. The presenter answers through getHotDetail, which fills the numbers, or through error.
 * The listeners open the history screen, or open HotPowerActivity with the same ids to push again.
 */
package com.valdazo.klyz.removal.video.hotpower.activity

import android.content.Intent
import android.view.View
import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.util.GlideUtil
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.removal.video.hotpower.bean.HotPowerBean
import com.valdazo.klyz.removal.video.hotpower.ext.clickWithTrigger
import com.valdazo.klyz.removal.video.hotpower.presenter.HotPowerDetailPresenter
import com.valdazo.klyz.removal.video.hotpower.view.HotPowerDetailView
import kotlinx.android.synthetic.main.activity_hot_power_data.*

/**
 *使用说明：热推数据
 */
class HotPowerDataActivity : BaseKotlinActivity(), View.OnClickListener, HotPowerDetailView  {
    private var hasHot: Int = 0
    private lateinit var  presenter: HotPowerDetailPresenter
    // This default of 1 never takes effect, because initView overwrites it with the "type" extra,
    // whose own default is 0. A launch without that extra is therefore handled as a video.
    private var type: Int = 1//1 直播 0 视频
    private var pushDataId: String = ""
    private var liveRecordId: String = ""
    private var receiverUserId: String = ""
    private var cover: String = ""
    private var titleName: String = ""
    private var author: String = ""
    override fun initView() {
        setTitle(getString(R.string.hot_sjck))
        setRightText(getString(R.string.hot_lssj))
        setRightTextColor(R.color.color_666666)
        hasHot = intent.getIntExtra("hasHot", 0)
        type = intent.getIntExtra("type", 0)
        pushDataId = intent.getStringExtra("pushDataId") ?: ""
        receiverUserId = intent.getStringExtra("receiverUserId") ?: ""
        cover = intent.getStringExtra("cover") ?: ""
        titleName = intent.getStringExtra("titleName") ?: ""
        author = intent.getStringExtra("author") ?: ""
        // For video this stays an empty string, and that empty value is what getHotDetail and the
        // push-again Intent receive.
        if (type == 1) liveRecordId = intent.getStringExtra("liveRecordId") ?: ""
        presenter = HotPowerDetailPresenter(this, this)

        // A type other than 0 or 1 matches neither branch, so the header text and the audience and
        // video panels keep their layout defaults.
        when (type) {
            0 -> {
                tvAuthor?.text = getString(R.string.hot_sfbdsp, author)
                tvTitle?.text = titleName
                tvAudience?.visibility = View.GONE
                conVideoData?.visibility = View.VISIBLE
            }
            1 -> {
                tvAuthor?.text = getString(R.string.hot_dqfjr, titleName)
                tvTitle?.text = getString(R.string.hot_dzbj, author)
                tvAudience?.visibility = View.VISIBLE
                conVideoData?.visibility = View.GONE
            }
        }

        GlideUtil.setImgUrl(this, cover, R.mipmap.default_bg, iv_cover)
        // With hasHot 0 the placeholder appears and no request is made. Any hasHot value outside 0
        // to 3 changes nothing and also requests nothing.
        when (hasHot) {
            0 -> {
                mNoDataV?.visibility = View.VISIBLE
                mNoDataTV?.text = getString(R.string.hot_nhwsyg)
                mNoDataIV?.setImageResource(R.mipmap.hot_no_data)
                haveData?.visibility = View.GONE
            }
            // Here the placeholder is shown before the request is sent. getHotDetail fills fields
            // but never toggles mNoDataV or haveData, so the data panel stays hidden whatever the
            // response.
            1, 2 -> {
                mNoDataV?.visibility = View.VISIBLE

                if (type == 0) { mNoDataTV?.text = getString(R.string.hot_dqmysp) } else
                { mNoDataTV?.text = getString(R.string.hot_dqmyzb) }

                mNoDataIV?.setImageResource(R.mipmap.hot_no_data)
                haveData?.visibility = View.GONE
                presenter.getHotDetail(pushDataId, liveRecordId)
            }
            // Only this case makes the data panel visible before the details arrive.
            3 -> {
                mNoDataV?.visibility = View.GONE
                haveData?.visibility = View.VISIBLE
                presenter.getHotDetail(pushDataId, liveRecordId)
            }
        }
    }
    override fun initListener() {
        iv_back?.onClick { finish() }
        tv_income_details?.clickWithTrigger { startActivity(Intent(this, HistoryDataActivity::class.java)) }
        tv_tufang?.clickWithTrigger {
            // Only type, pushDataId, receiverUserId and, for live, liveRecordId are forwarded, not
            // cover, titleName or author.
            val intent = Intent(this, HotPowerActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("pushDataId", pushDataId)
            intent.putExtra("receiverUserId", receiverUserId)
            if (type == 1) intent.putExtra("liveRecordId", liveRecordId)
            startActivity(intent)
        }
    }

    // A null result changes nothing. The counts are written with toString(), so a null field would
    // display as the text "null".
    override fun getHotDetail(result: HotPowerBean?) {
        result?.let {
            tvConsume?.text = getString(R.string.hot_dshd, result.consumePeas.toString())
            tvTime?.text = getString(R.string.hot_dsxs, result.putInTime.toString())
            tvPeople?.text = getString(R.string.hot_dsr, result.putInPeopleNumber.toString())
            tvAudience.text = getString(R.string.hot_dsrj, result.inLivePeopleNum.toString())
            tv_zan?.text = result.giveNum.toString()
            tv_ping?.text = result.discountNum.toString()
            tv_fans?.text = result.fansNum.toString()
            if (type == 1) {
                // tfStopLive 0 shows the interruption notice and 1 hides it. Any other value keeps
                // the notice's current visibility.
                when (result.tfStopLive) {
                    0 -> tvInterrupt?.visibility = View.VISIBLE
                    1 -> tvInterrupt?.visibility = View.GONE
                }
            } else {
                tvInterrupt?.visibility = View.GONE  // 不是直播的时候隐藏
            }

            // The push-again button tv_tufang appears only for tfPushFinish 1. Values other than 0
            // and 1 leave it as the layout set it.
            when (result.tfPushFinish) {
                0 -> tv_tufang?.visibility = View.GONE
                1 -> tv_tufang?.visibility = View.VISIBLE
            }
        }
    }

    // The code "999" is treated as "no data" and shows the same placeholder as hasHot 1 or 2.
    // Every other code, null included, goes to ToastUtils.showErrorCode.
    override fun error(s: String?) {
        if (s == "999"){
            mNoDataV?.visibility = View.VISIBLE
            if (type == 0) { mNoDataTV?.text = getString(R.string.hot_dqmysp) } else
            { mNoDataTV?.text = getString(R.string.hot_dqmyzb) }
            mNoDataIV?.setImageResource(R.mipmap.hot_no_data)
            haveData?.visibility = View.GONE
        }else{
            ToastUtils.showErrorCode(s)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_hot_power_data
    // This is left empty because the clicks are handled by the lambdas set in initListener.
    override fun onClick(v: View) {
    }
}
