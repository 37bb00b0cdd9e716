/*
 * Displays the signed-in user's profile card and a QR code for their share link. initView reads
 * everything once from UserInfoCache: the nickname, the labelled user number, and the photo, which
 * is loaded into both iv_head and iv_logo. The QR image encodes the shareRegister page URL with
 * the user's number. The back arrow, the only interaction, finishes the activity.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.util.EncodingHandler;
import com.valdazo.klyz.removal.util.GlideUtil;

public class MyQrCodeActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The shared title bar is set up for this screen: back arrow shown, title text set and
        // background recoloured.
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(getString(R.string.mine_qrcode));
        rl_title.setBackgroundColor(getResources().getColor(R.color.color_EDEDED));
        tv_name.setText(UserInfoCache.getUserBean().getNickname());
        // The user number is shown after the localized label string.
        tv_number.setText(MyQrCodeActivity.this.getString(R.string.str_mft_user_id) + UserInfoCache.getUserBean().getUserNo());
        GlideUtil.setImgUrl(MyQrCodeActivity.this, UserInfoCache.getUserBean().getPhoto(), iv_head);
        GlideUtil.setImgUrl(MyQrCodeActivity.this, UserInfoCache.getUserBean().getPhoto(), iv_logo);
        // The encoded text is baseUrl8080 + "html/shareRegister.html?userNo=" + the user number,
        // passed to createQRCode with 800 as its size argument. Because values are read only here,
        // changes to the cached user appear only when the screen is recreated.
        GlideUtil.setImgUrl3(MyQrCodeActivity.this, EncodingHandler.createQRCode(Constant.baseUrl8080 + "html/shareRegister.html?userNo=" + UserInfoCache.getUserBean().getUserNo(), 800), iv_qrcode);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                MyQrCodeActivity.this.finish();
                break;
        }
    }
}
