/*
 * Plays a video from the launch URL in a looping player and offers to download it. initView reads
 * the extras, builds the player with its TikTokController, starts playback, and wires the download
 * and back buttons. startPlay places the player in the layout container and swaps proxyUrl for the
 * proxy's address. The EventBus registration made in initView is undone in onDestroy; while
 * registered, an event of type 1369 closes the screen. checkPermission is a static helper that
 * needs no instance.
 */
package com.valdazo.klyz.removal.video.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.belnoto.common.R;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.util.DownloadAppUtils;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.view.TikTokController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.uikit.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreviewActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.valdazo.klyz.R.id.next)
    TextView next;

    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_preview;
    }

    @Override
    protected void initListener() {

    }

    private IjkVideoView mIjkVideoView;
    private PlayerConfig config;
    private String proxyUrl;
    @BindView(com.valdazo.klyz.R.id.tv_title_name)
    TextView tvTitleName;
    private TikTokController mTikTokController;

    /**
     * From API 23 it returns true only if storage writing, both location permissions and phone
     * calls are all granted. Otherwise it asks for a wider set of ten permissions with request
     * code 102 and returns false at once; the user's answer arrives later in the activity's
     * permission callback. Older versions grant permissions at install time, so it returns true.
     */
    @TargetApi(23)
    public static boolean checkPermission(final AppCompatActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean STORAGE_permission
                    = (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            STORAGE_permission = STORAGE_permission
                    && (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            STORAGE_permission = STORAGE_permission
                    && (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            STORAGE_permission = STORAGE_permission
                    && (activity.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
            if (!STORAGE_permission) {
                activity.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                                Manifest.permission.VIBRATE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CALL_PHONE,
                                Manifest.permission.CAMERA,}
                        , 102);
            }
            return STORAGE_permission;
        }
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(com.valdazo.klyz.R.color.color_00000000).navigationBarEnable(false).init();

    }

    @Override
    protected void initView() {
        // The check avoids EventBus throwing when this object is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        proxyUrl = getIntent().getStringExtra("url");

        String type = getIntent().getStringExtra("from");
        // Launches from "shop" hide the next button, so no download is offered.
        if (!TextUtils.isEmpty(type) && type.equals("shop")) {
            next.setVisibility(View.GONE);
        }

        mIjkVideoView = new IjkVideoView(this);
        // setLooping makes the preview repeat until the screen is left.
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        mIjkVideoView.setVideoController(mTikTokController);
        // startPlay replaces proxyUrl with the proxy's address, so the download below uses that
        // address rather than the raw extra.
        startPlay();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty URL shows an error toast. Otherwise the button hides, the download
                // starts, and a toast reports it.
                if (!TextUtils.isEmpty(proxyUrl)) {
                    Constant.ISGENGXIN = false;
                    next.setVisibility(View.GONE);
                    DownloadAppUtils.downloadForAutoInstall(PreviewActivity.this, proxyUrl, "aishang.mp4", AppContext.getContext().getString(com.valdazo.klyz.R.string.str_maf_video));
                    Toast.makeText(PreviewActivity.this, AppContext.getContext().getString(com.valdazo.klyz.R.string.l_shipinzhenging), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PreviewActivity.this, AppContext.getContext().getString(com.valdazo.klyz.R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
                }

            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void startPlay() {
        FrameLayout player_container = findViewById(androidx.constraintlayout.widget.R.id.layout);
        GlideUtil.setImgUrl2(PreviewActivity.this, "", mTikTokController.getThumb());
        ViewParent parent = mIjkVideoView.getParent();
        // A view can have only one parent, so any earlier FrameLayout parent releases the player
        // before it is added to the container.
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        player_container.addView(mIjkVideoView);

        // The proxy maps the source URL to the one the player actually loads.
        proxyUrl = BaseApplication.getProxy(this).getProxyUrl(proxyUrl);
        mIjkVideoView.setUrl(proxyUrl);
        mIjkVideoView.setScreenScale(3);
        mIjkVideoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before initView has created the player.
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mIjkVideoView is created in initView, which must have run before this.
        mIjkVideoView.release();

        // Unregistering stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //消息监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 1369 closes the screen; every other type is ignored.
        switch (event.getType()) {
            case 1369:
                finish();
                break;
            default:
                break;
        }
    }
}
