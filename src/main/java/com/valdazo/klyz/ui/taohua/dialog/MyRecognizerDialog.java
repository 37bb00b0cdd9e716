/*
 * On its first call, getDialog builds a bottom dialog from the dialog_yuyin layout. It then
 * creates an iFlytek speech recognizer set for cloud Mandarin recognition with JSON results, and
 * starts listening right away. Each result is parsed with Gson, and the first candidate word of
 * every segment is appended to a buffer. When a result flagged as last arrives, the text goes to
 * the callback and into tv_message. The buffer is then cleared and the dialog dismissed. Later
 * calls return the cached dialog without listening again.
 */
package com.valdazo.klyz.ui.taohua.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.RecognizerResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

public class MyRecognizerDialog {

    private ResultCallBack resultCallBack;
    private String resultType = "json";
    private Dialog dialog;

    public  Dialog getDialog(Activity context ,ResultCallBack callBack) {
        // Only the first call builds anything. On later calls the context and callBack arguments
        // are ignored, and the first callback stays in use.
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_yuyin, null);

            dialog = new BottomDialog(context, view)  ;

            // A non-zero init code marks an initialization failure. It is only logged, and
            // startListening is still called below.
            SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(context, new InitListener() {
                @Override
                public void onInit(int code) {
                    LogUtils.e("RecognizerDialog.onInit", "SpeechRecognizer init() code = " + code);
                    if (code != 0) {
                        LogUtils.e("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                    }
                }
            });
            mIat.setParameter("cloud_grammar", null);
            mIat.setParameter("subject", null);
            mIat.setParameter("result_type", resultType);
            mIat.setParameter("engine_type", "cloud");
            mIat.setParameter("language", "zh_cn");
            mIat.setParameter("accent", "mandarin");
            mIat.setParameter("vad_bos", "4000");
            mIat.setParameter("vad_eos", "1000");
            mIat.setParameter("asr_ptt", "0");
            // Listening starts as soon as the dialog is built, whether or not the caller has shown
            // it yet.
            mIat.startListening(new RecognizerListener() {
                // The buffer persists across onResult calls, so partial results add up until the
                // final one.
                StringBuffer sb = new StringBuffer();
                @Override
                public void onVolumeChanged(int i, byte[] bytes) {
                }

                @Override
                public void onBeginOfSpeech() {

                    LogUtils.e("RecognizerDialog开始识别");
                }

                @Override
                public void onEndOfSpeech() {
                    LogUtils.e("RecognizerDialog识别结束");
                }

                @Override
                public void onResult(RecognizerResult recognizerResult, boolean b) {

                    Gson gson = new Gson();
                    RecognizerResultBean bean = gson.fromJson(recognizerResult.getResultString(), new TypeToken<RecognizerResultBean>() {
                    }.getType());
                    if (bean != null) {


                        if(bean.getWs()!=null && bean.getWs().size()>0){
                            for (RecognizerResultBean.WsBean wsBean : bean.getWs()) {
                                if(wsBean.getCw()!=null && wsBean.getCw().size()>0){
                                    // Only the first candidate of each segment is kept. For
                                    // example, segments with candidates [a, b] and [c] yield "ac".
                                    sb.append(wsBean.getCw().get( 0).getW());
                                }
                            }
                        }
                        // Results that are not flagged as last only add to the buffer. Nothing is
                        // shown or delivered until the flag is set.
                        if(bean.isLs()){
                        if (callBack != null) {
                            callBack.getResult(sb.toString());
                        }
                        TextView message = view.findViewById(R.id.tv_message);
                        message.setText(sb.toString());
                        // Clearing the buffer after delivery makes a later session on the same
                        // listener start from empty text.
                        sb.delete(0,sb.length());
                        dialog.dismiss();
                        }
                    }
                    // Every result is logged, whether it is final or not.
                    LogUtils.e("RecognizerDialog.onResult", recognizerResult, recognizerResult.getResultString(), b);
                }

                @Override
                public void onError(SpeechError speechError) {
                    // Errors are only logged: the dialog stays open and the callback is not
                    // called.
                    LogUtils.e("识别出错" + speechError, speechError.getErrorCode(), speechError.getErrorDescription(), speechError.getMessage());
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }
            });
        }
        return dialog;
    }


    public interface ResultCallBack {
        void getResult(String content);
    }

}
