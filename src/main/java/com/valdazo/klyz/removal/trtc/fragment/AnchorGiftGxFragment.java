/*
 * Shows a vertical list of gift records, with a placeholder layout when the list is empty.
 * initView creates mList and passes that same list instance to the adapter. setGxData then refills
 * the list in place and notifies the adapter, so setGxData only works after initView has run.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.trtc.adapter.KLYZAnchorGiftGXAdapter;
import com.valdazo.klyz.removal.trtc.module.GiftRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class AnchorGiftGxFragment extends BaseFragment {

    private List<GiftRecordInfo.ObjBean.GiftListBean> mList;

    private KLYZAnchorGiftGXAdapter adapter;

    @BindView(R.id.rv_fagD_recycleView)
    RecyclerView rvFagDRecycleView;
    @BindView(R.id.ll_fagD_empty)
    LinearLayout llFagDEmpty;

    @Override
    protected void initView() {
        mList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvFagDRecycleView.setLayoutManager(layoutManager);
        // The adapter holds this exact list, so later updates must clear and refill mList rather
        // than assign a new list.
        adapter = new KLYZAnchorGiftGXAdapter(getActivity(), mList);
        rvFagDRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    public void setGxData(List<GiftRecordInfo.ObjBean.GiftListBean> list) {

        mList.clear();
        // A null argument is treated like an empty list: mList stays cleared and the placeholder
        // is shown.
        if (list != null) {
            mList.addAll(list);
        }
        adapter.notifyDataSetChanged();

        // For example, passing three records hides the placeholder, while passing null or an empty
        // list shows it.
        if (mList.size() == 0) {
            llFagDEmpty.setVisibility(View.VISIBLE);
        } else {
            llFagDEmpty.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_anchor_gift_detail;
    }
}
