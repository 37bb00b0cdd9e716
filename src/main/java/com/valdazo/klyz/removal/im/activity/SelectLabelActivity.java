/*
 * Lets the user pick entries for one of five modes set by the "flag" intent extra, then hands the
 * choice back to the caller through setResult. Modes 1 and 2 load their options from the server by
 * dictionary type, while modes 3, 4 and 5 build fixed option lists locally. initView fills the
 * shared list field and gives it to a SelectLabelAdapter, which tracks single or multiple
 * selection. The confirm button runs doSelect, which reads the adapter's selection for the same
 * flag and returns it under a mode-specific extra key and result code.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.SelectLabelAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.SysDict;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理后台-选择分类 -选择标签
 * 管理后台 —选择群模式和群聊规模
 */

public class SelectLabelActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list shared by reference with the adapter; getTypeData clears and refills it in
     * place so that notifyDataSetChanged shows the new items.
     */
    private List<SysDict.ObjBean> list = new ArrayList<>();

    private int page = 1;

    /**
     * Read once in initView and again in doSelect; any value outside 1 to 5 leaves the list empty,
     * and the confirm button then does nothing.
     */
    private int flag;

    private SelectLabelAdapter adapter;

    public String groupId;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        flag = getIntent().getIntExtra("flag", 0);//0:默认 1：群分类 2：群标签 3：群模式 4:进群操作 5：投票类型
        iv_left.setVisibility(View.VISIBLE); //左边的图标显示

        if (flag == 1) {
            //群分类
            tv_center.setText(getString(R.string.str_sba_choose_classify));
            // The success callback uses adapter, which is only assigned further down in this
            // method, so this relies on the response being delivered after initView has returned.
            getTypeData("group_type");
        } else if (flag == 2) {
            //群标签
            tv_center.setText(getString(R.string.str_sba_choose_label));
            getTypeData("group_label");
        } else if (flag == 3) {
            //群模式
            tv_center.setText(getString(R.string.str_sba_choose_group_gui_mo));

            SysDict.ObjBean normalRoom = new SysDict.ObjBean();
            normalRoom.setLabel(getString(R.string.str_cga_normal_group));
            // Values are kept as strings, and the whole chosen ObjBean, value included, is what
            // doSelect returns to the caller.
            normalRoom.setValue("0");

            SysDict.ObjBean avChatRoom = new SysDict.ObjBean();
            avChatRoom.setLabel(getString(R.string.str_cga_thousands_of_people));
            avChatRoom.setValue("1");

            list.add(normalRoom);
            list.add(avChatRoom);
            adapter = new SelectLabelAdapter(SelectLabelActivity.this, list, recyclerView);
            recyclerView.setAdapter(adapter);
            adapter.setMultiplePick(false);
            // Preselects position 0, the normal group, so confirming without a tap returns that
            // entry.
            adapter.setSelection(0);

        } else if (flag == 4) {
            //进群操作
            tv_center.setText(getString(R.string.str_sba_set_enter_operation));

            SysDict.ObjBean noAuth = new SysDict.ObjBean();
            noAuth.setLabel(getString(R.string.str_gda_no_audit));
            noAuth.setValue("1");

            SysDict.ObjBean needAuth = new SysDict.ObjBean();
            needAuth.setLabel(getString(R.string.str_gda_need_audit));
            needAuth.setValue("2");

            SysDict.ObjBean forbidInvite = new SysDict.ObjBean();
            forbidInvite.setLabel(getString(R.string.str_gda_forbid_add_group));
            forbidInvite.setValue("3");

            list.add(noAuth);
            list.add(needAuth);
            list.add(forbidInvite);
            adapter = new SelectLabelAdapter(SelectLabelActivity.this, list, recyclerView);
            recyclerView.setAdapter(adapter);
            adapter.setMultiplePick(false);
            // Position 1 preselects the second entry, the needs-audit option.
            adapter.setSelection(1);

        }else if(flag == 5){
            tv_center.setText(getString(R.string.str_vote_type));

            SysDict.ObjBean singleChoice = new SysDict.ObjBean();
            singleChoice.setLabel(getString(R.string.str_vote_single_choose));
            singleChoice.setValue("1");

            SysDict.ObjBean multipleChoice = new SysDict.ObjBean();
            multipleChoice.setLabel(getString(R.string.str_vote_multi_choose));
            multipleChoice.setValue("2");

            list.add(singleChoice);
            list.add(multipleChoice);

            adapter = new SelectLabelAdapter(SelectLabelActivity.this, list, recyclerView);
            recyclerView.setAdapter(adapter);
            adapter.setMultiplePick(false);
            // Position 1 preselects multiple choice for the vote type.
            adapter.setSelection(1);

        }

        // The layout manager is attached after the branches; for modes 3 to 5 the adapter created
        // above is simply set a second time.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Null only for modes 0, 1 and 2, which get an adapter over the still-empty list; entries
        // for modes 1 and 2 appear when getTypeData refills that same list.
        if (adapter == null) {
            adapter = new SelectLabelAdapter(SelectLabelActivity.this, list, recyclerView);
        }
        recyclerView.setAdapter(adapter);



        // Selection mode for the server-backed modes is applied here: mode 1 allows one item with
        // position 0 preselected, mode 2 allows several with none preselected.
        if (flag == 1) {
            adapter.setMultiplePick(false);
            adapter.setSelection(0);
        } else if (flag == 2) {
            adapter.setMultiplePick(true);
        }

        // The listener is empty; selection state lives in the adapter and is read only when the
        // user confirms.
        adapter.setOnSelectListener(new SelectLabelAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
            }
        });

    }

    /**
     * 获取字典数据
     */
    private void getTypeData(String type) {

        // Fetches the dictionary entries of the given type from the API at Constant.baseUrl8080,
        // sending the common request headers.
        Observable<String> friendList = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).getLiveType(RequestUtil.getHeaders(),type);
        HttpManager.get().subscriber(friendList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                SysDict d = (new Gson()).fromJson(response, SysDict.class);
                // Any status other than 200 leaves the list as it was and shows nothing; a failed
                // request only shows the message as a toast.
                if(d.getStatus() == 200){
                    list.clear();
                    for(SysDict.ObjBean dl : d.getObj()){
                        // For example, entries with values "1", "2" and "4" leave a two-item list
                        // holding "1" and "2".
                        if(!"4".equals(dl.getValue())){  //跳过值为4的项
                            list.add(dl);
                        }
                    }


                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }

        });

    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_left, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_sure:
                doSelect();
                break;
        }
    }

    private void doSelect(){
        SysDict.ObjBean selectLabel;
        Intent intent;

        // Result codes differ by mode: 1, 2 and 4 return code 1, mode 3 returns 3 and mode 5
        // returns 5, each under its own extra key.
        switch (flag) {
            case 1:      //群分类
                //只能选中一个分类
                selectLabel = adapter.getSingleSelected();
                if(selectLabel != null){
                    intent = new Intent();
                    intent.putExtra("label", selectLabel);
                    setResult(1, intent);
                    finish();
                }else{
                    ToastUtils.showShort(getString(R.string.str_sba_choose_group_classify));
                }
                break;
            case 2:  //群标签
                //可以选中多个标签
                ArrayList<SysDict.ObjBean> selectList = adapter.getMultiSelected();
                // Zero to three labels are accepted, so an empty selection also returns; for
                // example 4 selected labels shows the maximum-label toast and the screen stays
                // open.
                if (selectList.size() <= 3) {
                    intent = new Intent();
                    intent.putExtra("selectList", selectList);
                    setResult(1, intent);
                    finish();
                } else {
                    ToastUtils.showShort(getString(R.string.str_sba_choose_max_label));
                }

                break;
            case 3://群模式
                selectLabel = adapter.getSingleSelected();
                if(selectLabel != null){
                    intent = new Intent();
                    intent.putExtra("scale", selectLabel);
                    setResult(3, intent);
                    finish();
                }else{
                    ToastUtils.showShort(getString(R.string.str_cga_choose_group_chat_scale));
                }

                break;
            case 4://进群操作
                selectLabel = adapter.getSingleSelected();
                if(selectLabel != null){
                    intent = new Intent();
                    intent.putExtra("option", selectLabel);
                    setResult(1, intent);
                    finish();
                }else{
                    ToastUtils.showShort(getString(R.string.str_sba_choose_enter_operation));
                }

                break;
            case 5://投票类型
                selectLabel = adapter.getSingleSelected();
                if(selectLabel != null){
                    intent = new Intent();
                    intent.putExtra("voteType", selectLabel);
                    setResult(5, intent);
                    finish();
                }else{
                    ToastUtils.showShort(getString(R.string.str_vote_choose_type));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain iv_left, tv_center, recyclerView and tv_sure, since the view
        // binding requires each of them.
        return R.layout.activity_select_lebel;
    }

    @Override
    protected void initListener() {

    }

}
