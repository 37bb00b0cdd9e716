/*
 * Holds the API and H5 base URLs as mutable static fields and keeps them matched to the
 * environment chosen through SwitchEnvHelper. initEnvironment starts the helper with Beta as its
 * default type and registers a listener that reapplies switchTheEnvironment on each change. It
 * then applies the current type once, so baseUrl is set before any switch happens. A custom
 * environment first stores its URL in UserInfoCache, and switchTheEnvironment reads it back from
 * there. The H5 interface builds page addresses from h5BaseUrl.
 */
package com.belnoto.common.utils;

import android.app.Application;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.interf.CallBack;
import com.solnevik.switchenvirment.EnvType;
import com.solnevik.switchenvirment.SwitchEnvHelper;

/*
 * 全局环境配置
 * 配置说明：
 * h5BaseUrl:当前环境h5地址
 * baseUrl:当前环境接口地址
 * */
public class EnvironmentConfig {

    /**
     * Starts as the production address, and any code that reads it before initEnvironment runs
     * gets this value.
     */
    public static String baseUrl = "http://www6.server.example/";
    public static String h5BaseUrl = "http://h5.server.example";

    //切换环境
    public static void initEnvironment(Application application, CallBack<Boolean> callBack) {
        SwitchEnvHelper.get().init(application, EnvType.Beta.getType());

        //监听环境切换
        SwitchEnvHelper.regist(new SwitchEnvHelper.EnvChangeListener() {
            @Override
            public void onChange(EnvType envType) {
                // The callback runs before switchTheEnvironment, so a callback that reads baseUrl
                // at that moment still sees the previous address.
                if (callBack != null) {
                    callBack.onCall(true);
                }
                // This overload carries no URL, so Custom is skipped here; otherwise
                // switchTheEnvironment would read whatever URL UserInfoCache last held.
                if (envType != EnvType.Custom) {
                    switchTheEnvironment(envType);
                }
            }

            @Override
            public void onChange(EnvType envType, String cusUrl) {
                // The URL must be cached before switchTheEnvironment runs, because the Custom
                // branch reads it from UserInfoCache rather than taking it as an argument.
                UserInfoCache.setBaseUrl(cusUrl);
                if (callBack != null) {
                    callBack.onCall(true);
                }
                switchTheEnvironment(envType);
            }
        }, true);
        // Applies the stored or default type at once; without this call baseUrl keeps its initial
        // value until the first change event.
        switchTheEnvironment(SwitchEnvHelper.get().getEnvType());
    }

    /**
     * 各环境配置
     *
     * @param envType 当前环境
     */
    private static void switchTheEnvironment(EnvType envType) {
        // Dev and Beta resolve to the same host, and any type other than the three named cases
        // falls through to the production address.
        switch (envType) {
            case Dev://开发环境
                baseUrl = "http://www3.server.example/";
                break;
            case Beta://测试环境
                baseUrl = "http://www3.server.example/";
                break;
            case Custom://自定义环境
                baseUrl = UserInfoCache.getBaseUrl();
                break;
            default://线上环境
                baseUrl = "http://www6.server.example/";
                break;
        }
        // Every environment type gets the same H5 address.
        h5BaseUrl = "http://h5.server.example";
    }

    /**
     * Interface fields are implicitly static final and are computed once, when H5 is first
     * initialised, from the value h5BaseUrl or baseUrl holds at that moment; later reassignments
     * of those fields do not change these strings.
     */
    public interface H5 {
        /**
         * 直播协议
         */
        String AGREEMENT_LIVE_STREAMING = h5BaseUrl + "/#/agreementManagement/liveStreamingAgreement";
        /**
         * 开通云仓协议
         */
        String AGREEMENT_OPEN_YUNCANG_AGREEMENT = h5BaseUrl + "/#/agreementManagement/openYunCangAgreement";
        /**
         *  POMELO黑卡
         */
        String AGREEMENT_POMELO_BLACKCARD_AGREEMENT = h5BaseUrl + "/#/agreementManagement/pomeloBlackCardAgreement";
        /**
         * 经销商购买黑卡协议
         */
        String AGREEMENT_DEALERS_BUYSDTCARD_AGREEMENT = h5BaseUrl + "/#/agreementManagement/dealersBuySdtCardAgreement";
        /**
         * 购买黑卡协议
         */
        String AGREEMENT_BUYSDTCARD_AGREEMENT = h5BaseUrl + "/#/agreementManagement/buySdtCardAgreement";
        /**
         * 拼团协议
         */
        String GROUP_AGREEMENT_HTML = h5BaseUrl + "/#/agreementManagement/groupAgreement";

        /**
         * 开通充值协议
         */
        String TOP_UP_AGREEMENT_HTML = h5BaseUrl + "/#/agreementManagement/topUpAgreement";
        /**
         * 用户协议
         */
        String USER_AGREEMENT_HTML = h5BaseUrl + "/#/agreementManagement/userAgreement";
        /**
         * 隐私政策协议
         */
        String USER_PRIVACY_AGREEMENT_HTML = h5BaseUrl + "/#/agreementManagement/privacyAgreement";
        /**
         * 经营主体入驻协议
         */
        String BUSINESS_ENTITY_SETTLE_IN_AGREEMENT_HTML = h5BaseUrl + "/#/agreementManagement/supplierEntryAgreement";
        /**
         * 供应商入驻协议
         */
        String SUPPLIER_SETTLE_IN_AGREEMENT_HTML = h5BaseUrl + "/#/agreementManagement/supplierEntryAgreement";
        /**
         * 荣誉值说明
         */
        String GLORYVALUEINFO_HTML = h5BaseUrl + "/#/gloryValueInfo";
        /**
         * 铭牌页面
         */
        String NAMEPLATE_POWER_H5 = h5BaseUrl + "/#/nameplateIndex";

        /**
         * 任务中心
         */
        String TASK_CENTER_H5 = h5BaseUrl + "/#/theTaskCenterIndex";
        String taobao_share_url = "http://192.168.1.16:8081/#/taobaoToken?inviteCode=%s&goodsId=%s";
        String tbkAuthorizedSuccess_url = "http://192.168.1.16:8081/#/tbkAuthorizedSuccess";
        String TEST_HTML = baseUrl + "http://192.168.1.16:8081/#/oilList";
    }

}
