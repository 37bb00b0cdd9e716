package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.adapter.MyGoodsAdapter;
import com.valdazo.klyz.removal.video.bean.GoodsList;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

import java.util.List;

/**
 * Bottom sheet with the anchor's goods window, opened by a viewer in the live room (type 1).
 */
public class FireShopingDialog extends CustomDialog {

    public FireShopingDialog(Activity activity, List<GoodsList.ObjBean> list, int type) {
        super(activity, R.style.BottomDialog);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new MyGoodsAdapter(activity, list));
        setContentView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }
    }

    public boolean isShow() {
        return isShowing();
    }
}
