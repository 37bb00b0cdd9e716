/*
 * Collects a visibility range: either public (type 1) or a set of friends chosen in FriendActivity
 * (type 2). The two option rows swap their check backgrounds and set type. The second row also
 * shows the friend-picker entry and the names label. The picker result fills friends and
 * friendsname and displays the name. Confirm returns both extras with RESULT_OK and finishes.
 */
package com.valdazo.klyz.ui.pomeloring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityRangeBinding;
import com.valdazo.klyz.removal.im.activity.FriendActivity;

/**
 * 设置范围
 */
public class RangeActivity extends BaseBindingBaseActivity<ActivityRangeBinding> {
    /**
     * Request code passed to startActivityForResult when opening FriendActivity.
     */
    private static final int REQUEST_RANGE =10088 ;
    /**
     * 1 means public, 2 means chosen friends; it starts at 1, so confirming without tapping a row
     * returns public.
     */
    private int type=1;
    /**
     * Only the picker result sets these fields; they stay null until a pick comes back with
     * RESULT_OK.
     */
    private String friends,friendsname;
    @Override
    protected int requestLayoutId() {
        return R.layout.activity_range;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        oninitlistener();
    }
    public void oninitlistener(){
        // Public option: hides the picker entry and the names label; a friend choice made earlier
        // stays in the fields.
        mBinding.allone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.ischeckone.setBackground(getResources().getDrawable(R.drawable.check_box_selected));
                mBinding.ischecktwo.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
                mBinding.tongxunlu.setVisibility(View.GONE);
                mBinding.names.setVisibility(View.GONE);
                type=1;
            }
        });
        mBinding.alltwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.ischeckone.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
                mBinding.ischecktwo.setBackground(getResources().getDrawable(R.drawable.check_box_selected));
                mBinding.tongxunlu.setVisibility(View.VISIBLE);
                mBinding.names.setVisibility(View.VISIBLE);
                type=2;
            }
        });
        mBinding.tongxunlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the friend list; its answer arrives in onActivityResult.
                Intent intent = new Intent(RangeActivity.this, FriendActivity.class);
                startActivityForResult(intent, REQUEST_RANGE);
            }
        });
        mBinding.isok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches send the last picked friendsid. In the public case the name is the
                // fixed text 公开 rather than the friends' names.
                if (type==1){
                    Intent intent=new Intent();
                    intent.putExtra("friendsid",friends);
                    intent.putExtra("friendsname","公开");
                    setResult(RESULT_OK,intent);
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("friendsid",friends);
                    intent.putExtra("friendsname",friendsname);
                    setResult(RESULT_OK,intent);
                }
                finish();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends only on resultCode; a RESULT_OK result stores the picked ids and
        // names, and any other result code is ignored.
        switch (resultCode) {
            case RESULT_OK:
                friends=data.getStringExtra("friendsid");
                friendsname=data.getStringExtra("friendsname");
                // Shows the chosen names after a check mark and spaces in the label made visible
                // by the second option.
                mBinding.names.setText("√        "+friendsname);
                break;
        }
    }
}
