/*
 * Lets a merchant capture both sides of a legal representative's ID card, read them with the Baidu
 * OCR SDK, set the card's validity dates and send the result back to the calling screen. Tapping a
 * photo slot records the side in imgPosition and hands control to the presenter's selOrShow.
 * initAccessTokenWithAkSk gets an OCR token and then opens the camera, writing to FILE_PATH.
 * onActivityResult runs recognition on that file and passes the result to the presenter. All form
 * data lives in presenter fields, which the click handlers, the date pickers and updateView read
 * and write; the save button copies them into presenter.ssib and finishes.
 */
package com.valdazo.klyz.ui.shop.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.config.AppConfig;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopSettleinIdcardActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.DateUtil;
import com.valdazo.klyz.ui.shop.contract.ShopSettleInIdCardContract;
import com.valdazo.klyz.ui.shop.presenter.ShopSettleInIdCardPresenter;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/shop/settlein/idcard")
public class ShopSettleInIdCardActivity extends BaseBindMvpBaseActivity<ShopSettleInIdCardPresenter, ShopSettleinIdcardActivityBinding> implements ShopSettleInIdCardContract.IView {
    /**
     * Request code for the ID card camera; the launch and the result check both use the literal 1,
     * which equals this value.
     */
    private static final int REQUEST_CODE_IDCARD = 1;
    private static final int STATE_AUDIT = 3;
    private static final int STATE_FILL = 1;
    private static final int STATE_NONE = 0;
    private static final int STATE_NOT_AUDIT = 2;
    private TimePickerView mDatePickEndDialog;
    private TimePickerView mDatePickStartDialog;
    /**
     * Which card side the next capture is for: 1 for the front slot, 2 for the back slot, 0 until
     * a slot is tapped. It must be set before the camera opens, because onActivityResult reads it
     * to choose the side.
     */
    private int imgPosition = 0;
    private List<LocalMedia> selectList = new ArrayList();
    /**
     * Static camera output path, built once at class load and rebuilt with a fresh timestamp
     * before each camera launch. onActivityResult reads the same static value, so the path given
     * to the camera and the path sent to OCR match.
     */
    private static String FILE_PATH = AppConfig.DIR_SAVE_FILE + File.separator + System.currentTimeMillis() + ".jpg";
    /**
     * Set only by a successful token request; after that, later captures skip the token step.
     */
    private boolean hasGotToken = false;

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_settlein_idcard_activity;
    }

    @Override
    protected void setViewData(Bundle bundle) {
        // Wires each photo slot, its delete icon, the date fields and the save button to presenter
        // state, then draws the current state once.
        super.setViewData(bundle);
        setTitle("法人证件照");
        this.mBinding.includeMessage.tvMessage.setText("照片需要保证内容清晰，可辨别照片信息");
        this.mBinding.tvFirstState.setText("上传信息面");
        this.mBinding.tvSecondState.setText("上传国徽面");
        this.mBinding.includeFirstPhoto.tvPhotoHint.setText("上传信息面");
        this.mBinding.includeFirstPhoto.llPhoto.setBackgroundResource(R.drawable.shop_settlein_idcard_first_bg);
        this.mBinding.includeFirstPhoto.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the front side before selOrShow, which works from firstFile.
                ShopSettleInIdCardActivity.this.imgPosition = 1;
                ShopSettleInIdCardActivity.this.presenter.selOrShow(ShopSettleInIdCardActivity.this.presenter.firstFile);
            }
        });
        this.mBinding.includeFirstPhoto.ivPhotoDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the local file and the remote URL, so updateView falls through to
                // its last branch and hides the image and the delete icon.
                ShopSettleInIdCardActivity.this.presenter.firstFile = null;
                ShopSettleInIdCardActivity.this.presenter.firstUrl = null;
                ShopSettleInIdCardActivity.this.updateView();
            }
        });
        this.mBinding.tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopSettleInIdCardActivity.this.showStartDateDialog();
            }
        });
        this.mBinding.tvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopSettleInIdCardActivity.this.showStartDateDialog();
            }
        });
        this.mBinding.tvLongTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing the long-term option replaces any picked expiry date with the fixed
                // long-term text and counts as a change for the save button.
                ShopSettleInIdCardActivity.this.presenter.hasChange = true;
                ShopSettleInIdCardActivity.this.presenter.expiryDate = "长期有效";
                ShopSettleInIdCardActivity.this.mBinding.tvTimeEnd.setText(ShopSettleInIdCardActivity.this.presenter.expiryDate);
                ShopSettleInIdCardActivity.this.mBinding.btnSave.setEnabled(ShopSettleInIdCardActivity.this.presenter.hasChange && ShopSettleInIdCardActivity.this.presenter.canSave());
            }
        });
        this.mBinding.includeSecondPhoto.tvPhotoHint.setText("上传国徽面");
        this.mBinding.includeSecondPhoto.llPhoto.setBackgroundResource(R.drawable.shop_settlein_idcard_second_bg);
        this.mBinding.includeSecondPhoto.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the back side, so a capture from here is recognised as the back of the
                // card.
                ShopSettleInIdCardActivity.this.imgPosition = 2;
                ShopSettleInIdCardActivity.this.presenter.selOrShow(ShopSettleInIdCardActivity.this.presenter.secondFile);
            }
        });
        this.mBinding.includeSecondPhoto.ivPhotoDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopSettleInIdCardActivity.this.presenter.secondFile = null;
                ShopSettleInIdCardActivity.this.presenter.secondUrl = null;
                ShopSettleInIdCardActivity.this.updateView();
            }
        });
        // Draws any values the presenter already holds before the user interacts.
        updateView();
        this.mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Packs both dates into one bracketed string, for example signDate 2020-01-15 and
                // expiryDate 2040-01-15 give "[2020-01-15,2040-01-15]". A null date appears as the
                // text "null".
                ShopSettleInIdCardActivity.this.presenter.ssib.setIdCardValidTimeStr("[" + ShopSettleInIdCardActivity.this.presenter.signDate + "," + ShopSettleInIdCardActivity.this.presenter.expiryDate + "]");
                ShopSettleInIdCardActivity.this.presenter.ssib.setIdCardName(ShopSettleInIdCardActivity.this.presenter.idCardName);
                ShopSettleInIdCardActivity.this.presenter.ssib.setIdCardNumber(ShopSettleInIdCardActivity.this.presenter.idCardNumber);
                Intent intent = new Intent();
                // The filled bean goes back to the caller under the "data" extra with RESULT_OK.
                intent.putExtra("data", ShopSettleInIdCardActivity.this.presenter.ssib);
                ShopSettleInIdCardActivity.this.setResult(RESULT_OK, intent);
                ShopSettleInIdCardActivity.this.finish();
            }
        });
    }

    /**
     * Builds a year-month-day picker whose earliest selectable day is the sign date, so the expiry
     * date cannot be set before it.
     */
    private void showEndDateDialog() {
        Calendar currentDate = Calendar.getInstance();
        Calendar minCalendar = null;
        // Date.valueOf needs yyyy-MM-dd text, so the minimum is set only when signDate has at
        // least three dash-separated parts. Otherwise minCalendar stays null and the range has no
        // lower bound.
        if (this.presenter.signDate != null && this.presenter.signDate.length() > 0 && this.presenter.signDate.split("-").length > 2) {
            minCalendar = Calendar.getInstance();
            minCalendar.setTime(Date.valueOf(this.presenter.signDate));
        }
        this.mDatePickEndDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View view) {
                ShopSettleInIdCardActivity.this.presenter.hasChange = true;
                // The chosen day is stored as text through DateUtil.FORMAT_SHORT, and that text is
                // what later parsing and the saved validity string use.
                ShopSettleInIdCardActivity.this.presenter.expiryDate = DateUtil.dateToString(date, DateUtil.FORMAT_SHORT);
                ShopSettleInIdCardActivity.this.mBinding.tvTimeEnd.setText(ShopSettleInIdCardActivity.this.presenter.expiryDate);
                ShopSettleInIdCardActivity.this.mBinding.btnSave.setEnabled(ShopSettleInIdCardActivity.this.presenter.hasChange && ShopSettleInIdCardActivity.this.presenter.canSave());
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false).setTitleText("设置结束时间").setRangDate(minCalendar, null).setCancelText("取消").setSubmitText("确定").isCyclic(false).setLineSpacingMultiplier(2.5f).setOutSideCancelable(true).isCenterLabel(false).build();
        // Opens the picker on the stored expiry date when it parses. The long-term text has no
        // dashes, so in that case the picker opens on today.
        if (this.presenter.expiryDate != null && this.presenter.expiryDate.length() > 0 && this.presenter.expiryDate.split("-").length > 2) {
            currentDate.setTime(Date.valueOf(this.presenter.expiryDate));
            this.mDatePickEndDialog.setDate(currentDate);
        }
        this.mDatePickEndDialog.show();
    }

    /**
     * Start-date picker. Its selection chains straight into the end-date picker, so both dates are
     * set in one pass.
     */
    private void showStartDateDialog() {
        Calendar currentDate = Calendar.getInstance();
        this.mDatePickStartDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View view) {
                ShopSettleInIdCardActivity.this.presenter.hasChange = true;
                ShopSettleInIdCardActivity.this.presenter.signDate = DateUtil.dateToString(date, DateUtil.FORMAT_SHORT);
                ShopSettleInIdCardActivity.this.mBinding.tvTimeStart.setText(ShopSettleInIdCardActivity.this.presenter.signDate);
                ShopSettleInIdCardActivity.this.mBinding.btnSave.setEnabled(ShopSettleInIdCardActivity.this.presenter.hasChange && ShopSettleInIdCardActivity.this.presenter.canSave());
                // Opened after signDate is stored, so showEndDateDialog uses the new date as its
                // minimum.
                ShopSettleInIdCardActivity.this.showEndDateDialog();
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false).setTitleText("设置开始时间").setRangDate(null, null).setCancelText("取消").setSubmitText("确定").isCyclic(false).setLineSpacingMultiplier(2.5f).setOutSideCancelable(true).isCenterLabel(false).build();
        // Same dash check as the end picker before Date.valueOf. Without a usable signDate, the
        // picker opens on today.
        if (this.presenter.signDate != null && this.presenter.signDate.length() > 0 && this.presenter.signDate.split("-").length > 2) {
            currentDate.setTime(Date.valueOf(this.presenter.signDate));
            this.mDatePickStartDialog.setDate(currentDate);
        }
        this.mDatePickStartDialog.show();
    }

    @Override
    public void updateView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A freshly captured local file takes precedence over a URL loaded from the
                // server.
                if (ShopSettleInIdCardActivity.this.presenter.firstFile != null && ShopSettleInIdCardActivity.this.presenter.firstFile.length() > 0) {
                    Glide.with(ShopSettleInIdCardActivity.this.getActivityContext()).load(ShopSettleInIdCardActivity.this.presenter.firstFile).into(ShopSettleInIdCardActivity.this.mBinding.includeFirstPhoto.ivPhoto);
                    ShopSettleInIdCardActivity.this.mBinding.includeFirstPhoto.ivPhoto.setVisibility(View.VISIBLE);
                    ShopSettleInIdCardActivity.this.mBinding.includeFirstPhoto.ivPhotoDel.setVisibility(View.VISIBLE);
                } else if (ShopSettleInIdCardActivity.this.presenter.firstUrl != null && ShopSettleInIdCardActivity.this.presenter.firstUrl.length() > 0) {
                    // Relative server paths get the Constant.IMGURL prefix. For example
                    // "img/a.jpg" loads from IMGURL + "img/a.jpg", while a URL starting with
                    // "http" is used as is.
                    Glide.with(ShopSettleInIdCardActivity.this.getActivityContext()).load((ShopSettleInIdCardActivity.this.presenter.firstUrl.startsWith("http") ? "" : Constant.IMGURL) + ShopSettleInIdCardActivity.this.presenter.firstUrl).into(ShopSettleInIdCardActivity.this.mBinding.includeFirstPhoto.ivPhoto);
                    ShopSettleInIdCardActivity.this.mBinding.includeFirstPhoto.ivPhoto.setVisibility(View.VISIBLE);
                    ShopSettleInIdCardActivity.this.mBinding.includeFirstPhoto.ivPhotoDel.setVisibility(View.VISIBLE);
                } else {
                    ShopSettleInIdCardActivity.this.mBinding.includeFirstPhoto.ivPhoto.setVisibility(View.GONE);
                    ShopSettleInIdCardActivity.this.mBinding.includeFirstPhoto.ivPhotoDel.setVisibility(View.GONE);
                }
                if (ShopSettleInIdCardActivity.this.presenter.secondFile != null && ShopSettleInIdCardActivity.this.presenter.secondFile.length() > 0) {
                    Glide.with(ShopSettleInIdCardActivity.this.getActivityContext()).load(ShopSettleInIdCardActivity.this.presenter.secondFile).into(ShopSettleInIdCardActivity.this.mBinding.includeSecondPhoto.ivPhoto);
                    ShopSettleInIdCardActivity.this.mBinding.includeSecondPhoto.ivPhoto.setVisibility(View.VISIBLE);
                    ShopSettleInIdCardActivity.this.mBinding.includeSecondPhoto.ivPhotoDel.setVisibility(View.VISIBLE);
                } else if (ShopSettleInIdCardActivity.this.presenter.secondUrl != null && ShopSettleInIdCardActivity.this.presenter.secondUrl.length() > 0) {
                    // Same prefix rule as the front slot, with the condition written the other way
                    // round.
                    Glide.with(ShopSettleInIdCardActivity.this.getActivityContext()).load((!ShopSettleInIdCardActivity.this.presenter.secondUrl.startsWith("http") ? Constant.IMGURL : "") + ShopSettleInIdCardActivity.this.presenter.secondUrl).into(ShopSettleInIdCardActivity.this.mBinding.includeSecondPhoto.ivPhoto);
                    ShopSettleInIdCardActivity.this.mBinding.includeSecondPhoto.ivPhoto.setVisibility(View.VISIBLE);
                    ShopSettleInIdCardActivity.this.mBinding.includeSecondPhoto.ivPhotoDel.setVisibility(View.VISIBLE);
                } else {
                    ShopSettleInIdCardActivity.this.mBinding.includeSecondPhoto.ivPhoto.setVisibility(View.GONE);
                    ShopSettleInIdCardActivity.this.mBinding.includeSecondPhoto.ivPhotoDel.setVisibility(View.GONE);
                }
                ShopSettleInIdCardActivity.this.mBinding.tvTimeStart.setText(ShopSettleInIdCardActivity.this.presenter.signDate);
                ShopSettleInIdCardActivity.this.mBinding.tvTimeEnd.setText(ShopSettleInIdCardActivity.this.presenter.expiryDate);
                // Save is enabled only after a change, and only if the presenter's canSave check
                // passes.
                ShopSettleInIdCardActivity.this.mBinding.btnSave.setEnabled(ShopSettleInIdCardActivity.this.presenter.hasChange && ShopSettleInIdCardActivity.this.presenter.canSave());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed capture leaves all state unchanged.
        if (resultCode != -1) {
            return;
        }
        // Only camera results from the ID card launch are handled; other request codes are
        // ignored.
        if (requestCode == 1) {
            IDCardParams params = new IDCardParams();
            params.setImageFile(new File(FILE_PATH));
            // Any position other than 2 is treated as the front, and the captured path is stored
            // on that side before recognition starts.
            if (this.imgPosition != 2) {
                params.setIdCardSide("front");
                this.presenter.firstFile = FILE_PATH;
            } else {
                params.setIdCardSide("back");
                this.presenter.secondFile = FILE_PATH;
            }
            params.setDetectDirection(true);
            params.setImageQuality(20);
            // On success, the presenter stores the OCR fields, the view redraws with the new
            // photo, and the presenter then uploads the picture. On failure, only a toast with the
            // SDK message is shown, although the local path has already been recorded.
            OCR.getInstance(this).recognizeIDCard(params, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    ShopSettleInIdCardActivity.this.presenter.saveResult(result);
                    ShopSettleInIdCardActivity.this.updateView();
                    ShopSettleInIdCardActivity.this.presenter.upLoadPic();
                }

                @Override
                public void onError(OCRError error) {
                    ToastUtils.showShort(error.getMessage());
                }
            });
        }
    }

    // Normalizes OCR date text (yyyyMMdd or 11-char dates) to yyyy-MM-dd.
    public static String getTime(String str) {
        // The argument must be non-null, because the length check dereferences it. The value "无"
        // maps to an empty string. An 8-character value like "20200115" becomes "2020-01-15". An
        // 11-character value like "2020年01月15日" takes characters 0–3, 5–6 and 8–9 to give
        // "2020-01-15". Text containing "长期" collapses to "长期", and anything else is returned
        // unchanged.
        if (!"无".equals(str)) {
            if (str.length() == 8) {
                return str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8);
            } else if (str.length() == 11) {
                return str.substring(0, 4) + "-" + str.substring(5, 7) + "-" + str.substring(8, 10);
            } else if (str.contains("长期")) {
                return "长期";
            } else {
                return str;
            }
        } else {
            return "";
        }
    }

    // Opens the ID card camera once an OCR access token has been obtained.
    @Override
    public void initAccessTokenWithAkSk() {
        // Once a token exists, each launch makes a new timestamped output file and tells the SDK
        // camera which side to frame: 1 is front, anything else is back.
        if (this.hasGotToken) {
            FILE_PATH = AppConfig.DIR_SAVE_FILE + File.separator + System.currentTimeMillis() + ".jpg";
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath", FILE_PATH);
            intent.putExtra("contentType", this.imgPosition == 1 ? "IDCardFront" : "IDCardBack");
            startActivityForResult(intent, 1);
            return;
        }
        // With no token yet, the SDK is asked for one first. On success, this method calls itself,
        // now taking the camera branch above. On error, the stack trace is printed and nothing
        // else happens, so hasGotToken stays false and the next tap tries again.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                ShopSettleInIdCardActivity.this.hasGotToken = true;
                ShopSettleInIdCardActivity.this.initAccessTokenWithAkSk();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, this, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    @Override
    public void showBigImage(String str) {
        // Opens the routed photo viewer for one image, with type 1 and the image path or URL.
        ARouter.getInstance().build("/look/photo/path").withInt("type", 1).withString("photoUrl", str).navigation();
    }

    /**
     * Opens the same viewer route with a list of images, starting at the given position.
     */
    public static void showBigImage(ArrayList<String> list, int position) {
        ARouter.getInstance().build("/look/photo/path").withInt("position", position).withStringArrayList("photoUrl", list).navigation();
    }
}
