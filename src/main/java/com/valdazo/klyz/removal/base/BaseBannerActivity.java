/*
 * Base screen whose layout is a shared toolbar frame that holds each subclass's content. onCreate
 * installs activity_base_toolbar and wires the back button and the right-hand text, so subclasses
 * must call super.onCreate before setBaseContextView, setColumnText or the right-side setters.
 * setBaseContextView inflates the subclass layout into the content frame and then binds
 * ButterKnife, so bound fields resolve against the whole tree. Taps on the right text are passed
 * to a ViewOnClickRightInterface when one has been set.
 */
package com.valdazo.klyz.removal.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseBannerActivity extends RemovalBaseActivity{
    private TextView tvTitle;
    private TextView tvRight;
    public ImageView img;

    private ViewOnClickRightInterface viewOnClickRightInterface;

    public void setViewOnClickRightInterface(ViewOnClickRightInterface viewOnClickRightInterface) {
        this.viewOnClickRightInterface = viewOnClickRightInterface;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        initBaseView();
        initImmersionBar();
    }

    private void initImmersionBar() {

        View viewById = findViewById(R.id.toolbar);
        // Layouts without a toolbar get no immersive status bar styling at all.
        if(viewById == null){
            return;
        }else{
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.toolbar), true)
                .statusBarDarkFont(true)
                .init();
        }
    }

    private void initBaseView(){
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        img = findViewById(R.id.img);
        findViewById(com.belnoto.common.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open soft keyboard is closed before the screen finishes.
                if (KeyboardUtils.isSoftInputVisible(BaseBannerActivity.this)){
                    KeyboardUtils.hideSoftInput(BaseBannerActivity.this);
                }
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps on the right text do nothing.
                if (viewOnClickRightInterface != null){
                    viewOnClickRightInterface.onClickRightView();
                }
            }
        });
    }

    public void setColumnText(String head){
        tvTitle.setText(head);
    }

    public void setRightText(String right){
        // Setting right text also makes it visible; no setter shown here hides it again.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(right);
    }

    public void setRightIcon(@DrawableRes int id){
        img.setVisibility(View.VISIBLE);
        img.setImageResource(id);
    }

    public void setColumnText(int head){
        setColumnText(getString(head));
    }

    public void setBaseContextView(int layoutId){
        FrameLayout frameLayout =  findViewById(R.id.banner_Base_activity_content_layout);
        // Inflating with a null parent drops the layout's root layout attributes, so MATCH_PARENT
        // params are supplied when the view is added to the frame.
        View v = getLayoutInflater().inflate(layoutId,null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(v,layoutParams);
        // Binding after the content is attached lets ButterKnife find views in both the toolbar
        // frame and the subclass layout.
        ButterKnife.bind(this);
    }

    public interface ViewOnClickRightInterface{
        void onClickRightView();
    }
}
