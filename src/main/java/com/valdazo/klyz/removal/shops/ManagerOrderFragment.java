/*
 * Shows one tab of a seller's orders as a paged, pull-to-refresh list and runs the actions on each
 * row. getSellerGoodsList maps the tab title to a status code and posts it with the shop id,
 * search text and page. The result replaces the list for page 1 and is appended for later pages.
 * Shipping goes through a chain: the row's order number is stored, a confirm dialog opens the
 * logistics dialog, ExpressActivity returns the courier code and name, and a message carrying the
 * tracking number triggers sellerFaHuoHttp. Deleting and the other row buttons either call the
 * server or open another screen with the row's details.
 */
package com.valdazo.klyz.removal.shops;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.shops.adapter.ManagerOrderAdapter;
import com.valdazo.klyz.removal.shops.http.SellerServiceApi;
import com.valdazo.klyz.removal.shops.moudle.ExpressCompanyBean;
import com.valdazo.klyz.removal.shops.moudle.SellerOrderBean;
import com.valdazo.klyz.removal.shops.weiget.ChooseLogisticsDialog;
import com.valdazo.klyz.removal.shops.weiget.FaHuoAffirmDialog;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerOrderFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.layout_empty)
  LinearLayout layoutEmpty;

  /**
   * Courier code and name returned by ExpressActivity under request 1001; both are sent with the
   * shipment, and the name must match the one in a message 12 payload.
   */
  private String kuaidicode;
  private String kuaidiname;
  private ChooseLogisticsDialog mChooseLogisticsDialog;
  private ExpressCompanyBean.CompanyObj chooseCompanyObj;
  /**
   * Order number of the row whose ship button was pressed last; sellerFaHuoHttp reads it, so only
   * one shipment is in progress at a time.
   */
  private String faHuoOrderNum;
  /**
   * Sent as sellerId in every request; set it with setShopId before initView, because initView's
   * first load reads it.
   */
  private String shopId;
  private List<SellerOrderBean.ListBean> mList = new ArrayList<>();
  private ManagerOrderAdapter adapter;
  /**
   * Replaced in initView by the "extra" argument; its value selects the order status sent to the
   * server.
   */
  private String type = BaseApplication.getContext().getString(R.string.str_cat_view);
  /**
   * 1-based page of the last request; onRefresh and updateData reset it to 1, and onLoadMore
   * increments it.
   */
  private int page = 1;
  /**
   * Set by the host activity through setActivityHandler; it receives message 20 after a successful
   * shipment.
   */
  private Handler handler;
  private String searchStr = "";

  public void setShopId(String shopId) {
    this.shopId = shopId;
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_order_manager;
  }

  @Override
  protected void initView() {
    // The fragment must be created with arguments, and a null "extra" would make the status switch
    // in getSellerGoodsList throw.
    type = getArguments().getString("extra");
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);

    // The adapter shares mList, so every change to the list must be followed by a notify call.
    adapter = new ManagerOrderAdapter(getActivity(),mList);
    LinearLayoutManager managerVertical = new LinearLayoutManager(getActivity());
    managerVertical.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(managerVertical);
    recyclerView.setAdapter(adapter);

    getSellerGoodsList(page, searchStr, type);
  }

  @Override
  protected void initListener() {
    adapter.setOnItemClickListener(new ManagerOrderAdapter.onClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), MangerDetailActivity.class);
        SellerOrderBean.ListBean listBean = mList.get(position);
        intent.putExtra("SHOP_ID", shopId);
        intent.putExtra("TYPE", type);
        intent.putExtra("totalOrderNum", listBean.getTotalOrderNum());
        intent.putExtra("BUYER_ID", listBean.getBuyerId());
        startActivity(intent);
      }

      @Override
      public void onPayClick(View view, int position) {
        // Stored before the dialogs open because the shipment request is sent later, from
        // onHandleMsg.
        faHuoOrderNum = mList.get(position).getTotalOrderNum();
        new FaHuoAffirmDialog(getActivity(), new FaHuoAffirmDialog.ConfirmRequestInterface() {
          @Override
          public void confirmRequest(int state) {
            if (1 == state) {
              // The logistics dialog is built once and reused; each new shipment clears the chosen
              // company and the dialog's data before showing it.
              if (null == mChooseLogisticsDialog) {
                mChooseLogisticsDialog = new ChooseLogisticsDialog(getActivity(), getHandler());
                mChooseLogisticsDialog.setonkuaidi(new ChooseLogisticsDialog.SetKuaiDi() {

                  @Override
                  public void setkuidi() {
                    Intent intent = new Intent(getActivity(), ExpressActivity.class);
                    // The courier picked there comes back in onActivityResult under request 1001.
                    startActivityForResult(intent, 1001);
                  }
                });
              }
              chooseCompanyObj = null;
              mChooseLogisticsDialog.resertData();
              mChooseLogisticsDialog.showDialog();
            }
          }
        }).showDialog(BaseApplication.getContext().getString(R.string.str_afs_confirm_deliver_goods));
      }

      @Override
      public void onDeleteClick(View view, int position) {
        new FaHuoAffirmDialog(getActivity(), new FaHuoAffirmDialog.ConfirmRequestInterface() {
          @Override
          public void confirmRequest(int state) {
            if (1 == state) {
              // The position is read when the user confirms and is reused in deleteOrder's
              // callback to remove the same row.
              String orderNO = mList.get(position).getTotalOrderNum();
              deleteOrder(position, orderNO);
            }
          }
        }).showDialog(BaseApplication.getContext().getString(R.string.l_isdel));
      }

      @Override
      public void personHomeClick(View view, int position) {
        SellerOrderBean.ListBean listBean = mList.get(position);
        // For the signed-in user's own orders the profile opens with result request 1000; other
        // buyers' profiles open without one.
        if (TextUtils.equals(UserInfoCache.getUserBean().getId(), listBean.getBuyerId())) {
          Intent intent1 = new Intent(getActivity(), PersonalHomePageActivity.class);
          intent1.putExtra("INTENT_OTHER_USER_ID", UserInfoCache.getUserBean().getId());
          startActivityForResult(intent1, 1000);
        } else {
          Intent intent1 = new Intent(mContext, PersonalHomePageActivity.class);
          intent1.putExtra("INTENT_OTHER_USER_ID", listBean.getBuyerId());
          startActivity(intent1);
        }
      }

      @Override
      public void ckwlClick(View view, int position) {
        Intent intent = new Intent(mActivity, LogisticsActivity.class);
        // Passes the buyer phone and the order's courier name, courier code and tracking number.
        intent.putExtra("phone", mList.get(position).getBuyerPhone());
        intent.putExtra("company", mList.get(position).getExpressName());
        intent.putExtra("company_yw", mList.get(position).getExpressCode());
        intent.putExtra("logisticscode", mList.get(position).getExpressNum());
        startActivity(intent);
      }

      @Override
      public void yzddClick(View view, int position) {
        Intent i = new Intent(mActivity, VerificationActivity.class);
        i.putExtra("shopsId", shopId);
        startActivity(i);
      }

      @Override
      public void shxqClick(View view, int position) {
        // shxqClick and clshClick start CargoBackActivity with the same extras and request code
        // 100, which onActivityResult shares with the scanner.
        Intent intent = new Intent();
        intent.setClass(getActivity(), CargoBackActivity.class);
        intent.putExtra("ORDER_NUM", mList.get(position).getSellerOrderNum());
        intent.putExtra("SHOP_ID", shopId);
        intent.putExtra("list_logisticsNum", mList.get(position).getLogisticsNum());
        intent.putExtra("BUYER_ID", mList.get(position).getBuyerId());
        startActivityForResult(intent, 100);
      }

      @Override
      public void clshClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CargoBackActivity.class);
        intent.putExtra("ORDER_NUM", mList.get(position).getSellerOrderNum());
        intent.putExtra("SHOP_ID", shopId);
        intent.putExtra("list_logisticsNum", mList.get(position).getLogisticsNum());
        intent.putExtra("BUYER_ID", mList.get(position).getBuyerId());
        startActivityForResult(intent, 100);
      }
    });
  }

  @Override
  protected void onHandleMsg(Message msg) {
    super.onHandleMsg(msg);
    // Cases 10 and 12 use the logistics dialog, so they expect onPayClick to have created it.
    switch (msg.what) {
      case 10:
        chooseCompanyObj = (ExpressCompanyBean.CompanyObj) msg.obj;
        mChooseLogisticsDialog.setLogisticsName(chooseCompanyObj.getLogisticsName());
        break;
      case 11:
        Intent intent1 = new Intent();
        intent1.setClass(getActivity(), CaptureActivity.class);
        // The scan result is handled under request 100 in onActivityResult and passed to the
        // logistics dialog as a code string.
        startActivityForResult(intent1, 100);
        break;
      case 12:
        // payload is "<tracking number>##<company name>"
        String dataStr = (String) msg.obj;
        // For example "SF123##CourierA" gives tracking number "SF123" and name "CourierA"; any
        // payload that does not split into exactly two parts leaves both empty.
        String[] array = dataStr.split("##");
        String idyw = "";
        String name = "";
        if (array.length == 2) {
          idyw = array[0];
          name = array[1];
        }

        // The name in the payload must equal the courier chosen in ExpressActivity; otherwise a
        // toast asks for a company, the dialog stays open, and return leaves onHandleMsg at once.
        if (!TextUtils.equals(kuaidiname,name)) {
          ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_afs_choose_tracking_company));
          return;
        }
        sellerFaHuoHttp(idyw);
        // The dialog closes as soon as the request is sent, before the server answers.
        mChooseLogisticsDialog.dismissDialog();
        break;
    }
  }

  public void setSearchStr(String searchStr) {
    this.searchStr = searchStr;
  }

  public void setActivityHandler(Handler handler) {
    this.handler = handler;
  }

  /**
   * orderType is used only for this request; later refreshes and load-more calls still use the
   * type field.
   */
  public void updateData(String query_str, String orderType) {
    searchStr = query_str;
    page = 1;
    getSellerGoodsList(page, query_str, orderType);
  }

  private void getSellerGoodsList(int pageIndex, String search, String type) {
    Map<String, Object> map = new HashMap<>();
    map.put("search", search);
    map.put("sellerId", shopId);
    String orderStatus = "";
    // map the tab title to the server's order status code
    switch (type) {
      case "全部":
        orderStatus = "";
        break;
      case "待发货":
        orderStatus = "2";
        break;
      case "待签收":
        orderStatus = "3";
        break;
      case "已完成":
        orderStatus = "4";
        break;
      case "待验证":
        orderStatus = "6";
        break;
      // Any other title, like the first case, sends an empty status.
      default:
        orderStatus = "";
    }

    map.put("orderStatus", orderStatus);
    // RequestUtil wraps the fields together with the page index before they are serialized to
    // JSON.
    Map<String, Object> newMap = RequestUtil.getRequestData(map, pageIndex);

    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(newMap));
    Observable<SellerOrderBean> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(SellerServiceApi.class).getSellerOrderList(requestBody);
    HttpManager.get().subscriber(observable, new SimpleObserver<SellerOrderBean>() {
      @Override
      public void onSuccess(SellerOrderBean response) {
        // The views may already be unbound when the response arrives, hence the null checks here
        // and on layoutEmpty.
        if (refreshLayout != null) {
          refreshLayout.finishRefresh();
          refreshLayout.finishLoadMore();
        }
        if (null != response) {
          if ("200".equals(response.getStatus())) {
            List<SellerOrderBean.ListBean> list = response.getObj();
            // Page 1 replaces the list even when it comes back empty; later pages only append, so
            // an empty page leaves the list as it was.
            if (pageIndex == 1) {
              mList.clear();
              if (null != list && list.size() > 0) {
                mList.addAll(list);
              }
            } else {
              if (null != list && list.size() > 0) {
                mList.addAll(list);
              }
            }
          }
        }

        // Runs even when the status is not "200" or the response is null, in which case the list
        // is unchanged.
        adapter.notifyDataSetChanged();
        if (layoutEmpty == null) {
          return;
        }
        // The empty layout shows only when no orders are held after this response.
        if (mList.size() == 0) {
          layoutEmpty.setVisibility(View.VISIBLE);
        } else {
          layoutEmpty.setVisibility(View.GONE);
        }
      }

      @Override
      public void onFailure(int code, String msg) {
        // A failed request only stops the refresh and load-more animations; the list and page
        // counter are left as they are.
        if (refreshLayout != null) {
          refreshLayout.finishRefresh();
          refreshLayout.finishLoadMore();
        }
      }
    });
  }

  /**
   * Posts the courier code and name, the tracking number, the shop id and the stored order number.
   * Only a "200" status gives feedback; other statuses, invalid JSON and failures show nothing.
   */
  private void sellerFaHuoHttp(String idyw) {
    Map<String, Object> map = new HashMap<>();
    map.put("logisticsCode", kuaidicode);
    map.put("logisticsName", kuaidiname);
    map.put("logisticsNum", idyw);
    map.put("sellerId", shopId);
    map.put("totalOrderNum", faHuoOrderNum);
    Map<String, Object> newMap = RequestUtil.getRequestData(map);

    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(newMap));
    Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(SellerServiceApi.class).updateSellerDeliver(requestBody);
    HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
      @Override
      public void onSuccess(String response) {
        try {
          JSONObject jsonObject = new JSONObject(response);
          String code = jsonObject.optString("status", "");
          if ("200".equals(code)) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_afs_send_goods_success));
            if (handler != null) {
              // Lets the hosting activity react to the shipment through the handler given in
              // setActivityHandler.
              handler.sendEmptyMessage(20);
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(int code, String msg) {
      }
    });
  }

  /**
   * Asks the server to delete one order; on status "200" the row at position is removed locally,
   * while other outcomes leave the list as it is.
   */
  private void deleteOrder(int position, String orderNO) {
    Map<String, Object> map = new HashMap<>();
    map.put("sellerId", shopId);
    map.put("totalOrderNum", orderNO);
    Map<String, Object> newMap = RequestUtil.getRequestData(map);

    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(newMap));
    Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(SellerServiceApi.class).deleteSellerOrder(requestBody);
    HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
      @Override
      public void onSuccess(String response) {
        try {
          JSONObject jsonObject = new JSONObject(response);
          String code = jsonObject.optString("status", "");
          if ("200".equals(code)) {
            mList.remove(position);
            adapter.notifyDataSetChanged();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_delok));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(int code, String msg) {
      }
    });
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Increments before the request, so onSuccess appends the result because the page is no longer
    // 1.
    page++;
    getSellerGoodsList(page, searchStr, type);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Back to page 1 so the response replaces the whole list.
    page = 1;
    getSellerGoodsList(page, searchStr, type);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 1001:
        if (data == null)
          return;
        // ExpressActivity returns the courier under "id" and "name"; a null data intent keeps the
        // previous choice.
        kuaidicode = data.getStringExtra("id");
        kuaidiname = data.getStringExtra("name");
        if (null != mChooseLogisticsDialog)
          mChooseLogisticsDialog.setname(kuaidiname);
        break;
      case 100:
        if (resultCode == Activity.RESULT_OK && data != null) {
          Bundle bundle = data.getExtras();
          if (bundle == null) {
            return;
          }
          // result_type 1 carries the scanned text for the logistics dialog, 2 shows a failure
          // toast, and other values are ignored.
          if (bundle.getInt("result_type") == 1) {
            String result = bundle.getString("result_string");
            mChooseLogisticsDialog.setCodeStr(result);
          } else if (bundle.getInt("result_type") == 2) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_asa_scan_analysis_fail));
          }
        }
        break;
    }
  }
}
