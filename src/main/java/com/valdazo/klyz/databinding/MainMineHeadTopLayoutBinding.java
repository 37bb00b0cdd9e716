/*
 * Holds a typed, non-null reference to each view with an id in the main_mine_head_top_layout
 * layout, and offers static factories that inflate or bind that layout through the AndroidX data
 * binding library. The inflate and bind overloads without a component argument call the overloads
 * that take one, passing DataBindingUtil.getDefaultComponent(). Those overloads call into
 * ViewDataBinding with R.layout.main_mine_head_top_layout. The views arrive through the protected
 * constructor, which a concrete subclass such as MainMineHeadTopLayoutBindingImpl calls after
 * finding each view in the inflated tree. No binding variables are declared, so callers use the
 * class only to reach views.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.widgets.FinalCircleImageView;
import com.valdazo.klyz.R;

public abstract class MainMineHeadTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopyInviteCode;

  @NonNull
  public final ImageView ivEditNickName;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMemberIcon;

  /**
   * The subclass casts the found view to FinalCircleImageView, so the layout element must be that
   * class or a subclass of it, or construction fails with a ClassCastException.
   */
  @NonNull
  public final FinalCircleImageView ivUserHead;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ConstraintLayout layoutAllOrder;

  @NonNull
  public final LinearLayout layoutGloryValue;

  @NonNull
  public final LinearLayout layoutGoLogin;

  @NonNull
  public final LinearLayout layoutIntegralExplain;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutOpenMember;

  /**
   * Despite its name, layoutTaskCenter is a TextView in this layout, while
   * MainMineHeadTopNewLayoutBinding declares the same field as a RelativeLayout, so code that
   * touches it cannot treat the two bindings alike.
   */
  @NonNull
  public final TextView layoutTaskCenter;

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

  @NonNull
  public final RecyclerView rvBottomService;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvTopService;

  @NonNull
  public final TextView tvCertificationState;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvIntegralTotal;

  @NonNull
  public final TextView tvIntegralTotalPg;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvMyFriend;

  @NonNull
  public final TextView tvMyFriendNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoCertificationState;

  @NonNull
  public final TextView tvSaleAfter;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipGrade;

  @NonNull
  public final TextView tvVipGradeInfo;

  @NonNull
  public final TextView tvWaitDelivery;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final TextView tvWaitReceive;

  /**
   * tvallMyFriend is a ConstraintLayout, not a TextView, so TextView methods such as setText are
   * not available on it.
   */
  @NonNull
  public final ConstraintLayout tvallMyFriend;

  @NonNull
  public final ConstraintLayout youren;

  /**
   * Takes the binding component, the root view and the count of observable fields, then one view
   * per field in the same order as the field declarations; the subclass passes 0 for the count.
   * Many neighbouring parameters share a type (six ImageViews in a row, long runs of TextViews),
   * so swapped arguments still compile but put one view into another view's field.
   */
  protected MainMineHeadTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopyInviteCode, ImageView ivEditNickName, ImageView ivHelp,
      ImageView ivMemberIcon, FinalCircleImageView ivUserHead, ImageView ivVipIcon,
      ConstraintLayout layoutAllOrder, LinearLayout layoutGloryValue, LinearLayout layoutGoLogin,
      LinearLayout layoutIntegralExplain, LinearLayout layoutLogin,
      ConstraintLayout layoutOpenMember, TextView layoutTaskCenter, ConstraintLayout layoutUserHead,
      ConstraintLayout layoutUserInfo, ConstraintLayout layoutWallet, ImageView meiren,
      ProgressBar pg, RecyclerView rvBottomService, RecyclerView rvTop, RecyclerView rvTopService,
      TextView tvCertificationState, TextView tvFinish, TextView tvIntegralTotal,
      TextView tvIntegralTotalPg, TextView tvInviteCode, TextView tvInviteFriend,
      TextView tvMyFriend, TextView tvMyFriendNum, TextView tvNickName,
      TextView tvNoCertificationState, TextView tvSaleAfter, TextView tvUserType,
      TextView tvVipDes, TextView tvVipGrade, TextView tvVipGradeInfo, TextView tvWaitDelivery,
      TextView tvWaitPay, TextView tvWaitReceive, ConstraintLayout tvallMyFriend,
      ConstraintLayout youren) {
    // Java requires the superclass constructor to run first; it stores the component and root
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyInviteCode = ivCopyInviteCode;
    this.ivEditNickName = ivEditNickName;
    this.ivHelp = ivHelp;
    this.ivMemberIcon = ivMemberIcon;
    this.ivUserHead = ivUserHead;
    this.ivVipIcon = ivVipIcon;
    this.layoutAllOrder = layoutAllOrder;
    this.layoutGloryValue = layoutGloryValue;
    this.layoutGoLogin = layoutGoLogin;
    this.layoutIntegralExplain = layoutIntegralExplain;
    this.layoutLogin = layoutLogin;
    this.layoutOpenMember = layoutOpenMember;
    this.layoutTaskCenter = layoutTaskCenter;
    this.layoutUserHead = layoutUserHead;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutWallet = layoutWallet;
    this.meiren = meiren;
    this.pg = pg;
    this.rvBottomService = rvBottomService;
    this.rvTop = rvTop;
    this.rvTopService = rvTopService;
    this.tvCertificationState = tvCertificationState;
    this.tvFinish = tvFinish;
    this.tvIntegralTotal = tvIntegralTotal;
    this.tvIntegralTotalPg = tvIntegralTotalPg;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteFriend = tvInviteFriend;
    this.tvMyFriend = tvMyFriend;
    this.tvMyFriendNum = tvMyFriendNum;
    this.tvNickName = tvNickName;
    this.tvNoCertificationState = tvNoCertificationState;
    this.tvSaleAfter = tvSaleAfter;
    this.tvUserType = tvUserType;
    this.tvVipDes = tvVipDes;
    this.tvVipGrade = tvVipGrade;
    this.tvVipGradeInfo = tvVipGradeInfo;
    this.tvWaitDelivery = tvWaitDelivery;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitReceive = tvWaitReceive;
    this.tvallMyFriend = tvallMyFriend;
    this.youren = youren;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static MainMineHeadTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes straight to inflateInternal; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() instead, which is null unless the app has set a default.
   */
  @Deprecated
  @NonNull
  public static MainMineHeadTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineHeadTopLayoutBinding>inflateInternal(inflater, R.layout.main_mine_head_top_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static MainMineHeadTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMineHeadTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMineHeadTopLayoutBinding>inflateInternal(inflater, R.layout.main_mine_head_top_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the layout id tells the library which
   * binding class to build for it.
   */
  public static MainMineHeadTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineHeadTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast holds because the binding built for
    // R.layout.main_mine_head_top_layout is a subclass of this class.
    return (MainMineHeadTopLayoutBinding)bind(component, view, R.layout.main_mine_head_top_layout);
  }
}
