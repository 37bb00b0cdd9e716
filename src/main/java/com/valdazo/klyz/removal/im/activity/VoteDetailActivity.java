/*
 * Shows one group vote and lets the user cast a ballot. initView reads the intent extras and calls
 * queryVote. queryVote fetches the vote, fills the header, builds one VoteChoose per option with
 * its count and the user's own picks, sets a remaining-time label, and installs the option and
 * member adapters. The publish button sends the adapter's selection through submitVote, which
 * posts JSON, shows the server message and calls queryVote again to redraw. cAdapter and mVoteType
 * are set only in queryVote, so publishing does nothing until a reply with vote content has been
 * shown.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.VoteChooseAdapter;
import com.valdazo.klyz.removal.im.adapter.VoteMemberAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.VoteChoose;
import com.valdazo.klyz.removal.im.mode.Voteinfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 投票详情
 */
public class VoteDetailActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_vote_type)
    TextView tv_vote_type;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.border)
    View mBorder;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_head)
    CircleImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(com.belnoto.common.R.id.tv_time)
    TextView mTvTime;
    @BindView(com.belnoto.common.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.recycler_vote)
    RecyclerView mRecyclerVote;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_some_days)
    TextView mTvSomeDays;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.recycler_member)
    RecyclerView mRecyclerMember;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    private int flag;
    private String groupId;
    private String voteId;
    /**
     * Option rows are rebuilt from each reply and the list is cleared first, so reloading after a
     * vote does not append the same options again.
     */
    private List<VoteChoose> voteList = new ArrayList<>();
    private VoteChooseAdapter cAdapter;
    private VoteMemberAdapter mAdapter;
    private ArrayList<String> selects;
    /**
     * A value of 1 is treated as single choice; any other value, including the default 0, takes
     * the multiple-choice path.
     */
    private int mVoteType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_detail;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields before any of them is used below.
        ButterKnife.bind(this);
        selects = new ArrayList<>();
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setText(getString(R.string.str_tpxq));
        mTvRight.setVisibility(View.GONE);
        mRecyclerVote.setNestedScrollingEnabled(false);
        mRecyclerMember.setNestedScrollingEnabled(false);
        // A missing flag reads as 0; a missing groupId or voteId is null and goes as-is into both
        // requests.
        flag = getIntent().getIntExtra("flag", 0);
        groupId = getIntent().getStringExtra("groupId");
        voteId = getIntent().getStringExtra("voteId");

        initRecyclerView();
        queryVote();
    }

    @Override
    protected void initListener() {
        // The single or multiple getter is picked from mVoteType, which must match how the adapter
        // was set up in queryVote.
        mTvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cAdapter != null) {
                    if (mVoteType == 1) {
                        String selected = cAdapter.getSingleSelected();
                        submitVote(selected);
                    } else {
                        String multiSelected = cAdapter.getMultiSelected();
                        submitVote(multiSelected);
                    }

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Each RecyclerView gets its own LayoutManager, since one instance cannot be attached to two
     * lists.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerVote.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        mRecyclerMember.setLayoutManager(linearLayoutManager2);
    }

    /**
     * Bound to the back icon and the right text by the generated binding; initView hides the right
     * text.
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent addVote = new Intent(this, InitiateVoteActivity.class);
                startActivity(addVote);
                break;
        }
    }

    /**
     * 获取投票的详细信息
     */
    private void queryVote() {
        // Queries the 8080 base URL with the shared headers, the group id, the literal "1" and the
        // vote id.
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .queryVote(RequestUtil.getHeaders(), groupId, "1", voteId);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // A null parse result or a missing obj leaves every view as it was.
                Voteinfo voteinfo = new Gson().fromJson(s, Voteinfo.class);
                if (voteinfo != null) {
                    if (voteinfo.getObj() != null) {
                        voteList.clear();
                        Voteinfo.ObjBean obj = voteinfo.getObj();

                        Voteinfo.ObjBean.GroupVoteBean groupVote = obj.getGroupVote();
                        String myOption = obj.getMyOption();
                        mTvName.setText(voteinfo.getObj().getNickName());  //姓名
                        // Create and end times are millisecond timestamps, formatted in the device
                        // time zone.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = format.format(groupVote.getCreateTime());

                        mTvTime.setText(time);  //发布时间
                        mTvTitle.setText("【" + groupVote.getVoteTitle() + "】"); //投票主题
                        String endTime = format.format(groupVote.getEndTime());
                        mTvEndTime.setText(getString(R.string.str_vote_end_time_tips) + endTime);   //截止时间
                        tv_vote_type.setText(groupVote.getVoteType() == 1 ? getString(R.string.str_vote_single_choose) : getString(R.string.str_vote_multi_choose));
                        GlideUtil.setUserImgUrl(VoteDetailActivity.this, voteinfo.getObj().getPhoto(), mIvHead);   //头像
                        if (!TextUtils.isEmpty(groupVote.getVoteContent())) {
                            // voteContent is a JSON array of option labels, and their order sets
                            // the 1-based option numbers that myOption is matched against.
                            List<String> list = new Gson().fromJson(groupVote.getVoteContent(), new TypeToken<List<String>>() {
                            }.getType());    //投票选项
                            // voteOptions holds per-option counts, comma-separated and aligned by
                            // index with the labels. For example, "3,1,0" gives counts 3, 1 and 0
                            // and a total of 4. When it is empty, counts keep their default and
                            // the total is 0.
                            String voteOptions = groupVote.getVoteOptions();
                            String[] split = new String[]{};
                            if (!TextUtils.isEmpty(voteOptions)) {
                                split = voteOptions.split(",");
                            }
                            //投票总数
                            int totalCount = 0;

                            for (int i = 0; i < list.size(); i++) {
                                VoteChoose voteChoose = new VoteChoose();
                                if (!TextUtils.isEmpty(voteOptions)) {
                                    voteChoose.setCount(Integer.valueOf(split[i]));
                                    totalCount += Integer.valueOf(split[i]);
                                }
                                // An option is marked when its 1-based number appears anywhere in
                                // myOption as text. For example, "1,3" marks the first and third
                                // of three options. An empty myOption leaves the flag at its
                                // default.
                                if (!TextUtils.isEmpty(myOption)) {
                                    if (myOption.contains(String.valueOf(i + 1))) {
                                        voteChoose.setSelected(true);
                                    } else {
                                        voteChoose.setSelected(false);
                                    }
                                }
                                voteChoose.setName(list.get(i));
                                voteList.add(voteChoose);
                            }
                            mTvTotalNum.setText(String.format(getString(R.string.str_vote_total_num), totalCount + ""));   //已有多少人投票
                            //自己没有投票  当前时间小于截止时间
                            int isEnd;   // 0：还可投票
                            // The button shows only while the user has no recorded choice and the
                            // end time has not passed. isEnd carries the opposite case, 1, into
                            // the adapter.
                            if (TextUtils.isEmpty(myOption) && System.currentTimeMillis() <= groupVote.getEndTime()) {
                                mTvPublish.setVisibility(View.VISIBLE);
                                isEnd = 0;
                            } else {
                                mTvPublish.setVisibility(View.GONE);
                                isEnd = 1;
                            }
                            // Uses the largest unit whose whole count is positive. With 30 hours
                            // left, days() is 1. With 5 hours left, days() is 0 and hours() is 5.
                            // Under an hour, both are 0 and the third text gets seconds().
                            if (System.currentTimeMillis() > groupVote.getEndTime()) {
                                mTvSomeDays.setText(getString(R.string.str_adapter_end));     //投票已经结束
                            } else {
                                if (days(groupVote.getEndTime()) <= 0) {
                                    if (hours(groupVote.getEndTime()) <= 0) {
                                        mTvSomeDays.setText(String.format(getString(R.string.str_vote_some_second_end), seconds(groupVote.getEndTime()) + ""));
                                    } else {
                                        mTvSomeDays.setText(String.format(getString(R.string.str_vote_some_hour_end), hours(groupVote.getEndTime()) + ""));
                                    }
                                } else {
                                    mTvSomeDays.setText(String.format(getString(R.string.str_vote_some_days_end), days(groupVote.getEndTime()) + ""));
                                }
                            }

                            // The adapter gets the rows, its list, the vote type, the closed flag
                            // and the total count.
                            cAdapter = new VoteChooseAdapter(VoteDetailActivity.this, voteList, mRecyclerVote, groupVote.getVoteType(), isEnd, totalCount);
                            mRecyclerVote.setAdapter(cAdapter);
                            mVoteType = groupVote.getVoteType();
                            if (mVoteType == 1) {
                                // Single-choice votes open with index 0 selected in the adapter.
                                cAdapter.setMultiplePick(false);
                                //默认选中第1个
                                cAdapter.setSelection(0);
                            } else {
                                cAdapter.setMultiplePick(true);
                            }

                        }
                        //投票成员列表
                        if (TextUtils.isEmpty(myOption) && System.currentTimeMillis() <= groupVote.getEndTime()) {
                            mRecyclerMember.setVisibility(View.GONE);
                        } else {
                            mRecyclerMember.setVisibility(View.VISIBLE);
                            mAdapter = new VoteMemberAdapter(VoteDetailActivity.this, obj.getVoteUserList());
                            mRecyclerMember.setAdapter(mAdapter);
                        }
                    }

                }
            }

            // Failures are ignored, so the views keep what the last successful reply set.
            @Override
            public void onFailure(int code, String error) {

            }
        });
    }

    /**
     * 提交投票
     *
     * @param selected 选中的选项
     */
    private void submitVote(String selected) {
        // The body holds the cached user's id, the group and vote ids, and the selection string
        // exactly as the adapter returned it.
        Map<String, Object> params = new HashMap<String, Object>();
        //用户id
        params.put("userId", UserInfoCache.getUserBean().getId());
        //群组id
        params.put("groupId", groupId);
        //投票id
        params.put("voteId", voteId);
        //选项
        params.put("voteOption", selected);
        // Serialized to JSON and sent with a UTF-8 JSON content type to the submit endpoint on the
        // same 8080 base.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .submitVote(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Only msg is used, and it is shown whatever status says. The reload then
                    // brings the counts, the user's choice and the button state from the server.
                    JSONObject jsonObject = new JSONObject(s);
                    jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    ToastUtils.showErrorCode(msg);
                    queryVote();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String error) {

            }
        });
    }

    /**
     * Whole days until the given time, truncated toward zero. For example, 36 hours left gives 1,
     * and a time less than a day past gives 0.
     */
    public int days(long time) {
        int days = (int) ((time - System.currentTimeMillis()) / (1000 * 60 * 60 * 24));
        return days;
    }

    /**
     * Whole hours until the given time. The subtraction is long, so the division happens in long
     * before the cast.
     */
    public int hours(long time) {
        int hours = (int) ((time - System.currentTimeMillis()) / (1000 * 60 * 60));

        return hours;
    }

    /**
     * Divides the remaining milliseconds by 60,000 and so yields whole minutes; for example,
     * 150,000 ms gives 2.
     */
    public int seconds(long time) {
        int seconds = (int) ((time - System.currentTimeMillis()) / (1000 * 60));
        return seconds;
    }
}
