/*
 * Displays the shop's settle-in record read-only: basic details, licence data, ID-card and licence
 * images, and an enabled or disabled status. setViewData labels each input row and disables
 * editing. Every onResume, including the one ShopInfoActivity calls after its request, pulls ssib
 * from the host activity and refills the views. The message and complaint rows are shown only when
 * the shop is not enabled.
 */
package com.valdazo.klyz.ui.shop.view;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import com.belnoto.common.config.AppContants;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopInfoSettleInFragmentBinding;
import com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.bumptech.glide.Glide;

public class ShopInfoSettleInFragment extends BaseBindingFragment<ShopInfoSettleInFragmentBinding> {

    private ShopSettleInBean ssib;

    /**
     * Stays false until a record with closeStatus "0" is seen, and keeps its last value if a later
     * read finds ssib null.
     */
    private boolean isOpen = false;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // The trailing empty string reaches initEditView as the hint, because the varargs are
        // sorted by type there.
        initEditView(mBinding.includeShopName, "店铺名称", "");
        initEditView(mBinding.includeShopID, "店铺ID", "");
        initEditView(mBinding.includeShopCategory, "经营类目", "");
        initEditView(mBinding.includeShopContact, "联系人", "");
        initEditView(mBinding.includeShopPhone, "联系方式", "");
        initEditView(mBinding.includeShopLicenseNum, "营业执照编号", "");
        initEditView(mBinding.includeShopLicenseDate, "营业执照有效期", "");
        initEditView(mBinding.includeShopLicenseAddress, "营业执照所在地", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    private void updateView() {
        // Assumes the host is ShopInfoActivity; any other host activity makes this cast fail.
        ssib = ((ShopInfoActivity) getActivity()).ssib;
        if (ssib != null) {

            // Any closeStatus other than "0", including null, counts as disabled.
            isOpen = "0".equals(ssib.getCloseStatus());//0:启用

            //店铺基本信息
            mBinding.includeShopName.etText.setText(ssib.getShopName());
            mBinding.includeShopID.etText.setText(ssib.getId());
            mBinding.includeShopCategory.etText.setText(ssib.getIndustryTypeName());
            mBinding.includeShopContact.etText.setText(ssib.getLegalPerson());
            mBinding.includeShopPhone.etText.setText(ssib.getLegalPersonPhone());

            // A null validity text shows only the label instead of the word "null".
            mBinding.tvIdCardValidTimeStr.setText("证件有效期：" + (ssib.getIdCardValidTimeStr() == null ? "" : ssib.getIdCardValidTimeStr()));

            mBinding.includeShopLicenseNum.etText.setText(ssib.getBusinessLicensesNo());
            mBinding.includeShopLicenseDate.etText.setText(getShopLicenseDate(ssib.getBusinessLicensesValidityTerm()));
            mBinding.includeShopLicenseAddress.etText.setText(ssib.getCompanyAddress());

            // Relative paths get AppContants.IMGURL prefixed, and values already starting with
            // "http" load as they are. A null or empty path skips loading and leaves the image
            // view as it was.
            if (ssib.getFrontIdCard() != null && ssib.getFrontIdCard().length() > 0)
                Glide.with(this).load((ssib.getFrontIdCard().startsWith("http") ? "" : AppContants.IMGURL) + ssib.getFrontIdCard()).into(mBinding.ivIdcardFirst);

            if (ssib.getReverseSideIdCard() != null && ssib.getReverseSideIdCard().length() > 0)
                Glide.with(this).load((ssib.getReverseSideIdCard().startsWith("http") ? "" : AppContants.IMGURL) + ssib.getReverseSideIdCard()).into(mBinding.ivIdcardSecond);

            if (ssib.getBusinessLicenses() != null && ssib.getBusinessLicenses().length() > 0)
                Glide.with(this).load((ssib.getBusinessLicenses().startsWith("http") ? "" : AppContants.IMGURL) + ssib.getBusinessLicenses()).into(mBinding.ivOtherFirst);
        }
        // Runs even without a record, so a null ssib on first load shows the disabled state with
        // both extra rows visible.
        mBinding.tvState.setText(isOpen ? "启用" : "禁用");
        mBinding.llMessage.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        mBinding.llComplaint.setVisibility(isOpen ? View.GONE : View.VISIBLE);
    }

    /**
     * Turns a bracketed range like "[a,b]" into "a 至 b", and "[a]" or "a," into just "a". Null
     * input, or text of one character or less after the brackets are removed, returns "".
     */
    public String getShopLicenseDate(String date) {
        String dateStr = "";
        if (date != null) {
            date = date.replace("[", "");
            date = date.replace("]", "");
            if (date.length() > 1) {
                String[] split = date.split(",");
                // "[start,end]" becomes "start 至 end"; a single date is shown alone
                switch (split.length) {
                    // Falls through into case 1, which puts the start in front of the " 至 end"
                    // part. Three or more parts match neither case and return "".
                    case 2:
                        dateStr += " 至 " + split[1];
                    case 1:
                        dateStr = split[0] + dateStr;
                    default:
                        return dateStr;
                }
            }
        }
        return dateStr;
    }

    /**
     * Each extra argument is applied by its type: a TextWatcher is attached, a String becomes the
     * hint, and an Integer sets the input type. Other types are ignored, and the field is disabled
     * whatever is passed.
     */
    private void initEditView(ShopSettleinInputLayoutBinding binding, String title, Object... objects) {
        binding.tvTitle.setText(title);
        binding.etText.setEnabled(false);
        if (objects != null) {
            for (Object o : objects) {
                if (o instanceof TextWatcher) {
                    binding.etText.addTextChangedListener((TextWatcher) o);
                } else if (o instanceof String) {
                    binding.etText.setHint((String) o);
                } else if (o instanceof Integer) {
                    binding.etText.setInputType((Integer) o);
                }
            }
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_info_settle_in_fragment;
    }
}
