/*
 * Shows a bottom-sheet dialog that switches between two leaderboards and a rules view, each filled
 * by its own network request. showDialog inflates the layout, sizes the window and shows it. It
 * then calls initView, which starts the first leaderboard request, and initData, which creates the
 * lists and the initial adapter. When a request succeeds, its callback parses the JSON with Gson
 * and rebinds the shared recyLeaderBoard to a new adapter over the matching list. The isRule flag
 * links the rule icon and the back icon, so back either leaves the rules view or dismisses the
 * dialog.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.adapter.LoveGroupByLeaderBoardAdapter;
import com.valdazo.klyz.removal.trtc.adapter.PromptAdapter;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupByLeaderBoardInfo;
import com.valdazo.klyz.removal.trtc.bean.PromptInfo;
import com.valdazo.klyz.removal.trtc.callback.GetActiviteListCallback;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupListCallback;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupPromptMessageCallback;
import com.valdazo.klyz.removal.trtc.impl.GetActiviteListImpl;
import com.valdazo.klyz.removal.trtc.impl.GetLoveGroupListImpl;
import com.valdazo.klyz.removal.trtc.impl.GetLoveGroupPromptMessageImpl;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the four controls wired in initListener, and onClick picks
 * the action by view id.
 */
public class LoveGroupLeaderBoardDialog implements View.OnClickListener {
    private final Activity activity;
    /**
     * Built in the constructor with a bottom style, but it gets no content until showDialog, so
     * every view field below stays null until then.
     */
    private final Dialog dialog;
    private ImageView imgBack;
    private TextView tvTitle;
    private ImageView imgRule;
    private LinearLayout llList;
    private LinearLayout llLove;
    private TextView tvLove;
    private ImageView imgLove;
    private LinearLayout llActive;
    private TextView tvActive;
    private ImageView imgActive;
    private RecyclerView recyLeaderBoard;
    private String TAG = getClass().getSimpleName();
    private RecyclerView recyPrompt;
    /**
     * True while the rules list replaces the leaderboard area, and imgBack reads it to choose
     * between leaving the rules view and dismissing.
     */
    private boolean isRule = false;
    private LoveGroupByLeaderBoardAdapter mLeaderBoardAdapter;
    /**
     * Backing list for the first tab; the success callback clears and refills this same instance
     * after attaching an adapter over it.
     */
    private ArrayList<LoveGroupByLeaderBoardInfo.ObjBean> mLoveList;
    /**
     * Backing list for the second tab, refilled in place the same way by getActiveList.
     */
    private ArrayList<LoveGroupByLeaderBoardInfo.ObjBean> mActiveList;
    /**
     * Rule lines shown in recyPrompt, replaced on each successful prompt response.
     */
    private ArrayList<String> promptList;
    private final String imGroupId;

    /**
     * Only stores the arguments and creates the Dialog, and no view work happens here.
     */
    public LoveGroupLeaderBoardDialog(Activity activity, String imGroupId) {
        this.activity = activity;
        this.imGroupId = imGroupId;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Each call inflates a fresh layout, replaces the dialog content, rebinds every view field and
     * attaches the listeners again.
     */
    public void showDialog() {
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_live_lovegroup_leaderboard, null);
        dialog.setContentView(inflate);
        imgBack = inflate.findViewById(R.id.imgBack);
        tvTitle = inflate.findViewById(com.belnoto.common.R.id.tvTitle);
        imgRule = inflate.findViewById(R.id.imgRule);
        llList = inflate.findViewById(R.id.llList);
        llLove = inflate.findViewById(R.id.llLove);
        tvLove = inflate.findViewById(R.id.tvLove);
        imgLove = inflate.findViewById(R.id.imgLove);
        llActive = inflate.findViewById(R.id.llActive);
        tvActive = inflate.findViewById(R.id.tvActive);
        imgActive = inflate.findViewById(R.id.imgActive);
        recyLeaderBoard = inflate.findViewById(R.id.recy_leaderboard);
        recyPrompt = inflate.findViewById(R.id.recyPrompt);
        // Turns off nested scrolling for the rules list so its scroll events are not passed to an
        // enclosing scrolling parent.
        recyPrompt.setNestedScrollingEnabled(false);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = activity.getResources().getDisplayMetrics().widthPixels;
        // The window fills the display width and 60% of its height, so a 2000 px tall display
        // gives (int)(2000 * 0.6) = 1200 px.
        attributes.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is already visible when the first request starts and when the lists and
        // adapter are created.
        dialog.show();
        // The callback of this request reads mLoveList and recyLeaderBoard, which initData sets up
        // right after this call.
        initView();
        initData();
        initListener();
    }

    /**
     * Starts on the first tab by requesting its leaderboard.
     */
    private void initView() {
        getGroupList();
    }

    /**
     * Puts the first tab in its selected state: it sets the three labels, the leaderboard drawable
     * on imgLove, empty lists and an adapter over mLoveList.
     */
    private void initData() {
        tvTitle.setText(activity.getResources().getString(R.string.zat_zaphb));
        tvLove.setText(activity.getResources().getString(R.string.zat_zab));
        tvActive.setText(activity.getResources().getString(R.string.zat_hyb));
        imgLove.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_zat_leaderboard));
        mLoveList = new ArrayList<>();
        mActiveList = new ArrayList<>();
        promptList = new ArrayList<>();
        // The mode string "0" goes to the adapter unchanged, while the second tab's callback uses
        // "1" with mActiveList.
        mLeaderBoardAdapter = new LoveGroupByLeaderBoardAdapter(activity, mLoveList, "0");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // Auto-measure lets the layout manager size the RecyclerView to its items inside the
        // fixed-height dialog.
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyLeaderBoard.setLayoutManager(linearLayoutManager);
        recyLeaderBoard.setAdapter(mLeaderBoardAdapter);
    }

    private void initListener() {
        imgBack.setOnClickListener(this);
        imgRule.setOnClickListener(this);
        llLove.setOnClickListener(this);
        llActive.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the four ids registered in initListener reach this switch, and any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.imgBack:
                // In rules mode, back restores the rule icon and the tabs and hides the rules
                // list, and only a second press dismisses.
                if (isRule) {
                    isRule = false;
                    imgRule.setVisibility(View.VISIBLE);
                    llList.setVisibility(View.VISIBLE);
                    recyPrompt.setVisibility(View.GONE);
                } else {
                    dialog.dismiss();
                }
                break;
            case R.id.imgRule:
                // Opening the rules view hides the tabs and the rule icon and fetches the prompt
                // text again on every open.
                isRule = true;
                imgRule.setVisibility(View.GONE);
                llList.setVisibility(View.GONE);
                recyPrompt.setVisibility(View.VISIBLE);
                getPrompt();
                break;
            // Selects the first tab by making its label bold and dark, greying the other label,
            // showing imgLove, hiding imgActive, restoring the rule icon and refetching.
            case R.id.llLove:
                tvLove.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvLove.setTextColor(activity.getResources().getColor(R.color.color_333333));
                tvActive.setTextColor(activity.getResources().getColor(R.color.color_999999));
                tvActive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imgRule.setVisibility(View.VISIBLE);
                imgActive.setVisibility(View.INVISIBLE);
                imgLove.setVisibility(View.VISIBLE);
                imgLove.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_zat_leaderboard));
                getGroupList();
                break;
            // Mirror of the first tab, except that imgRule visibility is left as it was.
            case R.id.llActive:
                tvLove.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvLove.setTextColor(activity.getResources().getColor(R.color.color_999999));
                tvActive.setTextColor(activity.getResources().getColor(R.color.color_333333));
                tvActive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                imgLove.setVisibility(View.INVISIBLE);
                imgActive.setVisibility(View.VISIBLE);
                imgActive.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_zat_leaderboard));
                getActiveList();
                break;
        }
    }

    /**
     * 获取恋爱团排行榜
     */
    private void getGroupList() {
        // A new request object and callback are built on every call, including each tab click.
        GetLoveGroupListImpl getLoveGroupList = new GetLoveGroupListImpl(new GetLoveGroupListCallback() {
            @Override
            public void getLoveGroupListSuccess(String info) {
                try {
                    // Any exception from here on, such as malformed JSON, is caught and ignored,
                    // so nothing is shown to the user.
                    LoveGroupByLeaderBoardInfo loveGroupByLeaderBoardInfo = new Gson().fromJson(info, LoveGroupByLeaderBoardInfo.class);
                    // Only status 200 changes the view, and other statuses are dropped without a
                    // message.
                    if (200 == loveGroupByLeaderBoardInfo.getStatus()) {
                        // Attaching a new adapter and layout manager on each success also switches
                        // the shared RecyclerView back from the other tab's list, and the list is
                        // then refilled in place.
                        mLeaderBoardAdapter = new LoveGroupByLeaderBoardAdapter(activity, mLoveList, "0");
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        linearLayoutManager.setAutoMeasureEnabled(true);
                        recyLeaderBoard.setLayoutManager(linearLayoutManager);
                        recyLeaderBoard.setAdapter(mLeaderBoardAdapter);
                        mLoveList.clear();
                        mLoveList.addAll(loveGroupByLeaderBoardInfo.getObj());
                    }
                } catch (Exception e) {
                }
            }

            // Failure and completion do nothing, so a failed request leaves the previous contents
            // on screen.
            @Override
            public void getLoveGroupListFail(String msg) {

            }

            @Override
            public void complete() {

            }
        });
        getLoveGroupList.getLiveGroupList();
    }

    /**
     * 获取活跃团排行榜
     */
    private void getActiveList() {
        // Same flow as getGroupList, but it fills mActiveList and creates the adapter with mode
        // "1".
        GetActiviteListImpl getActiviteList = new GetActiviteListImpl(new GetActiviteListCallback() {
            @Override
            public void getActiviteListSuccess(String info) {
                try {
                    LoveGroupByLeaderBoardInfo loveGroupByLeaderBoardInfo = new Gson().fromJson(info, LoveGroupByLeaderBoardInfo.class);
                    if (200 == loveGroupByLeaderBoardInfo.getStatus()) {
                        mLeaderBoardAdapter = new LoveGroupByLeaderBoardAdapter(activity, mActiveList, "1");
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        linearLayoutManager.setAutoMeasureEnabled(true);
                        recyLeaderBoard.setLayoutManager(linearLayoutManager);
                        recyLeaderBoard.setAdapter(mLeaderBoardAdapter);
                        mActiveList.clear();
                        mActiveList.addAll(loveGroupByLeaderBoardInfo.getObj());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getActiviteListFail(String msg) {

            }

            @Override
            public void complete() {

            }
        });
        getActiviteList.getActiviteList();
    }

    /*获取规则*/
    private void getPrompt() {
        // On status 200 it refills promptList and attaches a new PromptAdapter each time; on other
        // statuses it shows the response message, and it logs parse errors.
        GetLoveGroupPromptMessageImpl getLoveGroupPromptMessage = new GetLoveGroupPromptMessageImpl(new GetLoveGroupPromptMessageCallback() {
            @Override
            public void getPromptMessageSuccess(String info) {
                try {
                    PromptInfo promptInfo = new Gson().fromJson(info, PromptInfo.class);
                    if (200 == promptInfo.getStatus()) {
                        promptList.clear();
                        promptList.addAll(promptInfo.getObj());
                        PromptAdapter promptAdapter = new PromptAdapter(activity, promptList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        linearLayoutManager.setAutoMeasureEnabled(true);
                        recyPrompt.setLayoutManager(linearLayoutManager);
                        recyPrompt.setAdapter(promptAdapter);
                    } else {
                        ToastUtils.showShort(promptInfo.getMsg());
                    }
                } catch (Exception e) {
                    Log.e(TAG, " getPrompt " + e);
                }
            }

            @Override
            public void getPromptMessageFail(String msg) {

            }

            @Override
            public void complete() {
            }
        });
        // The fixed argument "4" is passed to the prompt request unchanged.
        getLoveGroupPromptMessage.getPromptMessage("4");
    }
}
