/*
 * Shows a group introduction passed in through the Intent extras "content" and "role". For roles
 * 400 or 300 it reveals a right-hand icon that opens EditNoticeActivity and closes this screen,
 * and the left icon simply finishes. applyJoinGroup sends a join request for groupId through the
 * Tencent IM group manager, reporting any error with a toast. Views are injected by ButterKnife
 * inside initView, so every view access must come after that bind.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;

public class NoticeDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(com.belnoto.common.R.id.tv_time)
    TextView tv_time;
    /**
     * page is reset to 1 only in the success callback of the join request.
     */
    private int page = 1;
    private String keyword = "";
    private String content;
    private int role;

    public String groupId;

    @Override
    protected void initView() {
        // Binding must come before the view calls below, otherwise the @BindView fields are still
        // null.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(getString(R.string.str_nda_group_introduce));
        content = getIntent().getStringExtra("content");
        // A missing "role" extra defaults to 0, which does not reveal the edit icon.
        role = getIntent().getIntExtra("role",0);
        tv_content.setText(content);
        // Only 400 and 300 make iv_right visible; any other value, including the default 0, leaves
        // it as the layout declares it.
        if (role == 400||role==300){
            iv_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }





    private void applyJoinGroup() {
        //加群逻辑
        TIMGroupManager.getInstance().applyJoinGroup(groupId,UserInfoCache.getUserBean().getNickname()+getString(R.string.str_gda_apply_add_group), new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(getString(R.string.str_gda_already_enter_group));
            }

            @Override
            public void onSuccess() {
                page = 1;
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(this, EditNoticeActivity.class);
                startActivity(intent);
                // Finishing right after starting the editor removes this screen from the back
                // stack, so leaving the editor does not return here.
                finish();
                break;
        }
    }
}
