package com.valdazo.klyz.removal.shops.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

public class NotQualifiedOpenStoreDialog extends CustomDialog implements View.OnClickListener {

    private TextView yes;

    public NotQualifiedOpenStoreDialog(Context context, float radius, int gravity) {
        super(context, radius, gravity);

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.no_quail_open_store_dialog, null);
        yes = view.findViewById(R.id.yes);
        setContentView(view);
        setListener();
    }

    private void setListener() {
        yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes:
                if (callBack != null) {
                    callBack.goToIncreaseActivity();
                }
                break;
        }
    }

    public CreatBTeamNumCallBack callBack;

    public void setCallBack(CreatBTeamNumCallBack callBack) {
        this.callBack = callBack;
    }

    public interface CreatBTeamNumCallBack {
        void goToIncreaseActivity();
    }

}
