package com.valdazo.klyz.removal.im.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.MeetRecordListAdapter;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ImMeetFile;
import com.valdazo.klyz.removal.util.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 会议记录: the packed chat record stored as a JSON file at "fileUrl", one row per message.
 */
public class MeetRecordListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private MeetRecordListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_record_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(getString(R.string.str_meet_record));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeetRecordListAdapter(this, new java.util.ArrayList<>());
        recyclerView.setAdapter(adapter);
        String fileUrl = getIntent().getStringExtra("fileUrl");
        new OkHttpClient().newCall(new Request.Builder().url(fileUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> ToastUtils.showShort(getString(R.string.str_meet_record_fail)));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                List<ImMeetFile> list = null;
                try {
                    list = GsonUtil.getGson().fromJson(body, new TypeToken<List<ImMeetFile>>() {}.getType());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                List<ImMeetFile> files = list;
                runOnUiThread(() -> {
                    if (files == null) {
                        ToastUtils.showShort(getString(R.string.str_meet_record_fail));
                    } else {
                        adapter.setmDatas(files);
                    }
                });
            }
        });
    }

    @Override
    protected void initListener() {
        ImageView ivLeft = findViewById(R.id.iv_left);
        ivLeft.setOnClickListener(v -> finish());
    }
}
