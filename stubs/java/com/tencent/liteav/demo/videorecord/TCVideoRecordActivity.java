// Stand-in for the Tencent UGC demo module's camera recording screen: no camera; its one view, the music entry,
// opens the app's MusicActivity (type 0, the recording's duration) and it keeps the music that comes back through
// its listener; it keeps the hooks the app reaches into (the demo source is not in the tree).
package com.tencent.liteav.demo.videorecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valdazo.klyz.removal.video.activity.MusicActivity;

public class TCVideoRecordActivity extends Activity {
    public interface OnMusicChangeListener {
        void onMusicChange(String path, long startTime);
    }

    public static TCVideoRecordActivity instance;
    public static OnMusicChangeListener mOnMusicChangeListener;
    private String musicPath;
    private long musicStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mOnMusicChangeListener = (path, startTime) -> {
            musicPath = path;
            musicStartTime = startTime;
        };
        int duration = getIntent().getIntExtra("record_config_max_duration", (int) (getIntent().getFloatExtra("duration", 15) * 1000));
        TextView music = new TextView(this);
        music.setText("Music");
        music.setTag("music");
        music.setOnClickListener(v -> startActivity(new Intent(this, MusicActivity.class).putExtra("type", 0).putExtra("duration", duration)));
        setContentView(music);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
