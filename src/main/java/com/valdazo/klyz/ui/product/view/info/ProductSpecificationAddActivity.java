/*
 * Lets the user build one specification group with its values for chosen product categories, then
 * submit it. The presenter holds the shared state: the picked categories (selList, typeIds), the
 * current group (specGroup) and the value rows (specList), which the adapter shows directly. The
 * user picks categories on a routed selection screen and names the group in a bottom dialog. The
 * name goes to presenter.addSpecificationGroup, and addSpecificationGroupSuccess then shows
 * presenter.specGroup. Once a group exists, the footer row appears for adding values, and
 * submitting calls presenter.save. saveSuccess then either finishes with RESULT_OK or clears the
 * group so another can be entered.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding;
import com.valdazo.klyz.databinding.ProductSpecificationAddActivityBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.product.adapter.info.ProductSpecificationAddAdapter;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.valdazo.klyz.ui.product.contract.ProductSpecificationAddContract;
import com.valdazo.klyz.ui.product.presenter.ProductSpecificationAddPresenter;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

@Route(path = "/product/specification/add")
public class ProductSpecificationAddActivity extends BaseBindMvpBaseActivity<ProductSpecificationAddPresenter, ProductSpecificationAddActivityBinding> implements ProductSpecificationAddContract.IView {

    /**
     * Request code for the category picker; onActivityResult matches on it to read the returned
     * selection.
     */
    private static final int REQUEST_SEL_TYPE = 1;
    /**
     * Footer row under the value list; tapping it adds a blank value, and updateView keeps it
     * invisible while no group exists.
     */
    private View footerView;
    /**
     * Kept as a field because the group-name dialog is built once and its input is refilled on
     * each later opening.
     */
    private EditText etAddSpecificationGroup;
    private ProductSpecificationAddAdapter mAdapter;
    /**
     * Both dialogs are created lazily on first use and reused afterwards.
     */
    private Dialog addSpecificationGroupDialog,outDialog;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("添加规格参数");
        mToolbar.setRightName("提交");
        mToolbar.setRightNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one value row is required; with an empty list a toast is shown and save
                // is not called.
                if(presenter.specList.size() == 0){
                    ToastUtils.showShort("请至少添加1组规格值");
                    return;
                }
                presenter.save();
            }
        });

        // Passes the current selList so earlier picks go to the selection screen; its result comes
        // back under REQUEST_SEL_TYPE.
        initSelView(mBinding.includeProductType, "商品分类", "请选择商品分类", (View.OnClickListener) v -> {
            ARouter.getInstance().build("/product/type/list/sel")
                    .withSerializable("data", presenter.selList)
                    .withTransition(R.anim.scale_dialog_in_anim,R.anim.scale_dialog_out_anim)
                    .navigation(getActivityContext(), REQUEST_SEL_TYPE);
        });

        // The same dialog serves for naming a new group and for renaming the current one.
        initSelView(mBinding.includeSpecificationGroup, "规格组", "添加规格组"
                , (View.OnClickListener) v -> {
            addCustomSpecificationGroup();
        });

        mAdapter = new ProductSpecificationAddAdapter();
        // The adapter shares the presenter's specList, so rows change by editing that list and
        // then calling the matching notify method.
        mAdapter.setNewData(presenter.specList);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.iv_delete){
                    delSpecification(position);
                }

            }
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(mAdapter);

        footerView = LayoutInflater.from(this).inflate(R.layout.product_specification_add_item,null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSpecification();
            }
        });
        presenter.getIndustryType(true);
        // Must come after footerView is assigned and the category load starts, because updateView
        // sets the footer's visibility.
        updateView();
        mAdapter.addFooterView(footerView);

    }

    @Override
    public void updateView() {
        if(presenter.specGroup != null){
            mBinding.includeSpecificationGroup.etText.setText(presenter.specGroup.getSpecName());
        }
        // The footer is hidden without a group because addSpecification reads specGroup.getId().
        footerView.setVisibility(presenter.specGroup == null ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 初始化选择View
     *
     * @param cb
     * @param title
     * @param obs
     */
    private void initSelView(ProductSelectTextLayoutBinding cb, CharSequence title, Object... obs) {
        // The varargs are sorted by type. A View.OnClickListener goes on the parent of etText, so
        // the whole row is clickable, and a String becomes the hint. Other types are ignored, and
        // a later item of the same type replaces an earlier one.
        cb.tvTitle.setText(title);
        if (obs != null) {
            for (Object o : obs) {
                if (o instanceof View.OnClickListener) {
                    ((View)cb.etText.getParent()).setOnClickListener( (View.OnClickListener) o);
                } else if (o instanceof String) {
                    cb.etText.setHint((String) o);

                }
            }
        }

    }

    @Override
    public void getIndustryTypeSuccess() {
        // Both lists are needed; if either is null the category row is left unchanged.
        if(presenter.goodsTypes == null || presenter.typeIds == null){
            return;
        }
        // Joins the names of goodsTypes whose id is in typeIds with "|", in goodsTypes order; e.g.
        // ids {3,7} among types 3 "A", 5 "B", 7 "C" give "A|C". The picker result in
        // onActivityResult uses "," instead.
        StringBuffer sb = new StringBuffer();
        for(GoodsTypeBean gtb:presenter.goodsTypes){
            if(presenter.typeIds.contains(gtb.getId())){
                if(sb.length() > 0){
                    sb.append("|");
                }
                sb.append(gtb.getTypeName());
            }

        }
        mBinding.includeProductType.etText.setText(sb.toString());
    }

    @Override
    public void addSpecificationGroupSuccess() {
        presenter.specGroup.setSpecName(presenter.specGroup.getSpecName());
        // Shows the group name held by the presenter; updateView then reveals the footer, and the
        // full refresh redraws the value rows.
        mBinding.includeSpecificationGroup.etText.setText(presenter.specGroup.getSpecName());
        updateView();
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void addCustomSpecificationGroup() {
        // The view and listeners are built only on the first call; the title is chosen then, from
        // whether specGroup existed at that moment.
        if (addSpecificationGroupDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_custom_specification_group_alert, null);
            etAddSpecificationGroup = view.findViewById(R.id.et_text);

            ((TextView)view.findViewById(com.belnoto.common.R.id.tv_title)).setText( presenter.specGroup == null ? "添加自定义规格组" : "编辑规格组名称");

            if (view.findViewById(R.id.btn_ok) != null) {
                view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only names show a toast and keep the dialog open;
                        // otherwise the untrimmed text is passed on.
                        String name = etAddSpecificationGroup.getText().toString();
                        if (name.trim().length() == 0) {
                            ToastUtils.showShort("请输入规格组名称");
                            return;
                        }
                        presenter.addSpecificationGroup(name);
                        addSpecificationGroupDialog.dismiss();
                    }
                });
            }
            if (view.findViewById(R.id.ivClose) != null) {
                view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addSpecificationGroupDialog.dismiss();
                    }
                });
            }

            addSpecificationGroupDialog = new AlertDialog
                    .Builder(this, R.style.BottomDialogStyle)
                    .setView(view).create();

        }
        // Prefills with the name currently shown in the group row, so reopening edits that name.
        etAddSpecificationGroup.setText(mBinding.includeSpecificationGroup.etText.getText().toString());
        addSpecificationGroupDialog.show();
        MyCustomDialog.getBottomDiaog(this, addSpecificationGroupDialog);

    }

    @Override
    public void delSpecification(int position) {
        // Removes from the shared list first, then notifies just that position so the adapter
        // stays in step with the data.
        presenter.specList.remove(position);
        mAdapter.notifyItemRemoved(position);
    }
    @Override
    public void addSpecification() {
        // Caps the list at 10 rows; with 10 present, another tap only shows a toast.
        if(presenter.specList.size() >= 10){
            ToastUtils.showShort("添加规格数量达到上限");
            return;
        }

        ProductSpecificationGroupBean.ProductSpecificationBean bean = new ProductSpecificationGroupBean.ProductSpecificationBean();
        // Each new blank value carries the current group's id; specGroup is non-null here only
        // because the footer is hidden without a group.
        bean.setGoodsSpecTmplId(presenter.specGroup.getId());
        presenter.specList.add(bean);
        // The new row is last, at index size - 1; e.g. growing from 2 to 3 items notifies position
        // 2.
        mAdapter.notifyItemInserted(presenter.specList.size() - 1);
    }

    @Override
    public void saveSuccess() {
        if(outDialog == null){
            // The first button finishes with RESULT_OK. The second clears the group, values and
            // name field so another group can be entered, and still sets RESULT_OK so a caller
            // that reloads on that result sees the saved group even if the user leaves later.
            outDialog = MyCustomDialog.getDialog(this,"","已经成功添加规格参数！您可以选择继续添加规格参数或保存返回上一步","保存", "继续添加", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    outDialog.dismiss();
                    setResult(RESULT_OK);
                    ProductSpecificationAddActivity.this.finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.specGroup = null;
                    presenter.specList.clear();
                    mBinding.includeSpecificationGroup.etText.setText("");
                    mAdapter.notifyDataSetChanged();
                    // Runs after the clear so the footer is hidden again until a new group is
                    // named.
                    updateView();
                    setResult(RESULT_OK);
                    outDialog.dismiss();
                }
            });
        }
        outDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves all state as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            case REQUEST_SEL_TYPE:
                StringBuffer sb = new StringBuffer();
                // typeIds is cleared even if no intent comes back, which leaves no categories and
                // an empty category row.
                presenter.typeIds.clear();
                if(data != null){
                    ArrayList<GoodsTypeBean> selList = (ArrayList<GoodsTypeBean>) data.getSerializableExtra("data");
                    if(selList != null){
                        // selList is replaced only when a list is returned, and only entries with
                        // isSel are kept; e.g. A(sel), B, C(sel) gives the text "A,C" and typeIds
                        // [idA, idC].
                        presenter.selList.clear();
                        for(GoodsTypeBean gtb:selList){
                            if(gtb.isSel()){
                                if(sb.length() > 0){
                                    sb.append(",");
                                }
                                sb.append(gtb.getTypeName());
                                presenter.selList.add(gtb);
                                presenter.typeIds.add(gtb.getId());
                            }
                        }
                    }
                    // If a group is already named, its shown name is sent to addSpecificationGroup
                    // again after the categories change.
                    if(presenter.specGroup != null && mBinding.includeSpecificationGroup.etText.getText().toString().length() > 0){
                        presenter.addSpecificationGroup(mBinding.includeSpecificationGroup.etText.getText().toString());
                    }
                }
                mBinding.includeProductType.etText.setText(sb.toString());
                break;

        }
        // Runs for any OK result to bring the group row and the footer in line with specGroup.
        updateView();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_specification_add_activity;
    }
}
