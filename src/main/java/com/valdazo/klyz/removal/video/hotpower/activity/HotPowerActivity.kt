/*
 * Lets the user pay to push a video (type 0) or a live room (type 1) to a chosen number of people.
 * initView reads the target from intent extras and starts four presenter requests: the balance,
 * the scale list, the per-person price and the hot status. Their callbacks fill the fields, and
 * calculate keeps total equal to price times people. Tapping pay checks the balance against total
 * and opens a tips dialog. Confirming that dialog sends the purchase, whose success reloads the
 * balance and the hot status.
 */
package com.valdazo.klyz.removal.video.hotpower.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.study.bean.BalanceBean
import com.valdazo.klyz.removal.study.presenter.BalancePresenter
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter
import com.valdazo.klyz.removal.study.util.toast
import com.valdazo.klyz.removal.study.view.BalanceView
import com.valdazo.klyz.removal.trtc.activity.CommonWebActivity
import com.valdazo.klyz.removal.util.GlideUtil
import com.valdazo.klyz.removal.util.ToastUtils
import com.valdazo.klyz.removal.video.hotpower.adapter.HotScaleAdapter
import com.valdazo.klyz.removal.video.hotpower.bean.HotMsg
import com.valdazo.klyz.removal.video.hotpower.bean.HotScale
import com.valdazo.klyz.removal.video.hotpower.dialog.AddPeopleDialog
import com.valdazo.klyz.removal.video.hotpower.dialog.HotCommenDialog
import com.valdazo.klyz.removal.video.hotpower.dialog.LeaveMsgDialog
import com.valdazo.klyz.removal.video.hotpower.ext.clickWithTrigger
import com.valdazo.klyz.removal.video.hotpower.presenter.HotPowerPresenter
import com.valdazo.klyz.removal.video.hotpower.view.HotPowerView
import com.valdazo.klyz.removal.video.util.SpannableStringUtils
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity
import kotlinx.android.synthetic.main.activity_hot_power.*

class HotPowerActivity : BaseKotlinActivity(), View.OnClickListener, HotPowerView,
    BalanceView, AddPeopleDialog.OnItemClickListener,
    LeaveMsgDialog.OnItemClickListener, HotCommenDialog.OnItemClickListener {
    private lateinit var mAdpter: HotScaleAdapter
    private lateinit var bPresenter:BalancePresenter
    private var presenter: HotPowerPresenter? = null
    // Mirrors the adapter data, including the custom entry appended last, so onRightItemClick can
    // change that entry's peopleNumber.
    private var list:MutableList<HotScale> = ArrayList()
    private var people = 0
    // Balance text from getBalanceSuccess. While it is null or not numeric, the pay button
    // requests the balance again instead of opening a dialog.
    private var peas: String? = ""
    // Per-person price from getDataConfig. It becomes null if that result is null, and total then
    // follows it to null.
    private var config:Double? = 0.0
    private var total:Double? = 0.0
    private var mMsg:String? = ""
    private var mMsgId:String?= ""
    // 0 视频, 1 直播
    private var type = 1
    private var pushDataId: String = ""
    private var liveRecordId:String = ""
    private var receiverUserId:String = ""
    private var comboId:String = ""
    // Set by getHasHot and only forwarded to HotPowerDataActivity.
    private var hasHot = 0
    private var cover: String = ""
    private var titleName: String = ""
    private var author: String = ""

    private var dialog: AddPeopleDialog? = null

    override fun getLayoutId() = R.layout.activity_hot_power

    override fun onClick(v: View) {}


    override fun initView() {
        setTitle(getString(R.string.hot_power_first))
        setRightText(getString(R.string.hot_cksj))
        setRightTextColor(R.color.color_666666)
        tv_xieyi?.text = SpannableStringUtils.setColorAndSize2(getString(R.string.hot_tfxy))
        tv_yaoqiu?.text = SpannableStringUtils.setColorAndSize3(getString(R.string.hot_tfyq))
        // A missing extra gives 0 (video), overriding the field's initial 1.
        type = intent.getIntExtra("type", 0)
       pushDataId = intent.getStringExtra("pushDataId")?: ""
        receiverUserId = intent.getStringExtra("receiverUserId")?: ""
        cover = intent.getStringExtra("cover")?: ""
        titleName = intent.getStringExtra("titleName")?: ""
        author = intent.getStringExtra("author")?: ""
        // Live mode needs the liveRecordId extra; the !! throws if it is absent.
        if (type == 1) liveRecordId = intent.getStringExtra("liveRecordId")!!
        if (type == 0) {
            ivTop?.setImageResource(R.mipmap.hot_video_top_img)
            tvAuthor?.text = getString(R.string.hot_sfbdsp,author)
            tvTitle?.text = titleName
        }else if (type == 1){
            ivTop?.setImageResource(R.mipmap.hot_live_top_img)
             tvAuthor?.text = getString(R.string.hot_dqfjr, titleName)
            tvTitle?.text = getString(R.string.hot_dzbj, author)
        }

        GlideUtil.setImgUrl(this,cover,R.mipmap.default_bg,iv_cover)
        mRecycler.layoutManager = GridLayoutManager(this,3)
        mAdpter = HotScaleAdapter(this)
        mRecycler.adapter = mAdpter
        mAdpter.setSelected(0)
        // Only the getScaleList callback fills list, so people is normally set there.
        if (list.size > 0){
            people = list[0].peopleNumber
        }
        bPresenter = BalancePresenter()
        bPresenter.getBalance(this,this)
        presenter = HotPowerPresenter(this, this)
        // The callbacks may arrive in any order. Both getScaleList and getDataConfig call
        // calculate, so the total settles once both have arrived; before that config is still 0.0.
        presenter?.getScaleList()
        presenter?.getDataConfig("push_video_peas")
        presenter?.getHasHot(pushDataId)


    }

    override fun initListener() {
        iv_back?.onClick { finish() }
        //收益详情
        tv_income_details?.clickWithTrigger {
            val intent = Intent(this@HotPowerActivity, HotPowerDataActivity::class.java)
            // Forwards the target's identifiers and display data so the details screen shows the
            // same item.
            intent.putExtra("hasHot",hasHot)
            intent.putExtra("type",type)
            intent.putExtra("pushDataId",pushDataId)
            intent.putExtra("liveRecordId",liveRecordId)
            intent.putExtra("receiverUserId",receiverUserId)
            intent.putExtra("cover",cover)
            intent.putExtra("titleName",titleName)
            intent.putExtra("author",author)
            startActivity(intent)
        }
        tv_xieyi?.clickWithTrigger {
            startActivity(
                Intent(
                    this.applicationContext,
                    CommonWebActivity::class.java
                )
                    .putExtra("url", Constant.HOT_PUSH_PROTOCOL)
                    .putExtra("from", "hotPower")
            )
        }
        tv_yaoqiu?.clickWithTrigger {
            startActivity(
                Intent(
                    this.applicationContext,
                    CommonWebActivity::class.java
                )
                    .putExtra("url", Constant.HOT_PUSH_REQUEST)
                    .putExtra("from", "hotPower")
            )
        }
        chongzhi?.clickWithTrigger {
            startActivity(Intent(this@HotPowerActivity, MyYouziDouActivity::class.java))
        }
        tv_add_msg?.clickWithTrigger {
            //留言
            presenter?.getMsgList()

        }
        zhifu?.clickWithTrigger {
            // Zero people can only come from the custom entry before a number is entered, or from
            // an empty scale list.
            if (people <= 0) {
                toast(this, getString(R.string.hot_recommend_some_people))
                return@clickWithTrigger
            }
            // The balance string is parsed to a Double and compared with total. If it is short,
            // tips dialog 1 offers a recharge; otherwise dialog 2 confirms payment. If the balance
            // is not known yet it is requested again. The !! throws if total is null.
            val balance = this.peas?.toDoubleOrNull()
            if (balance == null) {
                bPresenter.getBalance(this, this)
                return@clickWithTrigger
            }
            // total!! throws if config came back null.
            if (balance < total!!) {
                showTipsDialog(1)
            } else {
                showTipsDialog(2)
            }
        }

        mAdpter.setOnItemClickListener(object :BaseRecyclerViewAdapter.OnItemClickListener<HotScale?>{
            override fun onItemClick(item: HotScale?, position: Int) {
                mAdpter.setSelected(position)
                // The last cell is the custom entry appended by getScaleList. It opens the people
                // dialog instead of taking a preset count.
                if (position == mAdpter.dataList.size -1){
                    showDialog()
                }else{
                    // comboId changes only here. It stays empty until a preset is tapped and keeps
                    // the last preset when the custom count is used.
                    comboId = item?.id!!
                    people = item!!.peopleNumber
                    calculate()
                }

            }

        })
    }
    private fun showDialog() {
        // The dialog receives the per-person price as text.
        dialog = AddPeopleDialog(this, config.toString())
        dialog?.showDialog()
        dialog?.setOnItemClickListener(this)
    }

    // This parameter shadows the field type. 1 offers a recharge, 2 asks for payment confirmation,
    // and 3 is shown after a purchase succeeds.
    private fun showTipsDialog(type: Int) {
        val dialog = HotCommenDialog(this, type, total.toString())
        dialog.showDialog()
        dialog.setOnItemClickListener(this)
    }

    override fun getScaleList(result: MutableList<HotScale>?) {
        if (result != null) {
            // Appends the custom placeholder with 0 people. Because of it the list is never empty,
            // so result[0] below cannot fail.
            result.add(HotScale("",0,"","自定义",0,0))
            mAdpter.setData(result)
            list.addAll(result)
            // Selects the first preset's count to match setSelected(0) in initView. It does not
            // set comboId.
            people = result[0].peopleNumber
            calculate()
        }

    }

    private fun calculate(){
        // Example: config 2.0 and people 50 give total 100.0, shown in both the total and the
        // real-pay text.
        total = config?.times(people)
        tv_total?.text = getString(R.string.hot_dshd, total.toString())
        tv_real_Pay?.text = getString(R.string.hot_dshd, total.toString())
    }

    override fun getMsgList(result: MutableList<HotMsg>?) {
        val dialog = LeaveMsgDialog(this, result)
        dialog.showDialog()
        dialog.setOnItemClickListener(this)
    }

    override fun getDataConfig(result: String?) {
        config = result?.toDouble()
        calculate()
    }

    override fun buyHotPower(result: String?) {
        // After a purchase, the result dialog is shown, and the balance and the hot status are
        // fetched again so pay checks and the details screen use fresh values.
        showTipsDialog(3)
        bPresenter.getBalance(this,this)
        presenter?.getHasHot(pushDataId)
    }

    override fun error(s: String?) {
        ToastUtils.showShort(s)
    }

    override fun getBalanceSuccess(result: BalanceBean) {
        this.peas = result.peas
        tv_yue?.text = getString(R.string.hot_dshd, result.peas)
    }

    // A failed balance request changes nothing, so peas keeps its previous value.
    override fun getBalanceErro(s: String?) {

    }

    override fun getHasHot(result: Int?) {
        // A null result leaves the previous hasHot in place.
        if (result != null) {
            hasHot = result
        }
    }

    override fun onRightItemClick(view: View?, str1: String?) {
        // A null or non-numeric entry throws. Example: "30" with config 2.0 stores 30 in the
        // custom entry, refreshes its cell and makes total 60.0.
        people = str1!!.toInt()
        // Writing into the last element updates the custom cell, because the adapter is reloaded
        // from the same list.
        list[list.size-1].peopleNumber = people
        mAdpter.setData(list)
        calculate()
    }

    override fun onItemClick(view: View?, msg: String?, msgID: String?) {
        // Keeps the chosen message text and id for the payment map and shows the text on screen.
        mMsg = msg
        mMsgId = msgID
        tv_duifang2?.text = mMsg
    }

    override fun onSureItemClick(view: View?, t: Int) {
        // Codes match showTipsDialog: 1 opens the recharge screen, 2 submits the order, and any
        // other value does nothing.
        when(t){
            1 ->{
                //充值
                startActivity(Intent(this,MyYouziDouActivity::class.java))

            }
            2 ->{
                //确认支付
                var map = mutableMapOf("messageContent" to mMsg, "messageId" to mMsgId, "peopleNumber" to people, "price" to total, "id" to comboId,"pushDataId" to pushDataId,"type" to type ,"receiverUserId" to receiverUserId)

                presenter?.buyHotPower(map)
            }
        }
    }
}
