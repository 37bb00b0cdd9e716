/*
 * Lets the user pick, add or delete labels for the id passed in as the "zhuboId" extra. The work
 * is done in AnchorLableImpl, which reports back through the AnchorLableCallback methods. The
 * "type" extra (default 0) sets the mode. In mode 0, save and detail are shown and the add button
 * opens a dialog. In mode 1, the same button switches to mode 2. In mode 2, tapping labels marks
 * them for deletion and the button sends the marked ids. A successful delete returns to mode 1.
 * The label list is reloaded after each add.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.utils.AppContext;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.adapter.AnchorLableAdapter;
import com.valdazo.klyz.removal.trtc.bean.LableListBean;
import com.valdazo.klyz.removal.trtc.callback.AnchorLableCallback;
import com.valdazo.klyz.removal.trtc.dialog.AddlableDialog;
import com.valdazo.klyz.removal.trtc.impl.AnchorLableImpl;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.tencent.qcloud.uikit.util.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播选择标签界面
 */
public class AnchorLableActivity extends BaseActivity implements View.OnClickListener, AnchorLableCallback, AnchorLableAdapter.OnLableLinstener {


    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.grid_lable)
    GridView mGridLable;

    @BindView(R.id.tv_add)
    TextView mTvAdd;

    @BindView(R.id.tv_detail)
    TextView mTvDetail;

    private AnchorLableImpl mAnchorLable;
    /**
     * Labels shown in the grid. It is changed in place and followed by notifyDataSetChanged on the
     * adapter.
     */
    private ArrayList<LableListBean.ObjBean> mList;
    private String mZhuboId;
    /**
     * Current mode: 0 select/add, 1 view, 2 delete. It changes on button taps and on
     * deleteLableResult.
     */
    private int type;
    /**
     * Stays empty until lableSelect runs. While it is empty, save only shows a prompt.
     */
    private String lableId = "";
    private AnchorLableAdapter adapter;
    /**
     * Labels removed from the grid in mode 2. They wait here until their ids are sent to
     * deleteLabel.
     */
    private ArrayList<LableListBean.ObjBean> mDeleteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mZhuboId = getIntent().getStringExtra("zhuboId");
        type = getIntent().getIntExtra("type", 0);
        mAnchorLable = new AnchorLableImpl(this);
        mAnchorLable.getLiveRoomList(mZhuboId, 1);
        if (1 == type) {
            mTvAdd.setText(AppContext.getContext().getString(R.string.ayd_bj));
        }
        // Save and detail show only in mode 0. Detail uses INVISIBLE rather than GONE, so it keeps
        // its space in the layout.
        mTvSave.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        mTvDetail.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        mList = new ArrayList<>();
        mDeleteList = new ArrayList<>();

         adapter = new AnchorLableAdapter(mList, AnchorLableActivity.this, type);
        mGridLable.setAdapter(adapter);
        adapter.setOnLableListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_lable;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({com.belnoto.common.R.id.iv_back, R.id.tv_save, R.id.tv_add})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                if (null != mAnchorLable && !TextUtils.isEmpty(lableId)) {
                    mAnchorLable.likeLabel(mZhuboId, lableId);
                }else {
                    ToastUtils.showShort("请选择标签");
                }
                break;
            case R.id.tv_add:
                // Ignores taps that come too soon after the previous one, so the add dialog or a
                // delete request is not sent twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // In mode 2 the button does nothing until at least one label has been marked.
                if (type==2){
                    if (mDeleteList.size()<=0){
                        return;
                    }
                }
                if (type == 0) {
                    // Stops adding once 20 labels are shown.
                    if (mList.size() >= 20) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.zdtjbq));
                        return;
                    }
                    AddlableDialog dialog = new AddlableDialog(AnchorLableActivity.this);
                    dialog.setSureListener(new AddlableDialog.OnSureClickListener() {
                        @Override
                        public void onSureClick(String label) {
                            if (null != mAnchorLable) {
                                mAnchorLable.addLabel(mZhuboId, label);
                                // The dialog's input keyboard is hidden after the label is sent.
                                KeyboardUtils.hideSoftInput(AnchorLableActivity.this);
                            }
                        }
                    });
                    dialog.showDialog();
                } else if (type == 1) {
                    // The button enters delete mode only when there is at least one label to
                    // remove.
                    if (mList.size() > 0) {
                        type = 2;
                        mTvAdd.setText(AppContext.getContext().getString(R.string.str_ata_save));
                        adapter.setType(type);
                    }
                } else if (type == 2) {

                    if (null != mAnchorLable) {
                        // Joins the marked ids with commas and no trailing separator. For example,
                        // ids 3 and 7 give "3,7".
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < mDeleteList.size(); i++) {
                            if (i == mDeleteList.size() - 1) {
                                buffer.append(mDeleteList.get(i).getId());
                            } else {
                                buffer.append(mDeleteList.get(i).getId() + ",");
                            }
                        }
                        mAnchorLable.deleteLabel(mZhuboId, buffer.toString());
                    }
                }
                break;
        }
    }

    /**
     * Replaces the whole grid content with the list that was loaded.
     */
    @Override
    public void getLableList(List<LableListBean.ObjBean> list) {

        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * After a successful add, the list is fetched again so the new label appears.
     */
    @Override
    public void addLableResult() {
        if (null != mAnchorLable) {
            mAnchorLable.getLiveRoomList(mZhuboId, 1);
        }
    }

    /**
     * After a successful delete, the screen returns to mode 1 and the adapter is told the mode
     * changed.
     */
    @Override
    public void deleteLableResult() {
        ToastUtils.showShort(AppContext.getContext().getString(R.string.bqsccg));
        type = 1;
        mTvAdd.setText(AppContext.getContext().getString(R.string.ayd_bj));
        adapter.setType(type);
    }

    @Override
    public void selectLableResult() {
        ToastUtils.showShort(AppContext.getContext().getString(R.string.bqbccg));
    }

    /**
     * Moves the tapped label from the grid to the pending-delete list.
     */
    @Override
    public void lableDelete(LableListBean.ObjBean bean) {
        mDeleteList.add(bean);
        mList.remove(bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the most recently selected label is kept. Each call overwrites the previous id.
     */
    @Override
    public void lableSelect(LableListBean.ObjBean bean) {
        lableId = bean.getId();
    }
}
