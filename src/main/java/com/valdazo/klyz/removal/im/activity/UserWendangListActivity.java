/*
 * Lists files passed in as comma-separated intent extras in a RecyclerView backed by FileAdapter,
 * with one row per file. The rows are built once in initView from parallel path, name and size
 * lists, plus a time and user name shared by all rows.
 */
package com.valdazo.klyz.removal.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.FileAdapter;
import com.valdazo.klyz.removal.im.mode.Fileinfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class UserWendangListActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.border)
    View mBorder;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuwen_user;
    }

    @Override
    protected void initView() {
        mTvCenter.setText(getString(R.string.twcd_im));
        ArrayList<Fileinfo> data = new ArrayList<>();
        // Refresh and load more are both disabled because the data comes only from the intent.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        String filePath = getIntent().getStringExtra("filePath");
        String fileName = getIntent().getStringExtra("fileName");
        String size = getIntent().getStringExtra("size");
        String time = getIntent().getStringExtra("time");
        String name = getIntent().getStringExtra("name");
        // If the path, name or size list is missing, the method returns early and leaves the
        // recycler without an adapter, so the screen shows only its title.
        if(TextUtils.isEmpty(filePath)||TextUtils.isEmpty(fileName)||TextUtils.isEmpty(size)){
            return;
        }

        // The three lists are parallel: entry i of each describes one file. For filePath
        // "a.pdf,b.doc", fileName "A,B" and size "100,2048", the loop builds two rows, A at a.pdf
        // with size 100 and B at b.doc with size 2048. The loop runs over the filePath count, so
        // fileName and size need at least that many entries, and each size must parse as a long.
        String[] strings = size.split(",");
        String[] strings1 = filePath.split(",");
        String[] strings2 = fileName.split(",");
        for (int i = 0; i < strings1.length; i++) {
            Fileinfo fileinfo = new Fileinfo();
            fileinfo.setName(strings2[i]);
            fileinfo.setPath(strings1[i]);
            fileinfo.setSize(Long.valueOf(strings[i]));
            // time and name are single values shared by every row.
            fileinfo.setTime(time);
            fileinfo.setUserName(name);
            data.add(fileinfo);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        FileAdapter fileAdapter = new FileAdapter(this, data);
        recycler.setAdapter(fileAdapter);
    }

    @Override
    protected void initListener() {
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定黄油刀
        ButterKnife.bind(this);
    }

}
