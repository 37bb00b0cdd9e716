/*
 * Shows a bottom-sheet gift picker: it loads gift categories and gift lists through Giftimpl,
 * which reports back via giftClass, giftList and error, and lays the gifts out eight per page in a
 * ViewPager of grids. Picking a gift in a grid sets the current gift, resets the quantity to one
 * and recomputes the total price. The send button passes gift, quantity, price and section code to
 * the registered SendCallBack. Two separate requests fill the balance text and the level progress.
 * The constructors start the category and level requests at once, while views exist only after
 * showDialog inflates the layout; showDialog replays any category list already stored.
 */
package com.valdazo.klyz.removal.gift.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.gift.bean.GiftClassInfo;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;
import com.valdazo.klyz.removal.gift.bean.UserEarInfo;
import com.valdazo.klyz.removal.gift.bean.UserInfoResult;
import com.valdazo.klyz.removal.gift.callback.GetUserEarInfoCallback;
import com.valdazo.klyz.removal.gift.callback.GiftCallback;
import com.valdazo.klyz.removal.gift.impl.GetUserEarInfoImpl;
import com.valdazo.klyz.removal.gift.impl.Giftimpl;
import com.valdazo.klyz.removal.gift.widget.CirclePageIndicator;
import com.valdazo.klyz.removal.gift.widget.CustomGrideView;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.NumberFormatUtil;
import com.valdazo.klyz.removal.util.SPUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity;
import com.eralp.circleprogressview.CircleProgressView;
import com.eralp.circleprogressview.ProgressAnimationListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Giftimpl gets this object as its GiftCallback, so list results come back into giftClass and
 * giftList. The object is also the single click listener for every button, and onClick dispatches
 * on the view id.
 */
public class TRTCGiftDialog implements GiftCallback, View.OnClickListener {

    /**
     * Tag used when logging a failure to parse level info.
     */
    private String TAG = this.getClass().getSimpleName();
    private TextView tvRecharge, tvOpen, tvBalance, btnSend, mingcheng, jiage, meng, tvGiftTitle, tvGiftContent;
    private ImageView douIv, touxiang, batterImage;
    private AnimationDrawable batterAnimate;
    private LinearLayout onliwu, layout, llGiftType;
    private RelativeLayout relativeLayout;
    private CirclePageIndicator mCirclePageIndicator;
    private TabLayout tabLayout;
    private ProgressBar progressBar;
    private TextView tvGift, tvLoveGroup, tvBackPack, tvCurrentLevel, tvNextCount;
    private View dirviderBottom;
    /**
     * Gifts of the section now shown, followed by blank filler entries that round the count up to
     * a multiple of eight.
     */
    private List<GiftListInfo.ObjBean> mList;
    /**
     * Full category list as received, including the category that the tabs leave out; showDialog
     * replays it.
     */
    private List<GiftClassInfo.ObjBean> mListBeans;
    /**
     * Categories that have a tab; index i matches tab position i, so a selected tab can find its
     * key.
     */
    private List<GiftClassInfo.ObjBean> mTabBeans;
    private String[] tabStr;
    private Dialog dialog;
    private Giftimpl giftPresent;
    private int num = 1; //送出的礼物数量
    private double price, restmoney;   //所需的总价,用户口袋价格
    /**
     * Gifts per grid page; the padding in giftList also uses a literal 8.
     */
    private int pageSize = 8;
    /**
     * Balance as text, taken from the last successful user-info response.
     */
    private String peas;
    private Activity activity;
    private GiftPageAdapter giftPageAdapter;
    private ViewPager mViewPager;
    /**
     * Selected gift; it is set to null when the section changes and filled again by the next
     * non-empty list, and send shows a toast while it is null.
     */
    private GiftListInfo.ObjBean currentGift;
    private int curIndex = 0;
    /**
     * Key of the selected tab category, reused to reload that category when the regular gift
     * section is picked again.
     */
    private String key;
    /**
     * 1 by default; 1 hides the section row and makes send close the dialog, any other value shows
     * the row and uses the combo or cooldown send paths.
     */
    private int type = 1;
    private int index = 0;
    private String receiverUserid, viptype, roomId;
    /**
     * Gate for ordinary sends when type is not 1: false while the two-second cooldown ring runs,
     * true again when it ends.
     */
    private boolean isquan = true;
    private boolean isBatter = false;
    private String taskCode = "";
    /**
     * One page view per eight gifts, in page order; GiftPageAdapter serves its pages from this
     * list.
     */
    private List<View> imageViewList = new ArrayList<>();
    /**
     * Holds the currenType given with the last grid selection; on a page change, grids whose
     * getType differs have their adapters cleared.
     */
    private int mSelectPagerPosition;
    private CircleProgressView circleProgressView;
    /**
     * Grids made by initGrideView; the page-change listener walks this list.
     */
    private List<CustomGrideView> grideList = new ArrayList<>();
    private TextView selectTextView;
    private SendCallBack sendCallBack;
    // -1：普通礼物   0：心动礼物   1：背包礼物
    private int tfKnapsackGift = -1;
    /**
     * buyType of the first gift in the last non-empty list.
     */
    private int giftType;
    private int buyType;

    /**
     * Receives the chosen gift, the quantity, the total price and the section code as text ("-1",
     * "0" or "1").
     */
    public interface SendCallBack {
        void sendGift(GiftListInfo.ObjBean currentGift, int num, double price, String TKnapsackGif);
    }

    /**
     * Uses the default type 1 with no receiver or room. Requests go out before any view exists,
     * and showDialog binds the views later.
     */
    public TRTCGiftDialog(Activity activity) {
        this.activity = activity;
        initPager();
        mList = new ArrayList<>();
        dialog = new Dialog(activity, R.style.BottomDialog);
        giftPresent = new Giftimpl(this);
        giftPresent.getGiftClass();
        getUserEarInfo();
    }

    /**
     * roomId stays null here, so the backpack section asks for goods with a null room.
     */
    public TRTCGiftDialog(Activity activity, String viptype, int type, String receiverUserid) {
        this.activity = activity;
        this.viptype = viptype;
        this.type = type;
        this.receiverUserid = receiverUserid;
        initPager();
        mList = new ArrayList<>();
        giftPresent = new Giftimpl(this);
        dialog = new Dialog(activity, R.style.BottomDialog);
        giftPresent.getGiftClass();
        getUserEarInfo();
    }

    /**
     * roomId is kept for the backpack section, which passes it to getGoodsList.
     */
    public TRTCGiftDialog(Activity activity, String viptype, int type, String receiverUserid, String roomId) {
        this.roomId = roomId;
        this.activity = activity;
        this.viptype = viptype;
        this.type = type;
        this.receiverUserid = receiverUserid;
        initPager();
        mList = new ArrayList<>();
        dialog = new Dialog(activity, R.style.BottomDialog);
        giftPresent = new Giftimpl(this);
        giftPresent.getGiftClass();
        getUserEarInfo();
    }

    /**
     * The adapter is made before any ViewPager exists; showDialog attaches it.
     */
    private void initPager() {
        giftPageAdapter = new GiftPageAdapter();
    }

    public void setSendCallBack(SendCallBack sendCallBack) {
        this.sendCallBack = sendCallBack;
    }

    /**
     * Inflates a fresh layout on each call and rebinds every view field, so the fields always
     * point at the views of the dialog now showing. It then refreshes the balance and level and
     * rebuilds tabs from stored categories before showing the window.
     */
    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_gift, null);
        dialog.setContentView(view);

        mViewPager = view.findViewById(R.id.viewpager);
        mViewPager.setAdapter(giftPageAdapter);

        mCirclePageIndicator = (CirclePageIndicator) view.findViewById(R.id.bannerIndicator);

        tvRecharge = (TextView) view.findViewById(R.id.tv_recharge);
        tvOpen = (TextView) view.findViewById(R.id.tv_open);
        douIv = (ImageView) view.findViewById(R.id.gift_dou_iv);
        tvBalance = (TextView) view.findViewById(R.id.tv_balance);
        btnSend = (TextView) view.findViewById(R.id.btn_send);
        onliwu = (LinearLayout) view.findViewById(R.id.onliwu);
        meng = (TextView) view.findViewById(R.id.meng);
        // This id comes from the constraintlayout R class; onClick matches the same id and
        // dismisses the dialog.
        layout = (LinearLayout) view.findViewById(androidx.constraintlayout.widget.R.id.layout);
        touxiang = (ImageView) view.findViewById(R.id.img);
        mingcheng = (TextView) view.findViewById(R.id.tv_name);
        jiage = (TextView) view.findViewById(R.id.tv_price);

        //倒计时
        circleProgressView = (CircleProgressView) view.findViewById(R.id.circle_progress_view);

        //动画
        batterImage = (ImageView) view.findViewById(R.id.img_loadanima);
        // The drawable of this image must be an AnimationDrawable or the cast throws; it plays
        // while a combo gift is being sent.
        batterAnimate = (AnimationDrawable) batterImage.getDrawable();

        //礼物描述
        tvGiftTitle = (TextView) view.findViewById(R.id.tv_gift_title);
        tvGiftContent = (TextView) view.findViewById(R.id.tv_gift_content);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_gift_description);
        tabLayout = (TabLayout)view.findViewById(R.id.tabLayout);
        dirviderBottom = view.findViewById(R.id.divider_bottom);
        llGiftType = (LinearLayout) view.findViewById(R.id.ll_gift_type);
        tvGift = (TextView)view.findViewById(R.id.tv_gift);
        tvLoveGroup = (TextView)view.findViewById(R.id.tv_lovegroup);
        tvBackPack = (TextView)view.findViewById(R.id.tv_backpack);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        tvCurrentLevel = (TextView)view.findViewById(R.id.tvCurrentLevel);
        tvNextCount = (TextView)view.findViewById(R.id.tvNextCount);

        tvRecharge.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        layout.setOnClickListener(this);
        tvGift.setOnClickListener(this);
        tvLoveGroup.setOnClickListener(this);
        tvBackPack.setOnClickListener(this);

        // Underlines the open link text.
        tvOpen.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvOpen.getPaint().setAntiAlias(true);

        getUserInfo();
        // Stored categories exist only if a giftClass call got as far as saving them; the tabs are
        // then built on this layout.
        if (mListBeans != null) {
            giftClass(mListBeans);
        }
        getUserEarInfo();

        // Stretches the window to the full screen width and docks it at the bottom with the slide
        // style.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // The gift, love-group and backpack row appears only when type is not 1.
        if(type != 1){
            llGiftType.setVisibility(View.VISIBLE);
        }else{
            llGiftType.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes only the balance, for example after the user has recharged or sent a gift.
     */
    public void shuxin() {
        getUserInfo();
    }

    //获取用户信息
    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", UserInfoCache.getUserBean().getId());

        // The current user's id is passed twice to getPersonalInfo.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .getPersonalInfo(RequestUtil.getHeaders(), UserInfoCache.getUserBean().getId(), UserInfoCache.getUserBean().getId());

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    UserInfoResult uodateInfoResults = new Gson().fromJson(s, UserInfoResult.class);
                    // Status 200 updates the shown balance, peas and restmoney; any other status
                    // shows its message. Parse errors are caught and only printed.
                    if (uodateInfoResults.getStatus() == 200) {
                        tvBalance.setText(NumberFormatUtil.getFormatStrTwo(uodateInfoResults.getObj().getUser().getPeas() + ""));
                        peas = uodateInfoResults.getObj().getUser().getPeas() + "";
                        restmoney = uodateInfoResults.getObj().getUser().getRestMoney();
                    } else {
                        ToastUtils.showErrorCode(uodateInfoResults.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                // Network failure shows the message as a toast.
                ToastUtils.showShort(msg);
            }
        });

    }



    /**
     * Builds the grid for page curIndex over the whole list and the section code, so the grid can
     * pick out its own slice. Each call also adds another page-change listener to mViewPager. The
     * selection callback stores the gift, resets the quantity and recomputes the price.
     */
    private void initGrideView(int curIndex, List<GiftListInfo.ObjBean> list) {
        CustomGrideView gridView = new CustomGrideView(activity, list, curIndex, tfKnapsackGift);
        grideList.add(gridView);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On a page change, every grid whose type is not the last selected one has its
                // adapter cleared.
                for (CustomGrideView view : grideList) {
                    if (view != null && view.getType() != mSelectPagerPosition) {
                        view.clearAdapter();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        gridView.setOnGiftSelectCallBack(new CustomGrideView.EffectGiftCallBack() {
            @Override
            public void effectGiftId(GiftListInfo.ObjBean objBean, int currenType) {
                // Saves click position 1 once the user has picked a gift; giftList saves 0 for the
                // default first pick.
                SPUtils.saveGiftClickPosition(activity, 1);
                //每次选中之后，还原数量为 1
                mSelectPagerPosition = currenType;
                num = 1;
                //保存当前选中的礼物
                currentGift = objBean;
                // The description panel updates only when the gift has content text.
                if (objBean.getContent() != null) {
                    setGiftContent(objBean);
                }
                //计算总金额
                totalPrice(num);
            }
        });

        // The page view for this index is appended, so pages keep the order of the loop in
        // giftList.
        imageViewList.add(gridView.getViews(curIndex));
    }

    /**
     * Drops the category whose value equals the gift_love string, makes one tab per remaining
     * category, adds the tab listener, and loads the first tab's gifts.
     */
    @Override
    public void giftClass(List<GiftClassInfo.ObjBean> list) {
        List<String> beans = new ArrayList<>();
        List<GiftClassInfo.ObjBean> tabBeans = new ArrayList<>();
        for (int position = 0; position < list.size(); position++) {
            // Compares each value with the localized string; a category with a null value would
            // throw here.
            if (!list.get(position).getValue().equals(activity.getResources().getString(R.string.gift_love))) {
                beans.add(list.get(position).getValue());
                tabBeans.add(list.get(position));
            }
        }
        mTabBeans = tabBeans;

        tabStr = beans.toArray(new String[beans.size()]);

        for (int i = 0; i < tabStr.length; i++) {
            // addTab appends, so each call adds tabs after any already present.
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setCustomView(makeTabView(i));
        }
        initClick();
        mListBeans = list;
        // With no tabs, no list is requested and key keeps its old value.
        if (mTabBeans != null && mTabBeans.size() > 0) {
            key = mTabBeans.get(0).getKey();
            getGiftdata(mTabBeans.get(0).getKey());
        }

    }

    /**
     * Replaces the shown gifts: it builds the pages, selects the first gift, pads the list with
     * fillers and refreshes the pager. An empty or null list clears all pages and leaves
     * currentGift unchanged.
     */
    @Override
    public void giftList(List<GiftListInfo.ObjBean> list) {
        mList.clear();
        imageViewList.clear();
        if (list != null) {
            mList.addAll(list);
        }

        if (mList.size() > 0) {
            currentGift = mList.get(0);
            SPUtils.saveGiftClickPosition(activity, 0);
            // Page count is the ceiling of size over eight: 10 gifts give (10-1)/8+1 = 2 pages,
            // and 8 gifts give 7/8+1 = 1.
            for (int i = 0; i < (mList.size() - 1) / pageSize + 1; i++) {
                initGrideView(i, mList);
            }
            // Real gifts are marked banner "0" with only the first checked; fillers added next are
            // banner "1".
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setBanner("0");
                if (i == 0) {
                    mList.get(i).setChecked(true);
                } else {
                    mList.get(i).setChecked(false);
                }
            }
            // Pads to a full page: 10 gifts give a remainder of 2 and need 6 fillers, 16 in all; 8
            // gifts give 0 and need 8, but 8 % 8 == 0, so none are added.
            int shang = mList.size() % 8;
            int xia = pageSize - shang;
            if (xia % pageSize != 0) {
                for (int i1 = 0; i1 < xia; i1++) {
                    GiftListInfo.ObjBean objBean1 = new GiftListInfo.ObjBean();
                    objBean1.setBanner("1");
                    objBean1.setBuyType(1);
                    objBean1.setChecked(false);
                    mList.add(objBean1);
                }
            }
            // The first gift is selected, so the price is computed for quantity one of that gift.
            giftType = currentGift.getBuyType();
            totalPrice(num);
        }

        // getItemPosition returns POSITION_NONE, so this rebuilds every page; the indicator is
        // then bound again.
        giftPageAdapter.notifyDataSetChanged();
        mCirclePageIndicator.setViewPager(mViewPager);
    }

    @Override
    public void error() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge:
                // Closes the picker before opening the recharge screen.
                dialog.dismiss();
                Intent intent = new Intent(activity, MyYouziDouActivity.class);
                activity.startActivity(intent);
                break;
            // Nothing is sent unless a gift is selected and has a non-empty name.
            case R.id.btn_send:
                if (currentGift != null) {
                    if (!TextUtils.isEmpty(currentGift.getName())) {
                        // With type 1 the gift is sent once and the dialog closes.
                        if (type == 1) {
                            if (sendCallBack != null) {
                                sendCallBack.sendGift(currentGift, num, price, tfKnapsackGift + "");
                            }
                            dialog.dismiss();
                        } else {
                            // Gift type 3 has no cooldown. In the regular section the combo
                            // animation starts and runs until sendGiftResult stops it, and other
                            // sections send with no animation.
                            if (currentGift.getGiftType() == 3) {
                                if (mList != null && mList.size() > 0) {
                                    if (-1 == tfKnapsackGift) {
                                        batterImage.setVisibility(View.VISIBLE);
                                        batterAnimate.start();
                                        if (sendCallBack != null) {
                                            sendCallBack.sendGift(currentGift, num, price, tfKnapsackGift + "");
                                        }
                                    } else {
                                        if (sendCallBack != null) {
                                            sendCallBack.sendGift(currentGift, num, price, tfKnapsackGift + "");
                                        }
                                    }
                                }
                            } else if (isquan) {
                                isquan = false;
                                meng.setVisibility(View.VISIBLE);
                                zhaozi();
                                if (sendCallBack != null) {
                                    sendCallBack.sendGift(currentGift, num, price, tfKnapsackGift + "");
                                }
                            }
                        }

                    }
                } else {
                    ToastUtils.showShort("请选择礼物");
                }

                break;
            case androidx.constraintlayout.widget.R.id.layout:
                dialog.dismiss();
                break;
            // Highlights the regular section, shows the tabs and reloads the current tab's
            // category; key + "" gives "null" when no tab key was ever set.
            case R.id.tv_gift:
                tvLoveGroup.setTextColor(activity.getResources().getColor(R.color.color_999999));
                tvBackPack.setTextColor(activity.getResources().getColor(R.color.color_999999));
                tvLoveGroup.setBackground(null);
                tvBackPack.setBackground(null);

                tvGift.setTextColor(activity.getResources().getColor(R.color.white));
                tvGift.setBackground(activity.getResources().getDrawable(R.drawable.shape_bg_gray_r12));

                tabLayout.setVisibility(View.VISIBLE);
                dirviderBottom.setVisibility(View.VISIBLE);

                // Cleared so that send shows a toast until the new list selects its first gift.
                currentGift = null;
                giftPresent.getGiftList(key + "");
                tfKnapsackGift = -1;
                break;
            // Love-group section: loads the fixed category "6" with section code 0 and hides the
            // tabs.
            case R.id.tv_lovegroup:
                tvGift.setTextColor(activity.getResources().getColor(R.color.color_999999));
                tvBackPack.setTextColor(activity.getResources().getColor(R.color.color_999999));
                tvGift.setBackground(null);
                tvBackPack.setBackground(null);

                tvLoveGroup.setTextColor(activity.getResources().getColor(R.color.white));
                tvLoveGroup.setBackground(activity.getResources().getDrawable(R.drawable.shape_bg_gray_r12));

                tabLayout.setVisibility(View.INVISIBLE);
                dirviderBottom.setVisibility(View.INVISIBLE);

                currentGift = null;
                giftPresent.getGiftList("6");
                tfKnapsackGift = 0;
                break;
            // Backpack section: asks for goods with roomId instead of a category key, with section
            // code 1.
            case R.id.tv_backpack:
                tvGift.setTextColor(activity.getResources().getColor(R.color.color_999999));
                tvLoveGroup.setTextColor(activity.getResources().getColor(R.color.color_999999));
                tvGift.setBackground(null);
                tvLoveGroup.setBackground(null);

                tvBackPack.setTextColor(activity.getResources().getColor(R.color.white));
                tvBackPack.setBackground(activity.getResources().getDrawable(R.drawable.shape_bg_gray_r12));

                tabLayout.setVisibility(View.INVISIBLE);
                dirviderBottom.setVisibility(View.INVISIBLE);

                tfKnapsackGift = 1;
                currentGift = null;
                giftPresent.getGoodsList(roomId);
                break;
            default:
                break;
        }
    }

    /**
     * Cooldown after an ordinary send: the ring fills from 0 to 100 over 2000 ms from angle 275.
     * When it ends, the ring and mask hide and isquan opens sending again. A new end listener is
     * added on each call.
     */
    private void zhaozi() {
        //动画初始化 (100f是最大进度)
        circleProgressView.setProgress(0);
        circleProgressView.setVisibility(View.VISIBLE);
        circleProgressView.setTextEnabled(false);
        //animation için değişkenin atanması
        circleProgressView.setInterpolator(new AccelerateDecelerateInterpolator());
        circleProgressView.setStartAngle(275f);

        //2 saniyede ilerleme animasyonu
        circleProgressView.setProgressWithAnimation(100, 2000);

        //Animasyon dinleyici
        circleProgressView.addAnimationListener(new ProgressAnimationListener() {
            @Override
            public void onValueChanged(float value) {}

            @Override
            public void onAnimationEnd() {
                circleProgressView.setVisibility(View.GONE);
                meng.setVisibility(View.GONE);
                isquan = true;
            }
        });

    }

    /**
     * Called by the owner when a send finishes; for a type 3 gift it stops and hides the combo
     * animation. It reads currentGift, so a gift must still be selected.
     */
    public void sendGiftResult() {
        if (currentGift.getGiftType() == 3) {
            isBatter = true;
            batterAnimate.stop();
            batterImage.setVisibility(View.GONE);
        }
    }

    /**
     * price = num × basicPrice; with num 1 and "52" this is 52.0. A null base price keeps the
     * previous price, and text that is not a number throws NumberFormatException.
     */
    @SuppressLint("DefaultLocale")
    private void totalPrice(int num) {
        if (currentGift.getBasicPrice() != null) {
            price = num * Double.parseDouble(currentGift.getBasicPrice());
        }
    }

    /**
     * Shows or hides the description panel by buyType. buyType 1 shows it only for the gift with
     * one fixed name; buyType 2 shows it only when type is 2 and the name is set; buyType 3 and
     * other values leave the panel as it is.
     */
    private void setGiftContent(GiftListInfo.ObjBean objBean) {
        switch (objBean.getBuyType()) {
            case 1:
                relativeLayout.setVisibility(View.GONE);
                if (objBean.getName() != null) {
                    if (objBean.getName().equals("乐柚女神")) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        tvGiftTitle.setText(objBean.getName());
                        tvGiftContent.setText(Html.fromHtml(objBean.getContent()));
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                relativeLayout.setVisibility(View.GONE);
                if (type == 1){
                    relativeLayout.setVisibility(View.GONE);
                }
                if (type == 2){
                    relativeLayout.setVisibility(View.VISIBLE);
                    if (objBean.getName() != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        tvGiftTitle.setText(objBean.getName());
                        tvGiftContent.setText(Html.fromHtml(objBean.getContent()));
                    }
                }
                break;
            case 3:
                break;
            default:
                break;
        }
    }


    /*
     * 隐藏弹窗
     * */
    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Makes one tab view: the label from tabStr[i] in the unselected grey, with the icon hidden.
     * selectTextView is overwritten on each call, so it ends up holding the last tab's label.
     */
    private View makeTabView(int i) {
        View view = LayoutInflater.from(activity).
                inflate(R.layout.layout_tab_icon_left, null);
        selectTextView = (TextView) view.findViewById(R.id.textview);
        ImageView mImageView = (ImageView) view.findViewById(R.id.imageview);
        selectTextView.setText(tabStr[i]);
        selectTextView.setTextColor(activity.getResources().getColor(R.color.color_999999));
        mImageView.setVisibility(View.GONE);
        return view;
    }

    /**
     * The selected tab's label turns red and its category loads; the label of an unselected tab
     * turns grey again.
     */
    private void initClick() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.textview);
                textView.setTextColor(activity.getResources().getColor(R.color.color_ED5151));
                // The bounds check keeps a tab position past the end of mTabBeans from throwing.
                if (mTabBeans != null && mTabBeans.size() > tab.getPosition()) {
                    key = mTabBeans.get(tab.getPosition()).getKey();
                    getGiftdata(mTabBeans.get(tab.getPosition()).getKey());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.textview);
                textView.setTextColor(activity.getResources().getColor(R.color.color_999999));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Only asks for the list; the gifts arrive later through giftList.
     */
    public void getGiftdata(String key) {
        giftPresent.getGiftList(key);
    }


    //等级
    /**
     * 获取用户的等级信息
     */
    private void getUserEarInfo() {
        // On status 200 with a body, a max-level user gets a progress maximum of 100 and no
        // progress value. Other users get round(over / need × 100), so 30 over 120 gives 25. Both
        // labels use the gift_dqdj format. Failures are ignored and parse errors are logged.
        GetUserEarInfoImpl getUserEarInfo = new GetUserEarInfoImpl(new GetUserEarInfoCallback() {

            @Override
            public void getUserEarInfoSuccess(String result) {

                try {
                    UserEarInfo userEarInfo = new Gson().fromJson(result, UserEarInfo.class);
                    UserEarInfo.ObjBean objBean = userEarInfo.getObj();
                    if (200 == userEarInfo.getStatus() && objBean != null) {
                        if (objBean.getTfMaxLevel().equals("1")) {
                            progressBar.setMax(100);
                        } else {
                            long partage = Math.round((Double.valueOf(objBean.getOverExper()) / Double.valueOf(objBean.getNeedExper())) * 100);
                            progressBar.setProgress(Integer.valueOf((int) partage));
                        }
                        tvCurrentLevel.setText(activity.getResources().getString(R.string.gift_dqdj, objBean.getCurExperLevel()));
                        tvNextCount.setText(activity.getResources().getString(R.string.gift_dqdj, objBean.getNextExperLevel()));
                    }
                } catch (Exception e) {
                    Log.e(TAG, " getUserEarInfo " + e);
                }

            }

            @Override
            public void getUserEarInfoFail(String error) {

            }

            @Override
            public void complete() {

            }
        });
        getUserEarInfo.getUserEarInfo();
    }

    /**
     * Serves pages straight from imageViewList. instantiateItem adds the stored view itself, so
     * destroyItem must remove it before it can be added again.
     */
    class GiftPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViewList.size();
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViewList.get(position);
            container.addView(view);
            return view;
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page after a list reload.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
