/*
 * Lets the user pick one or more of seven report reasons and send them as a report on a user, a
 * video or a comment. The intent extras decide the target. A non-empty REPORTEEID sends a user
 * report. Otherwise COMMENT_TYPE 0, the default when the extra is absent, sends a video report,
 * and any other value sends a comment report. Checked reasons collect in list as the codes "1" to
 * "7" and are joined with commas before ReportPresentImpl is called. The result comes back through
 * ReportView's success, which closes the screen on status "200".
 */
package com.valdazo.klyz.removal.other.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.other.impl.ReportPresentImpl;
import com.valdazo.klyz.removal.other.present.ReportView;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.login.bean.StatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 举报
 */
public class ReportActivity extends BaseActivity implements ReportView {

    /**
     * Intent extra keys; groupId is read with the literal key "groupId" instead.
     */
    public static String VIDEOID = "videoId";
    public static String TYPE = "resourceType";
    public static String COMMENTID = "COMMENTID";
    public static String REPORTEEID = "REPORTEEID";
    public static String COMMENT_TYPE = "COMMENT_TYPE";

    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.checkbox5)
    CheckBox checkbox5;
    @BindView(R.id.checkbox6)
    CheckBox checkbox6;
    @BindView(R.id.checkbox7)
    CheckBox checkbox7;

    /**
     * reportId holds the REPORTEEID extra, the id of the user being reported.
     */
    String videoId, reportId, resourceType;

    private String groupId;
    private int commentType;

    /**
     * Reason code for each checkbox by position: checkbox1 maps to array[0], which is "1".
     */
    String[] array = {"1", "2", "3", "4", "5", "6", "7"};
    /**
     * Codes in the order they were checked; unchecking removes the matching string by equals.
     * Checking box 3 and then box 1 gives ["3","1"].
     */
    List<String> list;
    Map<String, Object> map;
    ReportPresentImpl reportPresent;
    String commentId;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        tvTitleName.setText(AppContext.getContext().getString(R.string.report));
        videoId = getIntent().getStringExtra(VIDEOID);
        groupId = getIntent().getStringExtra("groupId");
        commentId = getIntent().getStringExtra(COMMENTID);
        reportId = getIntent().getStringExtra(REPORTEEID);
        resourceType = getIntent().getStringExtra(TYPE);
        commentType = getIntent().getIntExtra(COMMENT_TYPE, 0);
        // The presenter gets this activity as its ReportView, so results arrive in success and
        // fail.
        reportPresent = new ReportPresentImpl(this);
        list = new ArrayList<>();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The seven listeners differ only in the array index, and each keeps list in step with its
        // own checkbox.
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add(array[0]);
                } else {
                    list.remove(array[0]);
                }
            }
        });

        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add(array[1]);
                } else {
                    list.remove(array[1]);
                }
            }
        });

        checkbox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add(array[2]);
                } else {
                    list.remove(array[2]);
                }
            }
        });

        checkbox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add(array[3]);
                } else {
                    list.remove(array[3]);
                }
            }
        });

        checkbox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add(array[4]);
                } else {
                    list.remove(array[4]);
                }
            }
        });

        checkbox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add(array[5]);
                } else {
                    list.remove(array[5]);
                }
            }
        });

        checkbox7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add(array[6]);
                } else {
                    list.remove(array[6]);
                }
            }
        });


    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Nothing is sent while no reason is checked; the user sees a toast instead.
        if (list.size() != 0) {
            // A user report takes priority: if REPORTEEID is set, commentType is not consulted.
            if (!TextUtils.isEmpty(reportId)) {
                sendReportUser();
            } else if (commentType == 0) {
                sendReport();
            } else {
                sendReportComment();
            }
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.l_jubaoliyou));
        }
    }


    private void sendReport() {
        String reason = "";
        // Joins codes with commas and no trailing separator: ["2","5"] gives "2,5".
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                reason += list.get(i);
            } else {
                reason += "," + list.get(i);
            }
        }
        map = new HashMap<>();
        // The reporter comes from the cached user; reasonComments is always sent as an empty
        // string.
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("videoId", videoId);
        map.put("reasonComments", "");
        map.put("reasonType", reason);
        reportPresent.report(map, this);
    }

    private void sendGroupReport() {
        String reason = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                reason += list.get(i);
            } else {
                reason += "," + list.get(i);
            }
        }
        map = new HashMap<>();
        // The reporter's own id goes under the key "reportId", with a fixed type of "2".
        map.put("reportId", UserInfoCache.getUserBean().getId());
        map.put("groupId", groupId);
        map.put("reportContent", reason);
        map.put("type", "2");
        reportPresent.reportGroup(map, this);
    }

    private void sendReportUser() {
        String reason = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                reason += list.get(i);
            } else {
                reason += "," + list.get(i);
            }
        }
        map = new HashMap<>();
        // Only the reported user and the reason codes are sent; no reporter id is put in this map.
        map.put("defendantId", reportId);
        map.put("reasonType", reason);
        reportPresent.reportUser(map, this);
    }

    private void sendReportComment() {
        String reason = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                reason += list.get(i);
            } else {
                reason += "," + list.get(i);
            }
        }
        map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("videoId", videoId);
        map.put("reasonType", reason);
        map.put("commentId", commentId);
        // This method is reached only when REPORTEEID was absent or empty, so reporteeId carries
        // that value.
        map.put("reporteeId", reportId);
        reportPresent.reportComment(map, this);
    }

    @Override
    public void success(StatusBean statusBean) {
        try {
            // Switching on a null status throws NullPointerException, which the catch below
            // handles, so nothing is shown in that case.
            switch (statusBean.getStatus()) {
                case "200":
                    ToastUtils.showShort("举报成功");
                    // Closing only on success keeps the checked reasons in place after a server
                    // error message, so the user can send again.
                    finish();
                    break;
                default:
                    ToastUtils.showShort(statusBean.getMsg());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String msg) {

    }

}
