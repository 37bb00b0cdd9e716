/*
 * Caches the region list as three parallel lists for a three-level picker. getAreaAll(activity)
 * makes sure the JSON for all areas is stored under "areaData", fetching it through
 * ApiRoleService.all() when it is absent. It then runs the no-argument getAreaAll on a new thread,
 * which parses the JSON, links each area to its parent by code, and fills the three lists once.
 */
package com.valdazo.klyz.utils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.AbstractMvpBaseActivity;
import com.blankj.utilcode.util.SPUtils;
import com.valdazo.klyz.api.ApiRoleService;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAreaManager {
    private static MyAreaManager myAreaManager;
    /**
     * options2Items[i] holds the children of options1Items[i], and options3Items[i][j] holds the
     * children of options2Items[i].get(j).
     */
    public List<AreaBean.ObjBean> options1Items = new ArrayList<>();
    public List<List<AreaBean.ObjBean>> options2Items = new ArrayList<>();
    public List<List<List<AreaBean.ObjBean>>> options3Items = new ArrayList<>();

    public static MyAreaManager getInstance() {
        if (myAreaManager == null) {
            myAreaManager = new MyAreaManager();
        }
        return myAreaManager;
    }

    public void getAreaAll() {
        synchronized (this) {
            // Checked under the lock, so once the lists are filled, later calls return without
            // rebuilding, even if the stored JSON changes.
            if (options1Items.size() > 0) return;

            AreaBean areaBean = new Gson().fromJson(SPUtils.getInstance().getString("areaData"), AreaBean.class);
            if (areaBean == null || areaBean.getObj() == null) return;
            List<AreaBean.ObjBean> obj = areaBean.getObj();

            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
            Map<String, AreaBean.ObjBean> map = new HashMap<>();
            for (AreaBean.ObjBean objBean : obj) {
                map.put(objBean.getAreaCode() + "", objBean);
            }
            for (AreaBean.ObjBean objBean : obj) {
                if (objBean.getPid() > 0) {
                    // The map is built first, so a child may come before its parent in the list.
                    // The parent's code must be present, or this line throws.
                    AreaBean.ObjBean parent = map.get(objBean.getPid() + "");
                    parent.getChild().add(objBean);
                }
                if (objBean.getGrade() == 1) {
                    options1Items.add(objBean);
                }
            }
            for (AreaBean.ObjBean objBean : options1Items) {
                // A childless area becomes its own only child so every picker column has an entry.
                // For a childless top-level area A, this gives options2Items[i] = [A] and
                // options3Items[i] = [[A]].
                if (objBean.getChild().size() == 0)
                    objBean.getChild().add(objBean);
                options2Items.add(objBean.getChild());
                List<List<AreaBean.ObjBean>> level2Items = new ArrayList<>();
                for (AreaBean.ObjBean objBean2 : objBean.getChild()) {
                    if (objBean2.getChild().size() == 0)
                        objBean2.getChild().add(objBean2);
                    level2Items.add(objBean2.getChild());
                }
                options3Items.add(level2Items);
            }
        }
    }

    public void getAreaAll(AbstractMvpBaseActivity activity) {
        String areaData = SPUtils.getInstance().getString("areaData");
        if (areaData.isEmpty()) {
            activity.addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class)
                    .all()
                    .compose(RxHelper.ioMain())
                    .subscribeWith(new HttpFunc<AreaBean>() {
                        @Override
                        public void onNext(AreaBean bean) {
                            super.onNext(bean);
                            SPUtils.getInstance().put("areaData", new Gson().toJson(bean));

                            // The JSON is saved first because getAreaAll reads it back from
                            // storage on the new thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    MyAreaManager.this.getAreaAll();
                                }
                            }).start();
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Nothing is stored on failure, so the next call fetches again.
                            super.onError(t);
                        }
                    }));
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MyAreaManager.this.getAreaAll();
                }
            }).start();
        }
    }
}
