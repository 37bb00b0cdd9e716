/*
 * Plays one audio URL passed in the launching intent and shows its progress. initView binds the
 * views, creates the MediaPlayer and starts asynchronous preparation, which starts playback once
 * ready. onResume starts a runnable on the handler that, every 100 ms, refreshes the play/pause
 * icon, the elapsed and total labels and the seek bar, and turns user drags on the bar into seekTo
 * calls. onClick toggles, rewinds or leaves, and onDestroy cancels the runnable and releases the
 * player. All of these share the mp field, which becomes null only in onDestroy.
 */
package com.valdazo.klyz.removal.im.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;

import java.text.SimpleDateFormat;

public class VoicePlayActivity extends BaseActivity {

    private TextView tv_name, tv_title;
    private MediaPlayer mp;
    private ImageView btnPlayOrPause;
    private TextView musicTime;
    private TextView totaltime;
    private SeekBar seekBar;

    /**
     * Formats millisecond values with the pattern m:ss for the elapsed and total labels; the value
     * is formatted as a date, so no hour field is shown.
     */
    private SimpleDateFormat time = new SimpleDateFormat("m:ss");//设置时间的格式
    /**
     * Created with the no-argument constructor while the activity is constructed, so posted
     * runnables run on that thread's looper, the main one.
     */
    public Handler handler = new Handler();
    @Override
    protected void initView() {
        // Both extras are read as given; name fills the name view and the title bar alike.
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        mp = new MediaPlayer();
        seekBar = findViewById(R.id.MusicSeekBar);
        tv_name = findViewById(R.id.tv_name);
        tv_title = findViewById(com.belnoto.common.R.id.tv_title);
        musicTime = findViewById(R.id.MusicTime);
        totaltime = findViewById(R.id.totaltime);
        btnPlayOrPause = findViewById(R.id.BtnPlayorPause);
        tv_name.setText(name);
        tv_title.setText(name);
        try {
            mp.setDataSource(url);
            // Preparation has to finish before start() and getDuration() are valid. On any failure
            // the player stays unstarted and the seek bar at its layout defaults.
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                    seekBar.setProgress(player.getCurrentPosition());
                    // The bar's range is the track length in milliseconds, the same unit the
                    // runnable writes as progress and seekTo reads back.
                    seekBar.setMax(player.getDuration());
                }
            });
            // prepareAsync returns at once, and start and the bar's range come later from the
            // prepared callback above.
            mp.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * Refresh tick that reads the shared player on each run and reposts itself until onDestroy
     * removes it; onResume makes the first post.
     */
    public Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // The icon follows the player's actual state on each tick, so it tracks pause, start
            // and the end of the track without separate callbacks.
            if (mp.isPlaying()) {
                btnPlayOrPause.setImageResource(R.mipmap.voice_pose);

            } else {
                btnPlayOrPause.setImageResource(R.mipmap.voice_play);
            }
            // A failed read is logged here so the reposting at the end of run still happens.
            try {
                musicTime.setText(time.format(mp.getCurrentPosition()));//设置当前播放的位置
                totaltime.setText(time.format(mp.getDuration()));//歌曲的总时间
                seekBar.setProgress(mp.getCurrentPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is set again on every tick, and only the latest one stays attached. The
            // fromUser check keeps this runnable's own setProgress calls from feeding back into
            // seekTo.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        mp.seekTo(seekBar.getProgress());
                    }
                }
            });
            // Reposting the field itself is what lets removeCallbacks(runnable) in onDestroy
            // cancel the pending tick.
            handler.postDelayed(runnable, 100);
        }
    };


    @Override
    protected void onResume() {
        seekBar.setProgress(mp.getCurrentPosition());
        seekBar.setMax(mp.getDuration());
        handler.post(runnable);
        super.onResume();
    }

    /**
     * A stopped MediaPlayer must be prepared again before it can start or seek, so stop is
     * followed by a blocking prepare and seekTo(0); the labels and bar catch up on the next tick.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.BtnPlayorPause:
                if (mp.isPlaying()) {
                    mp.pause();
                } else {
                    mp.start();
                }
                break;
            case R.id.BtnStop:
                if (mp != null) {
                    mp.stop();
                    try {
                        mp.prepare();
                        mp.seekTo(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Back stops and rewinds the same way before finishing; onDestroy then releases the
            // player.
            case com.belnoto.common.R.id.iv_back:
                if (mp != null) {
                    mp.stop();
                    try {
                        mp.prepare();
                        mp.seekTo(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止进度刷新，避免页面销毁后继续运行
        handler.removeCallbacks(runnable);
        // After release the field is cleared, so the null checks in onClick skip the player from
        // then on.
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_play;
    }
}
