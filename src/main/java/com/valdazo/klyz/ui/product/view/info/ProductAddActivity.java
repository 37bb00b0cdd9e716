/*
 * Drives a product add/edit form whose state lives in the presenter's `pab` bean. Text fields
 * write into `pab` as the user types, and selectable rows either open sub-screens through ARouter
 * or show lazily built choice dialogs. Sub-screens receive `pab` and `allGoodsSpecs` and hand back
 * replacements through onActivityResult, after which updateView refreshes the summary rows.
 * Startup calls presenter.getGoodsInfo; its callback fills the fields and then requests inventory,
 * categories, services and freight templates, whose callbacks turn stored ids into display names.
 * The Next button checks required fields in a fixed order and calls presenter.save; saveSuccess
 * returns RESULT_OK to the caller.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductAddActivityBinding;
import com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddServiceBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddTmplBean;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.valdazo.klyz.ui.product.contract.ProductAddContract;
import com.valdazo.klyz.ui.product.presenter.ProductAddPresenter;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Registered under the ARouter path "/product/add" so it can be started by path; as
 * ProductAddContract.IView it receives the presenter's *Success callbacks below.
 */
@Route(path = "/product/add")
public class ProductAddActivity extends BaseBindMvpBaseActivity<ProductAddPresenter, ProductAddActivityBinding> implements ProductAddContract.IView {
    /**
     * Each dialog and its adapter are built on the first open and reused, so the adapter keeps its
     * selection between opens.
     */
    private MyCustomDialog.DialogSelectAdapter showSelectUpModelAdapter;
    private Dialog showSelectUpModelDialog;
    private MyCustomDialog.DialogSelectAdapter showSelectTemplateAdapter;
    private Dialog showSelectTemplateDialog;
    private Dialog showSelectIndustryTypeDialog;
    private BaseQuickAdapter showSelectIndustryTypeAdapter;
    private Dialog showSelectServiceDialog;
    private MyCustomDialog.DialogSelectAdapter showSelectServiceAdapter;
    private Dialog backDialog;

    /**
     * Indexed by pab's putawayAuto value, so that value must be 0 or 1; the selected dialog index
     * is stored back as putawayAuto.
     */
    private String[] upModelArray = {"审核通过手动上架", "审核通过自动上架"};
    /**
     * Starts null; passed to every sub-screen by open() and replaced only when a returning screen
     * supplies it.
     */
    public ArrayList<ProductSpecificationGroupBean> allGoodsSpecs;

    /**
     * The dialog is built on the first back press, and its text depends on whether presenter.id is
     * empty at that moment; later presses reuse it. Its confirm button finishes the activity.
     */
    @Override
    public void onBackPressedSupport() {
        if (backDialog == null) {
            if (presenter.id == null || presenter.id.length() == 0) {
                backDialog = MyCustomDialog.getDialog(ProductAddActivity.this, null,
                        "商品信息未填写完成，下次需要重新填写；确认要返回吗？", "确认返回", "继续填写", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
            } else {
                backDialog = MyCustomDialog.getDialog(ProductAddActivity.this, null,
                        "您修改的内容还未提交保存，确认要返回吗？", "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
            }
        }
        backDialog.show();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_add_activity;
    }

    /**
     * Wires every field and row to pab, refreshes the summaries from the current bean and then
     * starts loading the stored product.
     */
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("添加商品");
        mBinding.tvMainTitle.setText(getMandatoryText("商品主标题"));
        mBinding.etMainTitle.setHint("最多输入30个字");
        // LengthFilter caps the main title at 30 characters.
        mBinding.etMainTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mBinding.etMainTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke copies the title into pab; updateView then re-evaluates whether
                // Next is enabled.
                presenter.pab.setTitle(mBinding.etMainTitle.getText().toString());
                updateView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.etSubTitle.setHint("最多输入30个字");
        mBinding.etSubTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mBinding.etSubTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The subtitle affects no summary row or button, so it is only copied into pab.
                presenter.pab.setSubhead(mBinding.etSubTitle.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.etTag.setHint("最多3个且用“,”隔开");
        mBinding.etTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 26 is the longest allowed tag text: 8 characters, then ",", 8 more, ",", 8 more,
                // that is 8 + 9 + 9. The truncating setText re-enters this watcher with the
                // shorter text, which then goes through the splitting branch.
                if (s.length() > 26) {
                    mBinding.etTag.setText(s.subSequence(0, 26));
                    mBinding.etTag.setSelection(mBinding.etTag.getText().length());
                } else if (s.length() > 0) {
                    // A full-width comma is turned into an ASCII comma; the setText re-enters the
                    // watcher, so splitting happens on that nested call.
                    if (s.toString().contains("，")) {
                        mBinding.etTag.setText((s.toString().replace("，", ",")));
                        mBinding.etTag.setSelection((mBinding.etTag.getText().toString().length()));
                    } else {
                        // At most 3 tags: first one up to 8 chars, the others up to 9 chars (incl. the "|" marker)
                        String[] temp = s.toString().replace(",", ",|").split(",");
                        // Every piece after the first starts with the "|" marker, so a trailing
                        // comma survives split(): "abc," becomes "abc,|" and splits into
                        // ["abc","|"] rather than just ["abc"]. Example: "abc,defghijklm" splits
                        // into "abc" and "|defghijklm", which is cut to "|defghijk", giving
                        // "abc,defghijk".
                        String text = "";
                        // Cases fall through on purpose, building the text from the last piece
                        // back to the first. default joins case 3, so with four or more pieces
                        // only the first three are kept: "a,b,c,d" becomes "a,b,c".
                        switch (temp.length) {
                            default:
                            case 3:
                                if (temp[2].length() > 9) {
                                    temp[2] = temp[2].substring(0, 9);
                                }
                                text = "," + temp[2];
                            case 2:
                                if (temp[1].length() > 9) {
                                    temp[1] = temp[1].substring(0, 9);
                                }
                                text = "," + temp[1] + text;
                            case 1:
                                if (temp[0].length() > 8) {
                                    temp[0] = temp[0].substring(0, 8);
                                }
                                text = temp[0] + text;
                        }
                        String str = text.replace(",|", ",");
                        // Text is rewritten only when trimming shortened it. setText re-enters the
                        // watcher, so an unconditional rewrite would recurse without end.
                        if (s.length() != str.length()) {
                            mBinding.etTag.setText(str);
                            mBinding.etTag.setSelection(str.length());
                        }
                    }
                }
                // Runs after any rewrite and also inside each nested watcher call, so pab always
                // holds the text shown in the field.
                presenter.pab.setLabel(mBinding.etTag.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // For initSelView, a String argument becomes the row hint and a listener makes the whole
        // row clickable.
        initSelView(mBinding.includeProductPhoto, getMandatoryText("商品图片及视频"), "请上传商品图片", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                open("/product/add/photo");
            }
        });
        initSelView(mBinding.includeProductMainType, getMandatoryText("商品分类"), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showIndustryTypeDialog();
            }
        });
        initSelView(mBinding.includeProductSpecification, getMandatoryText("规格及规格值"), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The category row's text is the only check here; it is set when a category is
                // chosen or loaded.
                if (mBinding.includeProductMainType.etText.getText().length() == 0) {
                    ToastUtils.showShort("请先选择商品分类");
                    return;
                }
                open("/product/specification/sel");
            }
        });
        initSelView(mBinding.includeProductPrice, getMandatoryText("销售价格"), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The specification row shows text only when pab has at least one spec (see
                // updateView), so prices need specs chosen first.
                if (mBinding.includeProductSpecification.etText.getText().length() == 0) {
                    ToastUtils.showShort("请先选择规格");
                    return;
                }
                open("/product/add/price");
            }
        });
        initSelView(mBinding.includeProductTemplate, "运费模板", "全国包邮", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showSelectTemplateDialog();
            }
        });
        initSelView(mBinding.includeProductService, "服务内容", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showSelectServiceDialog();
            }
        });
        initSelView(mBinding.includeProductUpModel, "上架方式", "审核通过手动上架", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showSelectUpModelDialog();
            }
        });
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failure is shown. The title is checked
                // trimmed here, while Next is enabled by the raw length, so an all-space title
                // passes the button state but fails here.
                if (mBinding.etMainTitle.getText().toString().trim().length() == 0) {
                    ToastUtils.showShort("请填写商品主标题");
                } else if (presenter.pab.getCover() == null || presenter.pab.getCover().length() == 0) {
                    ToastUtils.showShort("请先添加商品主图");
                } else if (presenter.pab.getGoodsImgs().size() == 0) {
                    ToastUtils.showShort("请先至少添加一张商品图片或商品详情图");
                } else if (mBinding.includeProductMainType.etText.getText().toString().trim().length() == 0) {
                    ToastUtils.showShort("请先选择商品分类");
                } else if (mBinding.includeProductSpecification.etText.getText().toString().trim().length() == 0) {
                    ToastUtils.showShort("请先选择商品规格");
                } else if (mBinding.includeProductPrice.etText.getText().toString().trim().length() == 0) {
                    ToastUtils.showShort("请先填写商品价格");
                } else {
                    presenter.save();
                }
            }

        });

        // Shows summaries for the initial bean before getGoodsInfo delivers stored data through
        // getGoodsInfoSuccess.
        updateView();

        presenter.getGoodsInfo();
    }


    @Override
    public void saveSuccess() {
        // Tells the caller the product was saved before closing.
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Every sub-screen uses this one request code, so onActivityResult cannot tell which screen
     * returned and treats them all alike.
     */
    private static final int REQUEST_ADD = 1;

    /**
     * The extra keys "data" and "allGoodsSpecs" are the same ones onActivityResult reads back from
     * the result.
     */
    private void open(String path) {
        ARouter.getInstance().build(path).withSerializable("data", presenter.pab)
                .withSerializable("allGoodsSpecs", allGoodsSpecs)
                .withString("goodsTypeId", presenter.pab.getTypeId())
                .navigation(this, REQUEST_ADD);
    }

    @Override
    public void showSelectTemplateDialog() {
        if (presenter.templateList != null) {

            if (showSelectTemplateDialog == null) {
                showSelectTemplateAdapter = new MyCustomDialog.DialogSelectAdapter<ProductAddTmplBean>(presenter.templateList);
                showSelectTemplateDialog = MyCustomDialog.getSimpleListDialog(ProductAddActivity.this, "请选择运费模板", "完成", showSelectTemplateAdapter, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // getCurSel() of -1 means nothing is selected, and pab is then left
                        // unchanged.
                        if (showSelectTemplateAdapter.getCurSel() > -1) {
                            presenter.pab.setFreightTemplateId(presenter.templateList.get(showSelectTemplateAdapter.getCurSel()).getId());
                            mBinding.includeProductTemplate.etText.setText(presenter.templateList.get(showSelectTemplateAdapter.getCurSel()).getTitle());
                        }
                    }
                });
                // Preselects the first entry when the dialog is first built; the loop below
                // replaces it when pab already names a template.
                showSelectTemplateAdapter.setCurSel(0);
            }
            //设置选中状态
            for (int i = 0; i < presenter.templateList.size(); i++) {
                String id = presenter.templateList.get(i).getId();
                if (id != null && id.length() > 0) {
                    if (id.equals(presenter.pab.getFreightTemplateId())) {
                        showSelectTemplateAdapter.setCurSel(i);
                        break;
                    }
                }
            }
            showSelectTemplateAdapter.notifyDataSetChanged();
            showSelectTemplateDialog.show();
        } else {
            presenter.getTemplateList(true);
        }
    }

    @Override
    public void getTemplateListSuccess() {
        if (presenter.templateList != null) {
            if (presenter.pab != null && presenter.pab.getFreightTemplateId() != null) {
                for (ProductAddTmplBean bean : presenter.templateList) {
                    if (bean.getId().equals(presenter.pab.getFreightTemplateId())) {
                        mBinding.includeProductTemplate.etText.setText(bean.getTmplName());
                    }
                }
            }
        }
    }

    @Override
    public void showSelectUpModelDialog() {
        String current = mBinding.includeProductUpModel.etText.getText().toString();
        if (showSelectUpModelDialog == null) {
            ArrayList<MyCustomDialog.SelectBean> list = new ArrayList<>();
            for (String s : upModelArray) {
                list.add(new MyCustomDialog.SelectBean(s));
            }
            showSelectUpModelAdapter = new MyCustomDialog.DialogSelectAdapter<MyCustomDialog.SelectBean>(list);
            showSelectUpModelAdapter.setCurSel(current.contains("手动上架") ? 0 : 1);
            showSelectUpModelDialog = MyCustomDialog.getSimpleListDialog(ProductAddActivity.this, "上架方式", "完成", showSelectUpModelAdapter, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The chosen index is stored directly, so the first entry stores 0 and the
                    // second stores 1.
                    presenter.pab.setPutawayAuto(showSelectUpModelAdapter.getCurSel());
                    mBinding.includeProductUpModel.etText.setText(upModelArray[showSelectUpModelAdapter.getCurSel()]);
                }
            });
        }
        showSelectUpModelAdapter.setCurSel(presenter.pab.getPutawayAuto());
        showSelectUpModelAdapter.notifyDataSetChanged();
        showSelectUpModelDialog.show();
    }

    @Override
    public void showSelectServiceDialog() {
        if (presenter.goodsserviceList == null) {
            presenter.getGoodsserviceList(true);
        } else {
            if (presenter.goodsserviceList.size() == 0) {
                ToastUtils.showShort("暂无服务内容");
                return;
            }
            if (showSelectServiceDialog == null) {
                showSelectServiceAdapter = new MyCustomDialog.DialogSelectAdapter<ProductAddServiceBean>(false, presenter.goodsserviceList);
                showSelectServiceDialog = MyCustomDialog.getSimpleListDialog(ProductAddActivity.this, "请选择服务内容", "完成", showSelectServiceAdapter, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Builds two parallel strings from the selected services: names joined by
                        // "," for display and ids joined by "|" for pab. For ids 3 and 7 named A
                        // and B, that gives "A,B" and "3|7".
                        StringBuffer sb = new StringBuffer();
                        StringBuffer sb1 = new StringBuffer();
                        for (ProductAddServiceBean bean : presenter.goodsserviceList) {
                            if (bean.isSel()) {
                                if (sb.length() > 0) {
                                    sb.append(",");
                                    sb1.append("|");
                                }
                                sb.append(bean.getServiceName());
                                sb1.append(bean.getId());
                            }
                        }
                        presenter.pab.setGoodsServiceIds(sb1.toString());
                        mBinding.includeProductService.etText.setText(sb.toString());
                    }
                });
            }
            // Restores selection from pab by substring match against the id string. When pab has
            // no ids, existing isSel flags are left as they are.
            if (presenter.pab.getGoodsServiceIds() != null && presenter.pab.getGoodsServiceIds().length() > 0) {
                for (ProductAddServiceBean bean : presenter.goodsserviceList) {
                    bean.setSel(presenter.pab.getGoodsServiceIds().contains(bean.getId()));
                }
            }
            showSelectServiceAdapter.notifyDataSetChanged();
            showSelectServiceDialog.show();
        }
    }

    @Override
    public void getGoodsserviceListSuccess() {
        // Each id inside the stored id string is replaced with its service name, so "3|7" is shown
        // as "A|B"; the "|" separator stays, unlike the "," used by the dialog.
        if (presenter.goodsserviceList != null) {
            if (presenter.pab != null && presenter.pab.getGoodsServiceIds() != null) {
                String ids = presenter.pab.getGoodsServiceIds();
                for (ProductAddServiceBean bean : presenter.goodsserviceList) {
                    ids = ids.replace(bean.getId(), bean.getServiceName());
                }
                mBinding.includeProductService.etText.setText(ids);
            }
        }
    }

    @Override
    public void showIndustryTypeDialog() {
        if (presenter.goodsTypes == null) {
            presenter.getGoodsTypeListAll(true);
        } else {
            if (presenter.goodsTypes.size() == 0) {
                ToastUtils.showShort("暂无商品分类");
                return;
            }
            if (showSelectIndustryTypeDialog == null) {
                showSelectIndustryTypeAdapter = new BaseQuickAdapter(R.layout.dialog_list_item, presenter.goodsTypes) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, Object item) {
                        GoodsTypeBean bean = (GoodsTypeBean) item;
                        holder.setText(R.id.tv_title, bean.getTypeName());
                        // The highlighted row is the one whose type name equals pab's typeName.
                        holder.getView(R.id.tv_title).setSelected(bean.getTypeName().equals(presenter.pab.getTypeName()));
                    }
                };
                showSelectIndustryTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Changes apply only when a different type id is picked. Specs belong to a
                        // category, so the chosen specs are cleared, and updateView then blanks
                        // the specification row. The dialog closes either way.
                        if (!presenter.goodsTypes.get(position).getId().equals(presenter.pab.getTypeId())) {
                            presenter.pab.setTypeId(presenter.goodsTypes.get(position).getId());
                            presenter.pab.setTypeName(presenter.goodsTypes.get(position).getTypeName());
                            mBinding.includeProductMainType.etText.setText(presenter.goodsTypes.get(position).getTypeName());
                            presenter.pab.getGoodsSpecs().clear();//清空已选规格
                            updateView();
                        }
                        showSelectIndustryTypeDialog.dismiss();
                    }
                });
                showSelectIndustryTypeDialog = MyCustomDialog.getSimpleListDialog(ProductAddActivity.this, "选择主营类型", null, showSelectIndustryTypeAdapter, null);
            }
            showSelectIndustryTypeAdapter.notifyDataSetChanged();
            showSelectIndustryTypeDialog.show();
        }
    }

    @Override
    public void getIndustryTypeSuccess() {
        if (presenter.goodsTypes != null) {
            if (presenter.pab != null && presenter.pab.getTypeId() != null) {
                for (GoodsTypeBean bean : presenter.goodsTypes) {
                    if (presenter.pab.getTypeId().equals(bean.getId())) {
                        mBinding.includeProductMainType.etText.setText(bean.getTypeName());
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (data != null) {
            Object o = data.getSerializableExtra("data");
            if (o != null) {
                presenter.pab = (ProductAddBean) o;
            }
            if (requestCode == REQUEST_ADD) {
                updateView();
            }
            if (data.getSerializableExtra("allGoodsSpecs") != null) {
                allGoodsSpecs = (ArrayList<ProductSpecificationGroupBean>) data.getSerializableExtra("allGoodsSpecs");
            }
        }
    }

    @Override
    public void updateView() {
        mBinding.includeProductPhoto.etText.setText(presenter.pab.getCover() != null && presenter.pab.getCover().length() > 0 && presenter.pab.getGoodsImgs().size() > 0 ? "已上传" : "");
        mBinding.btnNext.setEnabled(mBinding.etMainTitle.length() > 0);
        mBinding.includeProductSpecification.etText.setText(presenter.pab.getGoodsSpecs().size() > 0 ? "已填写" : "");
        mBinding.includeProductPrice.etText.setText(hasInventorysValue() ? "已填写" : "");
    }

    @Override
    public void getGoodsInfoSuccess() {
        mBinding.etMainTitle.setText(presenter.pab.getTitle());
        mBinding.etSubTitle.setText(presenter.pab.getSubhead());
        mBinding.etTag.setText(presenter.pab.getLabel());
        mBinding.includeProductUpModel.etText.setText(upModelArray[presenter.pab.getPutawayAuto()]);

        mBinding.btnNext.setEnabled(mBinding.etMainTitle.length() > 0);
        mBinding.includeProductSpecification.etText.setText(presenter.pab.getGoodsSpecs().size() > 0 ? "已填写" : "");
        presenter.getGoodsinventory();
        presenter.getGoodsTypeListAll();
        presenter.getGoodsserviceList();
        presenter.getTemplateList();
    }

    @Override
    public void getGoodsinventorySuccess() {
        mBinding.includeProductPrice.etText.setText(hasInventorysValue() ? "已填写" : "");
    }

    /**
     * Returns true at the first inventory row whose numeric fields sum to more than zero; an empty
     * list gives false. Example: every field 0 except inventoryNum 5 sums to 5, so true. Every
     * price string must parse as a double.
     */
    public boolean hasInventorysValue() {
        for (ProductAddPriceBean bean : presenter.pab.getGoodsInventorys()) {
            if (Double.parseDouble(bean.getPresentPrice())
                    + Double.parseDouble(bean.getOriginalPrice())
                    + Double.parseDouble(bean.getCostPrice())
                    + bean.getBuyCommissionRate()
                    + bean.getLiveShareCommissionRate()
                    + bean.getRelayShareCommissionRate()
                    + bean.getInventoryNum()
                    + Double.parseDouble(bean.getIntegralDeductionAmount()) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a label with a red asterisk followed by the title in dark grey, marking a required
     * field.
     */
    private CharSequence getMandatoryText(String text) {
        return new SpanUtils().append("*").setForegroundColor(ContextCompat.getColor(this, R.color.color_FF5133))
                .append(text).setForegroundColor(ContextCompat.getColor(this, R.color.color_363636))
                .create();
    }

    /**
     * Listeners go on etText's parent, so the whole row reacts to taps. If several are passed, the
     * last one wins, and arguments of other types are ignored.
     */
    private void initSelView(ProductSelectTextLayoutBinding inSelView, CharSequence title, Object... setOn) {
        inSelView.tvTitle.setText(title);
        if (setOn != null) {
            for (Object o : setOn) {
                if (o instanceof View.OnClickListener) {
                    ((View) inSelView.etText.getParent()).setOnClickListener((View.OnClickListener) o);
                } else if (o instanceof String) {
                    inSelView.etText.setHint((String) o);
                }
            }
        }
    }
}
