/*
 * Profile completion screen that lets the user choose a birth date on a wheel picker, shows the
 * age derived from it, and picks one gallery image to show as the avatar. year, month and day hold
 * the last chosen date and seed the picker each time it reopens. setViewData first moves year to
 * 17 years before the current one. The photo picker runs under request code 2; onActivityResult
 * loads its first result with Glide. onDestroy clears the picker's cache files, and the next-step
 * button only shows a toast.
 */
package com.valdazo.klyz.ui.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.common.utils.config.GlideEngine;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.belnoto.core.utils.DataUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SettingUserCompleteInfoActivityBinding;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.Calendar;
import java.util.Date;

public class SettingUserCompleteInfoActivity extends BaseBindingBaseActivity<SettingUserCompleteInfoActivityBinding> {
    /**
     * Month is 1-based (1..12), as parsed from "MM". The year default is replaced in setViewData
     * before any picker can open.
     */
    private int year = 2002;
    private int month = 1;
    private int day = 1;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarColor(R.color.frame_base_white).
                navigationBarEnable(false).
                fitsSystemWindows(true).
                statusBarDarkFont(true, 0.2f).
                init();
    }


    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.setting_user_complete_info_activity;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // If DataUtils reports year Y, the picker first opens on January 1 of Y-17.
        year = DataUtils.getCurrentYear() - 17;// 减去最小可选的17岁
        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivityContext().finish();
            }
        });
        mBinding.includeTitle.tvRightName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivityContext().finish();
                ToastBaseUtil.showMessage("跳过");
            }
        });

        mBinding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastBaseUtil.showMessage("进入主页");

            }
        });

        mBinding.tvUserAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePickerView();
            }
        });
        mBinding.ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSelectPhoto();
            }
        });
    }


    private void showTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // All three start at the current moment; endDate is left there, so future dates cannot be
        // picked.
        Calendar endDate = Calendar.getInstance();

        // January 1, seventy years back; 0 is January because Calendar months are 0-based.
        startDate.set(DataUtils.getCurrentYear() - 70, 0, 1);
        // Converts the stored 1-based month to Calendar's 0-based form, e.g. 3 becomes 2.
        selectedDate.set(year, month - 1, day);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Splits the chosen date into parts and parses them back to ints, so "03" from
                // "MM" becomes 3.
                year = Integer.parseInt(TimeUtils.date2String(date, "yyyy"));
                month = Integer.parseInt(TimeUtils.date2String(date, "MM"));
                day = Integer.parseInt(TimeUtils.date2String(date, "dd"));
                // Age is the year difference, minus one while this year's birthday is still ahead.
                Calendar now = Calendar.getInstance();
                int age = now.get(Calendar.YEAR) - year;
                // Example: today is month 5 day 10 and the birth date is month 5 day 11, so a
                // 20-year difference becomes 19; on month 5 day 10 it stays 20.
                if (now.get(Calendar.MONTH) + 1 < month || (now.get(Calendar.MONTH) + 1 == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                    age--;
                }
                ToastBaseUtil.showMessage(year + "-" + month + "-" + day);
                mBinding.tvUserAge.setText(age + "");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .build();
        // Flags show year, month and day wheels and hide hour, minute and second.
        pvTime.show();
    }

    private void openSelectPhoto() {
        // Single-image selection with no compression or cropping; request code 2 must match the
        // check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(1)
                .compress(false)
                .enableCrop(false)
                .isOriginalImageControl(false)
                .forResult(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the current avatar stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                // An empty result list skips the update; only the first item is used.
                if (PictureSelector.obtainMultipleResult(data).size() > 0) {
                    LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    Log.i("onActivityResult", "是否压缩:" + localMedia.isCompressed());
                    Log.i("onActivityResult", "压缩:" + localMedia.getCompressPath());
                    Log.i("onActivityResult", "原图:" + localMedia.getPath());
                    Log.i("onActivityResult", "是否裁剪:" + localMedia.isCut());
                    Log.i("onActivityResult", "裁剪:" + localMedia.getCutPath());
                    Log.i("onActivityResult", "是否开启原图:" + localMedia.isOriginal());
                    Log.i("onActivityResult", "原图路径:" + localMedia.getOriginalPath());
                    Log.i("onActivityResult", "Android Q 特有Path:" + localMedia.getAndroidQToPath());
                    Log.i("onActivityResult", "宽高: " + localMedia.getWidth() + "x" + localMedia.getHeight());
                    Log.i("onActivityResult", "Size: " + localMedia.getSize());
                    Log.i("onActivityResult", "getRealPath: " + localMedia.getRealPath());
                    Log.i("onActivityResult", "最终得到的路径: " + AppFileUtil.getLocalMediaToString(localMedia));
                    // Shows the path chosen by AppFileUtil.getLocalMediaToString; the log lines
                    // above only print candidate paths and flags.
                    Glide.with(this).load(AppFileUtil.getLocalMediaToString(localMedia)).into(mBinding.ivUserHead);
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the picker's cached files, including cropped and compressed copies, when the
        // screen is destroyed.
        super.onDestroy();
        // 清空图片缓存，包括裁剪、压缩后的图片
        PictureFileUtils.deleteAllCacheDirFile(this);
    }
}
