/*
 * Lets the user pick local files, upload each one as soon as it is chosen, and then send the
 * uploaded files under a typed title as one group-file post to the server. Tapping rel_up opens
 * the system picker. onActivityResult filters the chosen file by extension and size, and upLoadPic
 * uploads it and, on success, appends a Fileinfo to mList. mList is the list shared by the
 * adapter, the delete listener and addGroupFile. Tapping tv_updata calls addGroupFile, which joins
 * the list into comma-separated fields, posts them as JSON and closes the screen when the reply
 * status is "200".
 */
package com.valdazo.klyz.removal.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.FileUpdataAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.Fileinfo;
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.tencent.qcloud.uikit.common.utils.FileUtil;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TuwenUpdataActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.border)
    View mBorder;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_shangchuan)
    ImageView mIvShangchuan;
    @BindView(R.id.et_mame)
    EditText et_mame;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Request code passed to startActivityForResult for the file picker; onActivityResult only
     * handles results that carry this code.
     */
    public static final int REQUEST_CODE_FILE = 1011;
    /**
     * Uploaded files in display order; the adapter is built on this same list instance, so changes
     * to it show up after a notify call.
     */
    private ArrayList<Fileinfo> mList;
    private FileUpdataAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Target group id read from the launching Intent's "groupId" extra and sent as imGroupId; it
     * stays null if the extra is missing.
     */
    private String groupId;

    @Override
    protected void initView() {
        // The list must exist before the adapter is constructed with it on the next lines, and
        // initListener uses the adapter created here.
        mList = new ArrayList<>();
        mTvCenter.setText(getString(R.string.xjtw_im));
        loadingDialog = new LoadingDialog(this);
        groupId = getIntent().getStringExtra("groupId");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(manager);
        adapter = new FileUpdataAdapter(this, mList);
        recycle.setAdapter(adapter);
    }


    @Override
    protected void initListener() {
        adapter.setOnDeleteListener(new FileUpdataAdapter.onDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removes by the adapter position and then refreshes the whole list, so the
                // indexes of later items shift down by one.
                mList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuwen_updata;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @OnClick({R.id.iv_left, R.id.rel_up, R.id.tv_updata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rel_up:
                // Caps the list at 20 entries by refusing to open the picker; with 20 files
                // already uploaded the user only sees a toast.
                if (mList.size() >= 20) {
                    ToastUtils.showShort(getString(R.string.wjzd_im));
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_CODE_FILE);
                break;
            case R.id.tv_updata:
                // When FastClickUtil reports a fast click, the tap is ignored so addGroupFile does
                // not run.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                addGroupFile();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_FILE:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        // On RESULT_OK the returned Intent is expected to carry the picked content
                        // Uri, which FileUtil turns into a file-system path.
                        Uri uri1 = data.getData();
                        String filePath = FileUtil.getPathFromUri(uri1);
                        Log.e("filePath", "--------" + filePath);
                        // The path is lowercased only for the extension test, so
                        // "/sdcard/Report.DOCX" matches "docx", while the original filePath is
                        // kept for opening the file.
                        String path = filePath == null ? null : filePath.toLowerCase();
                        Log.e("path", "--------" + path);
                        if (!TextUtils.isEmpty(filePath)) {
                            // Only pptx, doc, docx, xls, xlsx, jpg, png and mp4 endings are
                            // accepted; any other non-empty path shows a not-supported toast.
                            if (path.endsWith("pptx") || path.endsWith("doc") || path.endsWith("docx") || path.endsWith("xls") || path.endsWith("xlsx") || path.endsWith("jpg") || path.endsWith("png")||path.endsWith("mp4")) {
                                File file = new File(filePath);
                                // Paths that do not exist or are not regular files are dropped
                                // without a message.
                                if (!file.exists()) {
                                    return;
                                }
                                if (!file.isFile()) {
                                    return;
                                }
                                if(path.endsWith("mp4")){
                                    // Videos over 200 MiB, that is 1024*1024*200 = 209,715,200
                                    // bytes, are rejected with a toast; the size limit applies
                                    // only to mp4.
                                    if(file.length()>1024*1024*200){
                                        ToastUtils.showShort(getString(R.string.spxz));
                                        return;
                                    }
                                }
                                // Size and name are taken from the local file here, because the
                                // upload callback only returns the remote path.
                                upLoadPic(filePath, file.length(), file.getName());
                            } else {
                                ToastUtils.showShort(getString(R.string.bzcsc_im));
                            }
                        }
                        break;
                    }
                }
                break;
        }

    }

    private void upLoadPic(String path, final long size, final String name) {
        if (TextUtils.isEmpty(path)) return;
        showDialog();
        // The uploader takes a list of paths but is given a single one, so the success handler
        // reads only index 0 of getSuccessPath.
        final ArrayList<String> localPaths = new ArrayList<>();
        localPaths.add(path);
        final PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final String strPath = photoUploadUtils.getSuccessPath().get(0);
                Log.e("strPath", "-------" + strPath);
                // The list change and view updates are posted to the UI thread so the adapter and
                // tv_num are touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Fileinfo info = new Fileinfo();
                        info.setName(name);
                        info.setSize(size);
                        info.setPath(strPath);
                        mList.add(info);
                        adapter.notifyDataSetChanged();
                        // The count label shows the new list size followed by a string resource,
                        // for example "3" plus that text after the third upload.
                        tv_num.setText(mList.size() + getString(R.string.fen_im));
                    }
                });
            }
        });
        photoUploadUtils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                CloseDialog();
            }
        });
        // Uploads under the "im/groupFile/HQGF" target with false as the last flag; the loading
        // dialog shown above is closed by either callback.
        photoUploadUtils.uploadFilesIm("im/groupFile/HQGF", localPaths, false);
    }

    public void showDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void CloseDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 发送群文件
     */
    private void addGroupFile() {
        // The title is trimmed, so a title of only spaces counts as empty and blocks sending.
        String fileTittle = et_mame.getText().toString().trim();
        if (TextUtils.isEmpty(fileTittle)) {
            ToastUtils.showShort(getString(R.string.srwjmc_im));
            return;
        }
        if (mList.size() == 0) {
            ToastUtils.showShort(getString(R.string.tjsrwj_im));
            return;
        }
        // Builds three parallel comma-separated strings in list order, for example paths "p1,p2",
        // sizes "10,20" and names "a.png,b.doc" for two files, so that index i in each string
        // describes the same file.
        StringBuilder fileCotent = new StringBuilder();
        StringBuilder fileSize = new StringBuilder();
        StringBuilder fileName = new StringBuilder();
        // The single-file branch gives the same result the loop would, since the loop adds no
        // comma after the last item.
        if (mList.size() == 1) {
            fileCotent.append(mList.get(0).getPath());
            fileSize.append(mList.get(0).getSize());
            fileName.append(mList.get(0).getName());
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    fileCotent.append(mList.get(i).getPath());
                    fileSize.append(mList.get(i).getSize());
                    fileName.append(mList.get(i).getName());
                } else {
                    fileCotent.append(mList.get(i).getPath() + ",");
                    fileSize.append(mList.get(i).getSize() + ",");
                    fileName.append(mList.get(i).getName() + ",");
                }
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("imGroupId", groupId);
        params.put("fileTitle", fileTittle);
        // The request sends type "4" and timeLong "0" as fixed values alongside the joined file
        // fields.
        params.put("type", "4");
        params.put("fileCotent", fileCotent.toString());
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("timeLong", "0");
        params.put("fileSize", fileSize.toString());
        params.put("fileName", fileName.toString());
        // The map is sent as a UTF-8 JSON body to the addGroupFile endpoint on
        // Constant.baseUrl8080, with the headers from RequestUtil.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).addGroupFile(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The activity finishes only when the reply's status is the string "200"; the
                    // server's msg is shown in a toast either way.
                    if ("200".equals(object.optString("status"))) {
                        TuwenUpdataActivity.this.finish();
                    }
                    ToastUtils.showErrorCode(object.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


}
