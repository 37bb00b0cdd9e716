/*
 * Lets a user send a red packet of "peas" to one chat partner. setViewData sets the title,
 * requests the current pea balance and attaches the send button listener. push reads the note and
 * amount fields, then posts them with the recipient id from Contants.UsersId to the sendUserRed
 * endpoint. On a "200" status it builds a custom red-packet MessageInfo, posts it on the default
 * EventBus and closes the screen. Both requests use Contants.baseUrl and headers from
 * TuikitRequestUtil, and ProgressObserver drives the progress display.
 */
package com.valdazo.klyz.removal.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityOnevOneBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.hongbao.RedenvelopesActivity;
import com.tencent.qcloud.uikit.http.TuikitApiService;
import com.tencent.qcloud.uikit.mode.Fbao;
import com.tencent.qcloud.uikit.mode.MyPeas;
import com.tencent.qcloud.uikit.util.Contants;
import com.tencent.qcloud.uikit.util.TuikitGsonUtil;
import com.tencent.qcloud.uikit.util.TuikitRequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 功能：个人用户发红包
 */

public class OneVOnePushboxActivity extends BaseBindingBaseActivity<ActivityOnevOneBinding> {
  /**
   * Static, so it is shared by every instance of this activity and outlives any single one.
   */
  public static RedenvelopesActivity.Fahongbao fahongbao;
  /**
   * Kept as a field because the send callback reads it after push has returned, to put the note
   * into the built message.
   */
  private String redContent;

  @Override
  protected void setViewData(Bundle savedInstanceState) {
    super.setViewData(savedInstanceState);
    setTitle("发红包");
    getdouzi();
    initistener();
  }

  public void initistener() {
    mBinding.push.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        push();
      }
    });

  }

  public void getdouzi() {
    Observable observable = HttpManager.get().localBaseUrl(Contants.baseUrl)
            .getApiService(TuikitApiService.class)
            .findUserPeas(new TuikitRequestUtil(this).getHeaders());
    HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
      @Override
      public void onSuccess(String resultData) {
        MyPeas mMyPeas = new Gson().fromJson(resultData, MyPeas.class);
        // The balance status is compared as a number here, whereas the send response compares its
        // status with the string "200".
        if (mMyPeas.getStatus() == 200) {
          // The empty-string prefix makes the argument a String, so setText shows the number
          // itself whatever numeric type getPeas returns.
          mBinding.shengyunum.setText("" + mMyPeas.getObj().getPeas());
        } else {
          Toast.makeText(OneVOnePushboxActivity.this, mMyPeas.getMsg(), Toast.LENGTH_LONG).show();
        }
      }

      @Override
      public void onFailure(int errorCode, String msg) {
        // Failures only reach the log, and the balance text keeps its layout default.
        Log.e("xx", msg);
      }
    });

  }

  /*
    发送红包
   */
  public void push() {
    redContent = mBinding.beizhu.getText().toString();  //编辑框
    String redPeas = mBinding.number.getText().toString();
    // An empty note is replaced by the default greeting, so the sent message always carries text.
    if (TextUtils.isEmpty(redContent)) {
      redContent = "恭喜发财，大吉大利";
    }
    // The amount is only checked for emptiness. No numeric or range check happens here, and it is
    // sent as the typed string.
    if (TextUtils.isEmpty(redPeas)) {
      ToastUtils.showShort("请收入柚子豆数量");
      return;
    }

    Map<String, Object> objectMap = new HashMap<>();
    // The recipient is read from the static Contants.UsersId at send time, so it must already hold
    // the chat partner's id when the user taps send.
    objectMap.put("collectUserId", Contants.UsersId);

    objectMap.put("redContent", redContent);
    objectMap.put("redPeas", redPeas);
    // The map is serialized to JSON and sent as the request body with a UTF-8 JSON media type.
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), TuikitGsonUtil.mapToJson(objectMap));
    Observable observable = HttpManager.get().localBaseUrl(Contants.baseUrl)
            .getApiService(TuikitApiService.class)
            .sendUserRed(new TuikitRequestUtil(this).getHeaders(), body);
    HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
      @Override
      public void onSuccess(String resultData) {
        Fbao fbao = new Gson().fromJson(resultData, Fbao.class);
        // The response must carry a status, since equals is called on it directly.
        if (fbao.getStatus().equals("200")) {
          // The message combines the red packet label, the returned obj and the note that was
          // sent.
          MessageInfo messageInfo = MessageInfoUtil.buildcustMessage(getResources().getString(R.string.red_packet), fbao.getObj(), redContent);
          EventBus.getDefault().post(messageInfo);
          finish();
        } else {
          Toast.makeText(OneVOnePushboxActivity.this, fbao.getMsg(), Toast.LENGTH_LONG).show();
        }
      }

      @Override
      public void onFailure(int errorCode, String msg) {
        Log.e("xx", msg);
      }
    });


  }

  @Override
  protected boolean checkData(Bundle savedInstanceState) {
    // Always returns true, so setup proceeds with no precondition on the Intent.
    return true;
  }

  @Override
  protected int requestLayoutId() {
    return R.layout.activity_onev_one;
  }


}
