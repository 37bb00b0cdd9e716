// Stand-in for the Tencent UGC demo module's video picking screen: lists the device's videos; a tap returns
// result code 1002 with the chosen "path" and the caller's own extras (the demo source is not in the tree).
package com.tencent.liteav.demo.videoediter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TCVideoChooseActivity2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        TCVideoEditerListAdapter adapter = new TCVideoEditerListAdapter(this);
        adapter.setOnSelectListener(info -> {
            Intent result = new Intent();
            if (getIntent().getExtras() != null) result.putExtras(getIntent().getExtras());
            setResult(1002, result.putExtra("path", info.getFilePath()));
            finish();
        });
        list.setAdapter(adapter);
        adapter.addAll(TCVideoEditerMgr.getInstance(this).getAllVideo());
        setContentView(list);
    }
}
