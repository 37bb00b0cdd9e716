package com.valdazo.klyz.removal.im.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.v8090.dev.http.HttpManager;
import com.belnoto.common.http.RequestUtil;
import com.v8090.dev.http.callback.SimpleObserver;
import com.valdazo.klyz.removal.im.adapter.MeetRecordListOldAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.MeetRecord;
import com.valdazo.klyz.removal.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 会议记录 of an older pack, kept by the server: fetched by "fileId" and "groupId".
 */
public class MeetRecordListOldActivity extends BaseActivity {
    private final List<MeetRecord.ObjBean> list = new ArrayList<>();
    private MeetRecordListOldAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_record_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(getString(R.string.str_meet_record));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeetRecordListOldAdapter(this, list);
        recyclerView.setAdapter(adapter);
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .getMeetDetail(RequestUtil.getHeaders(), getIntent().getStringExtra("fileId"), getIntent().getStringExtra("groupId"));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                MeetRecord record = new Gson().fromJson(response, MeetRecord.class);
                if (record != null && record.getStatus() == 200 && record.getObj() != null) {
                    list.clear();
                    list.addAll(record.getObj());
                    adapter.notifyDataSetChanged();
                } else if (record != null) {
                    ToastUtils.showShort(record.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }
}
