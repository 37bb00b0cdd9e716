/*
 * Shows the user's bound bank cards and lets the caller pick or delete one. The list is fetched
 * when the views are set up and again in every onResume, so after binding a card in
 * AddBankCardEditActivity this screen shows it on return. mlist is the shared backing list: a
 * fetch replaces its contents, a delete removes the matching card after the server confirms it,
 * and an item tap returns the card at that position as the "CardBean" extra with RESULT_OK. The
 * empty-state view and the toolbar add icon switch visibility according to the list size.
 */
package com.valdazo.klyz.ui.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityAddbankcardBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.mine.adapter.AddBankCardAdapter;
import com.valdazo.klyz.ui.mine.bean.BankListBean;
import com.valdazo.klyz.ui.mine.bean.MoCardBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBankcardActivity extends BaseBindingBaseActivity<ActivityAddbankcardBinding> {
    private AddBankCardAdapter mAdapter;
    /**
     * Backing list handed to the adapter. Positions from adapter callbacks index into it, so it
     * must hold exactly what the adapter shows.
     */
    private List<BankListBean.Objbean> mlist=new ArrayList<>();
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("添加银行卡");
        getToolbar().getTitleRightIconView().setImageResource(R.mipmap.lidou_im_add_qunhaoyou);
        mAdapter=new AddBankCardAdapter(R.layout.item_addbankcard);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(manager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this empty layout when it has no items.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        setonlinlistener();
        GetBankList();
    }
    @Override
    protected void onResume() {
        super.onResume();
        GetBankList();
    }
    private void setonlinlistener() {
        getToolbar().getTitleRightIconView().setOnClickListener(new View.OnClickListener() {
            // Starts the edit screen without a result. This screen relies on onResume to refetch
            // once the user returns.
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(AddBankcardActivity.this,AddBankCardEditActivity.class);
                startActivity(intent);
            }
        });

        mBinding.nohaveaddcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(AddBankcardActivity.this,AddBankCardEditActivity.class);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemclicklistener(new AddBankCardAdapter.OnItemClicklener() {
            @Override
            public void Del(int position) {
                // The position is only used to look up the card id. On success the removal matches
                // by id, not by this position.
                insertUserWithdrawCash(mlist.get(position).getCardId(),position);
            }

            @Override
            public void OnItemclicklener(int position) {
                Intent intent=new Intent();
                // The cast requires Objbean to implement Serializable, otherwise it throws
                // ClassCastException.
                intent.putExtra("CardBean", (Serializable) mlist.get(position));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

    }

    public void GetBankList(){
        Observable<String> mObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .queryTbUserBankCardList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(mObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // A status other than 200 leaves the list and all visibility unchanged, and a
                // network failure is ignored silently.
                BankListBean bean=new Gson().fromJson(result,BankListBean.class);
                if (bean.getStatus()==200){
                    // Clearing before adding keeps the overlapping fetches from setViewData and
                    // onResume from duplicating cards.
                    mlist.clear();
                    mlist.addAll(bean.getObj());
                    mAdapter.setNewData(mlist);
                    // With cards present the list and the add icon show and the empty prompt
                    // hides. With none, the empty prompt is the only way to add a card.
                    if (mlist.size()>0){
                        mBinding.nohaveaddcard.setVisibility(View.GONE);
                        getToolbar().getTitleRightIconView().setVisibility(View.VISIBLE);
                        mBinding.mRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.nohaveaddcard.setVisibility(View.VISIBLE);
                        getToolbar().getTitleRightIconView().setVisibility(View.GONE);
                        mBinding.mRecyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    //删除银行卡
    public void insertUserWithdrawCash(String cardId, int pos){
        Map<String, Object> listmap = new HashMap<>();
        // The request body is JSON of the form {"cardId":"<id>"}.
        listmap.put("cardId", cardId); //银行卡id
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(listmap));
        Observable<String> mObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .delCardByCardId(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(mObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                MoCardBean bean = new Gson().fromJson(result, MoCardBean.class);
                if (bean.getStatus() == 200) {
                    // This removes the card whose id was deleted. It happens
                    // only after the server returns status 200.
                    for (int i = 0; i < mlist.size(); i++) {
                        String id = mlist.get(i).getCardId();
                        // The comparison handles null, so a null id matches a null id, and the
                        // loop stops after the first match, removing at most one card.
                        if (cardId == null ? id == null : cardId.equals(id)) {
                            mlist.remove(i);
                            break;
                        }
                    }
                    // Passes the same list instance back so the adapter redraws from the updated
                    // contents.
                    mAdapter.setNewData(mlist);
                    // Only the empty prompt and the add icon are switched here.
                    if (mlist.size()>0){
                        mBinding.nohaveaddcard.setVisibility(View.GONE);
                        getToolbar().getTitleRightIconView().setVisibility(View.VISIBLE);
                    }else {
                        mBinding.nohaveaddcard.setVisibility(View.VISIBLE);
                        getToolbar().getTitleRightIconView().setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    protected boolean checkData(@Nullable Bundle savedInstanceState) {
        // Returns true unconditionally, so the screen needs no intent extras.
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_addbankcard;
    }
}
