/*
 * Lets the user write a review or follow-up review for each product of an order, attach photos and
 * submit. setViewData builds the list and asks the presenter for rows, which arrive in
 * getOrderListData. The adapter callbacks write typed text and uploaded photo paths into each
 * row's OrderCommentBean, and onViewClicked hands those beans to the presenter. Adding a photo
 * runs onClickPhoto, then the picture selector, then onActivityResult, then upLoadPic, linked by
 * request code 188 and by the position field. A successful submit opens the success page and
 * closes this screen and any open OrderDetailActivity.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.AppActivityManager;
import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.common.utils.config.GlideEngine;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderCommentActivityBinding;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.ui.order.adapter.OrderCommentAdapter;
import com.valdazo.klyz.ui.order.bean.OperateSuccessTypeEnum;
import com.valdazo.klyz.ui.order.bean.OrderCommentBean;
import com.valdazo.klyz.ui.order.contract.OrderCommentContract;
import com.valdazo.klyz.ui.order.presenter.OrderCommentPresenter;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

@Route(path = "/order/user/comment/path")
public class OrderCommentActivity extends BaseBindMvpBaseActivity<OrderCommentPresenter, OrderCommentActivityBinding> implements OrderCommentContract.IView, OrderCommentAdapter.OnItemEditTextChangedListener {

    /**
     * Created in setViewData; every callback below indexes its data by adapter position.
     */
    OrderCommentAdapter mAdapter;
    //最多选几张
    public static int MAX_PHOTO_NUM = 1;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // A type of "0" gives the first-review title; any other value, null included, gives the
        // follow-up title.
        if ("0".equals(presenter.type)) {
            setTitle("发表评价");
        } else {
            setTitle("追评");
        }

        ((SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same presenter type that chose the title.
        mAdapter = new OrderCommentAdapter(presenter.type);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSelectMax(MAX_PHOTO_NUM);
        mAdapter.setListener(this);
        // The rows are delivered to getOrderListData.
        presenter.getOrderListData();

        mBinding.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ViewUtil.dip2px(10f)));
    }

    public void onViewClicked(View view) {
        // Sends all beans, carrying the text and photo paths written by the callbacks below, to
        // the presenter.
        presenter.getUserOrderCommentAdd(mAdapter.getData());
    }

    /**
     * 添加图片
     */
    private void addPhoto(int size) {
        // Hides the keyboard left open by a row's text field before the gallery opens.
        KeyboardUtils.hideSoftInput(this);

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(MAX_PHOTO_NUM - size)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .compress(true)// 是否压缩
                .cutOutQuality(80)
                .minimumCompressSize(300)
                .forResult(188);
    }

    @Override
    public void onEditTextAfterTextChanged(Editable s, int position) {
        // Stores each edit straight into the row's bean, so submit needs nothing from the views.
        OrderCommentBean bean = mAdapter.getData().get(position);
        bean.setCommentContent(s.toString());
    }

    /**
     * Row whose photo button was last tapped; the upload callback reads it when the upload
     * finishes.
     */
    private int position = -1;

    @Override
    public void onClickPhoto(int type, int position, int pic_position) {
        this.position = position;
        // Type 1 is the add-photo action; other types are ignored.
        switch (type) {
            case 1:
                //添加图片
                OrderCommentBean bean = mAdapter.getData().get(position);
                addPhoto(bean.getPhotoList().size());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Converts the selector's media results to path strings before uploading.
                    upLoadPic(AppFileUtil.getLocalMediaToStringList(PictureSelector.obtainMultipleResult(data)));
                    break;
                default:
                    break;
            }
        }
    }

    private void upLoadPic(List<String> photoPathList) {
        showLoading();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The adapter is updated through runOnUiThread because this callback's thread is
                // not fixed here.
                runOnUiThread(() -> {
                    LogUtils.e(utils.getSuccessPath().toString());

                    OrderCommentBean bean = mAdapter.getData().get(position);
                    // Replaces the row's photo list with this batch's uploaded paths, while
                    // selectList keeps the local paths for display.
                    bean.setPhotoList(utils.getSuccessPath());
                    //本地显示
                    bean.setSelectList(photoPathList);

                    mAdapter.notifyItemChanged(position);
                    finishLoading();
                });
            }
        });

        // Uploads under the "OrderPhoto" label; the callback above runs when the upload reports
        // success.
        utils.uploadFiles("OrderPhoto", photoPathList);
    }

    @Override
    public void getOrderListData(List<OrderCommentBean> producerList) {
        mAdapter.setNewData(producerList);
    }

    @Override
    public void getUserOrderCommentAddSuccess() {
        ARouter.getInstance().build("/order/success/path")
                .withInt("type", OperateSuccessTypeEnum.Success_Type_User_Comment.getType())
                .navigation();

        // Finishes this screen, then OrderDetailActivity too if the activity manager holds one, so
        // back does not return to the order detail.
        getActivityContext().finish();
        if (AppActivityManager.getInstance().hasActivity(OrderDetailActivity.class)) {
            AppActivityManager.getInstance().finishActivity(OrderDetailActivity.class);
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_comment_activity;
    }
}
