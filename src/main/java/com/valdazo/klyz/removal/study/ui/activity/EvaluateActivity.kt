/*
 * Collects four star ratings and a written review for one lesson and submits them through
 * LessonCommentPresenter. initView creates the presenter, reads the lesson id from the launching
 * intent and wires each StarView so that a tap stores its score and refreshes the shown total.
 * initListener builds a string map from these fields when submit is pressed. The presenter answers
 * through the LessonCommentView callbacks, and success shows a toast and closes the screen. Scores
 * start at 0, so a row that is never tapped adds nothing to the total.
 */
package com.valdazo.klyz.removal.study.ui.activity

import com.valdazo.klyz.R
import com.valdazo.klyz.removal.base.BaseKotlinActivity
import com.valdazo.klyz.removal.base.ext.clickWithTrigger
import com.valdazo.klyz.removal.base.ext.onClick
import com.valdazo.klyz.removal.base.ext.toastShort
import com.valdazo.klyz.removal.listener.StoreItemOnClickListener
import com.valdazo.klyz.removal.study.Extra
import com.valdazo.klyz.removal.study.presenter.LessonCommentPresenter
import com.valdazo.klyz.removal.study.util.toast
import com.valdazo.klyz.removal.study.view.LessonCommentView
import com.valdazo.klyz.removal.study.view.StarView
import kotlinx.android.synthetic.main.activity_evaluate.*

class EvaluateActivity : BaseKotlinActivity(), LessonCommentView {

    /**
     *专业
     */
    private var majorScore = 0

    /**
     *逻辑
     */
    private var logicScore = 0

    /**
     *声音
     */
    private var voiceScore = 0

    /**
     *服务
     */
    private var serveScore = 0

    /**
     *总分
     */
    private var sorce = 0

    // Set from the intent extra in initView, so it is null when the extra is absent, and it is put
    // into the map as it is.
    private var lessonId: String? = ""

    private lateinit var presenter: LessonCommentPresenter


    override fun initListener() {

        iv_back?.onClick {
            finish()
        }

        // The total is recomputed here so that the submitted value matches the four current
        // scores. Empty content only shows a prompt and sends nothing.
        mSubmitBtn?.clickWithTrigger {
            var content = edContent.text.toString()
            sorce = (majorScore + logicScore + voiceScore + serveScore) * 5
            if (content.isEmpty())
                toast("请输入内容")
            else {
                // Every score is turned into a string and sent beside lessonId and content.
                val map = mapOf(
                    "logicScore" to logicScore.toString(),
                    "majorScore" to "$majorScore",
                    "serveScore" to "$serveScore",
                    "voiceScore" to voiceScore.toString(),
                    "sorce" to sorce.toString(),
                    "lessonId" to lessonId,
                    "content" to content
                )
                presenter?.submitComment(map)
            }
        }

    }

    override fun initView() {
        setTitle(getString(R.string.mine_evaluate))
        presenter = LessonCommentPresenter(this)
        lessonId = intent.getStringExtra(Extra.LESSONS_ID)

        mStarView1.refreshView()
        mStarView2.refreshView()
        mStarView3.refreshView()
        mStarView4.refreshView()
        mStarView1.setStoreItemOnClickListener(object : StoreItemOnClickListener {
            override fun onClick(i: Int) {
                // The listener passes an index one lower than the score, so the first star gives
                // 1. The total is the sum of the four scores times 5: index 4 on every row gives
                // 5+5+5+5=20, shown as 100分.
                majorScore = i + 1
                sorce = (majorScore + logicScore + voiceScore + serveScore) * 5
                tvTotalScore.text = "${sorce}分"
            }
        })

        mStarView2.setStoreItemOnClickListener(object : StoreItemOnClickListener {
            override fun onClick(i: Int) {
                logicScore = i + 1
                sorce = (majorScore + logicScore + voiceScore + serveScore) * 5
                tvTotalScore.text = "${sorce}分"
            }

        })

        mStarView3.setStoreItemOnClickListener(object : StoreItemOnClickListener {
            override fun onClick(i: Int) {
                voiceScore = i + 1
                sorce = (majorScore + logicScore + voiceScore + serveScore) * 5
                tvTotalScore.text = "${sorce}分"
            }

        })

        mStarView4.setStoreItemOnClickListener(object : StoreItemOnClickListener {
            override fun onClick(i: Int) {
                serveScore = i + 1
                sorce = (majorScore + logicScore + voiceScore + serveScore) * 5
                tvTotalScore.text = "${sorce}分"
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_evaluate
    }

    // Success callback from the presenter. The result string is not read.
    override fun submitComment(result: String?) {
        toastShort(getString(R.string.str_ta_success))
        finish()
    }

    override fun erro(erro: String?) {

    }
}
