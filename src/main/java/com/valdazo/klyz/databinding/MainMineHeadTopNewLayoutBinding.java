/*
 * Holds a typed, non-null reference to each view with an id in the main_mine_head_top_new_layout
 * layout, and offers static factories to inflate it or bind an existing view through the AndroidX
 * data binding library. Compared with MainMineHeadTopLayoutBinding, it adds views such as
 * ivSetting, layoutCardPackage, layoutIntegral, tvTitle and the agent, dealer, mall and
 * grapefruit-service lists. It drops the friend views, rvTop and the two top and bottom service
 * lists. Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one, which use R.layout.main_mine_head_top_new_layout. A subclass supplies the
 * views through the protected constructor, and no binding variables are declared.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.widgets.FinalCircleImageView;
import com.valdazo.klyz.R;

public abstract class MainMineHeadTopNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopyInviteCode;

  @NonNull
  public final ImageView ivEditNickName;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final ImageView ivSetting;

  /**
   * The view found in the layout is cast to FinalCircleImageView, so the layout element must be
   * that class or a subclass of it, or construction fails with a ClassCastException.
   */
  @NonNull
  public final FinalCircleImageView ivUserHead;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout layoutAgentManage;

  @NonNull
  public final ConstraintLayout layoutAllOrder;

  @NonNull
  public final ConstraintLayout layoutCardPackage;

  @NonNull
  public final LinearLayout layoutDealerManage;

  @NonNull
  public final LinearLayout layoutGloryValue;

  @NonNull
  public final LinearLayout layoutGoLogin;

  @NonNull
  public final ConstraintLayout layoutIntegral;

  @NonNull
  public final LinearLayout layoutIntegralExplain;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutOpenMember;

  /**
   * Here layoutTaskCenter is a RelativeLayout, whereas MainMineHeadTopLayoutBinding declares it as
   * a TextView, so code shared between the two bindings cannot read the field through one type.
   */
  @NonNull
  public final RelativeLayout layoutTaskCenter;

  @NonNull
  public final ConstraintLayout layoutUserHead;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final ImageView meiren;

  @NonNull
  public final ProgressBar pg;

  /**
   * The four RecyclerView fields sit next to each other in the constructor parameters as well,
   * where a swap would go unnoticed by the compiler.
   */
  @NonNull
  public final RecyclerView rvAgentManage;

  @NonNull
  public final RecyclerView rvDealerManage;

  @NonNull
  public final RecyclerView rvGrapefruitService;

  @NonNull
  public final RecyclerView rvMallManage;

  @NonNull
  public final TextView tvCertificationState;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGloryValue;

  @NonNull
  public final TextView tvIntegralTotal;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoCertificationState;

  @NonNull
  public final TextView tvSaleAfter;

  @NonNull
  public final TextView tvStartBusinessCenter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipGrade;

  @NonNull
  public final TextView tvWaitDelivery;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final TextView tvWaitReceive;

  @NonNull
  public final ConstraintLayout youren;

  /**
   * Parameters follow the field declaration order, after the component, the root and the count of
   * observable fields the subclass tracks. Neighbours of the same type, such as rvAgentManage,
   * rvDealerManage, rvGrapefruitService and rvMallManage, or the long run of TextViews, would
   * still compile if swapped but would put each view into another view's field.
   */
  protected MainMineHeadTopNewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCopyInviteCode, ImageView ivEditNickName, ImageView ivHelp,
      ImageView ivMemberIcon, ImageView ivSetting, FinalCircleImageView ivUserHead,
      ImageView ivVipIcon, LinearLayout layoutAgentManage, ConstraintLayout layoutAllOrder,
      ConstraintLayout layoutCardPackage, LinearLayout layoutDealerManage,
      LinearLayout layoutGloryValue, LinearLayout layoutGoLogin, ConstraintLayout layoutIntegral,
      LinearLayout layoutIntegralExplain, LinearLayout layoutLogin,
      ConstraintLayout layoutOpenMember, RelativeLayout layoutTaskCenter,
      ConstraintLayout layoutUserHead, ConstraintLayout layoutUserInfo,
      ConstraintLayout layoutWallet, ImageView meiren, ProgressBar pg,
      RecyclerView rvAgentManage, RecyclerView rvDealerManage,
      RecyclerView rvGrapefruitService, RecyclerView rvMallManage, TextView tvCertificationState,
      TextView tvDescribe, TextView tvFinish, TextView tvGloryValue, TextView tvIntegralTotal,
      TextView tvInviteCode, TextView tvNickName, TextView tvNoCertificationState,
      TextView tvSaleAfter, TextView tvStartBusinessCenter, TextView tvTitle, TextView tvUserType,
      TextView tvVipDes, TextView tvVipGrade, TextView tvWaitDelivery, TextView tvWaitPay,
      TextView tvWaitReceive, ConstraintLayout youren) {
    // Java requires the superclass constructor to run first; it stores the component and root
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyInviteCode = ivCopyInviteCode;
    this.ivEditNickName = ivEditNickName;
    this.ivHelp = ivHelp;
    this.ivMemberIcon = ivMemberIcon;
    this.ivSetting = ivSetting;
    this.ivUserHead = ivUserHead;
    this.ivVipIcon = ivVipIcon;
    this.layoutAgentManage = layoutAgentManage;
    this.layoutAllOrder = layoutAllOrder;
    this.layoutCardPackage = layoutCardPackage;
    this.layoutDealerManage = layoutDealerManage;
    this.layoutGloryValue = layoutGloryValue;
    this.layoutGoLogin = layoutGoLogin;
    this.layoutIntegral = layoutIntegral;
    this.layoutIntegralExplain = layoutIntegralExplain;
    this.layoutLogin = layoutLogin;
    this.layoutOpenMember = layoutOpenMember;
    this.layoutTaskCenter = layoutTaskCenter;
    this.layoutUserHead = layoutUserHead;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutWallet = layoutWallet;
    this.meiren = meiren;
    this.pg = pg;
    this.rvAgentManage = rvAgentManage;
    this.rvDealerManage = rvDealerManage;
    this.rvGrapefruitService = rvGrapefruitService;
    this.rvMallManage = rvMallManage;
    this.tvCertificationState = tvCertificationState;
    this.tvDescribe = tvDescribe;
    this.tvFinish = tvFinish;
    this.tvGloryValue = tvGloryValue;
    this.tvIntegralTotal = tvIntegralTotal;
    this.tvInviteCode = tvInviteCode;
    this.tvNickName = tvNickName;
    this.tvNoCertificationState = tvNoCertificationState;
    this.tvSaleAfter = tvSaleAfter;
    this.tvStartBusinessCenter = tvStartBusinessCenter;
    this.tvTitle = tvTitle;
    this.tvUserType = tvUserType;
    this.tvVipDes = tvVipDes;
    this.tvVipGrade = tvVipGrade;
    this.tvWaitDelivery = tvWaitDelivery;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitReceive = tvWaitReceive;
    this.youren = youren;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static MainMineHeadTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes straight to inflateInternal; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default.
   */
  @Deprecated
  @NonNull
  public static MainMineHeadTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineHeadTopNewLayoutBinding>inflateInternal(inflater, R.layout.main_mine_head_top_new_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached;
   * the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static MainMineHeadTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMineHeadTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMineHeadTopNewLayoutBinding>inflateInternal(inflater, R.layout.main_mine_head_top_new_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from main_mine_head_top_new_layout; the layout id tells
   * the library which binding class to build.
   */
  public static MainMineHeadTopNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineHeadTopNewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast holds because the binding built for
    // this layout id is a subclass of this class.
    return (MainMineHeadTopNewLayoutBinding)bind(component, view, R.layout.main_mine_head_top_new_layout);
  }
}
