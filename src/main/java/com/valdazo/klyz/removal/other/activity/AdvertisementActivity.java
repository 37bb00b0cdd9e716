/*
 * Shows an in-house ad image with a five-second circular countdown and then moves to the home
 * route. Three exits compete: the countdown animation ending, a tap on the skip text, and a tap on
 * the image, which opens home and then a web page with the ad URL. isClickIntent stops the
 * animation end from navigating after a manual choice. isJump makes jumpMain act at most once.
 */
package com.valdazo.klyz.removal.other.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.activity.CommonWebActivity;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.eralp.circleprogressview.CircleProgressView;
import com.eralp.circleprogressview.ProgressAnimationListener;

@Route(path = "/other/mine/system/advertising")
public class AdvertisementActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;

    @BindView(R.id.jump)
    TextView jump;

    /**
     * Cleared by the skip tap or the image tap, so the later animation end does nothing.
     */
    private boolean isClickIntent = true;
    private String advUrl;
    private String imgUri;
    /**
     * Stays true until jumpMain navigates the first time; later calls are ignored.
     */
    private boolean isJump = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_advertisement;
    }

    @Override
    protected void initView() {
        // Both extras may be absent; a null or empty advUrl leaves the image tap with no effect.
        imgUri = getIntent().getStringExtra("INTENT_AD_IMAGE_URL");
        advUrl = getIntent().getStringExtra("INTENT_WEB_URL");

        GlideUtil.setImgUrl(mContext, imgUri, img);

        mCircleProgressView.setTextEnabled(false);
        mCircleProgressView.setInterpolator(new AccelerateDecelerateInterpolator());
        // The arc starts at 275 degrees, close to the top of the circle.
        mCircleProgressView.setStartAngle(275);
        // Animates to 100 over 5000 ms; when it finishes, onAnimationEnd triggers the automatic
        // exit.
        mCircleProgressView.setProgressWithAnimation(100, 5000);

        mCircleProgressView.addAnimationListener(new ProgressAnimationListener() {

            @Override
            public void onValueChanged(float value) {
            }

            @Override
            public void onAnimationEnd() {
                if (isClickIntent) {
                    jumpMain();
                }
            }
        });

        jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickIntent = false;
                jumpMain();
            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty URL leads anywhere; otherwise the tap is ignored and the
                // countdown keeps running.
                if (!TextUtils.isEmpty(advUrl)) {
                    isClickIntent = false;
                    // Home is started first and the web page second, so the web page opens on top
                    // of home.
                    RouterUtils.open("/main/home/path");
                    Intent intent = new Intent(getApplicationContext(), CommonWebActivity.class);
                    intent.putExtra("INTENT_WEB_URL", advUrl);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * The isJump check guards against a second home launch and a second finish if jumpMain runs
     * again.
     */
    private void jumpMain() {
        if (isJump) {
            isJump = false;
            RouterUtils.open("/main/home/path");
            finish();
        }
    }
}
