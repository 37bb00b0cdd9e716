/*
 * Builds a grid of file thumbnails inside an inflated frame, rebuilding every row each time
 * addAllSelectedFileView receives a list and a per-row count. An entry whose serverUrl equals the
 * placeholder string shows an upload image, and tapping it asks the registered interface to
 * continue selecting. Every other entry loads its URL and gets two shared listeners: one to
 * enlarge the image and one to delete it. Both listeners recover the list position from view ids
 * and read it from dataList, a copy of the last list passed in. The interface is expected to be
 * set through setDeletedSelectedImageInter before the grid is tapped, because every click forwards
 * to it.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.FileUrlBean;
import com.valdazo.klyz.removal.trtc.inner.SelectOrDeleteFileInterface;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;

/**
 * description ：上传文件框显示控件---适用于图片选择
 */
public class SelectFileShowView extends LinearLayout {

    /**
     * Kept for inflating item layouts and loading images with Glide.
     */
    private Context mContext;
    private LinearLayout llSelectedAll;
    /**
     * A serverUrl with this value marks the add-more slot rather than a real file.
     */
    private String zwStrData = "zhaWeiShuJu"; //占位数据

    private SelectOrDeleteFileInterface deletedSelectedImageInter;
    /**
     * One listener instance serves every item; the item is identified by view id, not by a
     * separate listener.
     */
    private DeleteImgageOnClick deleteImageOnClick = new DeleteImgageOnClick(); //删除点击事件
    private LargerImageOnClick largerImageOnClick = new LargerImageOnClick(); //放大点击事件
    /**
     * Copy of the last list shown; click handlers index into it, so ids set during layout stay
     * valid until the next rebuild.
     */
    private  ArrayList<FileUrlBean> dataList = new ArrayList<>();
    public SelectFileShowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public SelectFileShowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }
    public SelectFileShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * llSelectedAll is the container that receives one horizontal LinearLayout per row.
     */
    private void initView() {
        View view = View.inflate(mContext, R.layout.layout_selectd_file_view, null);
        llSelectedAll = view.findViewById(R.id.ll_asj_selectedAll);
        addView(view);
    }

    public SelectOrDeleteFileInterface getDeletedSelectedImageInter() {
        return deletedSelectedImageInter;
    }

    public void setDeletedSelectedImageInter(SelectOrDeleteFileInterface deletedSelectedImageInter) {
        this.deletedSelectedImageInter = deletedSelectedImageInter;
    }

    /**
     * Old rows are cleared first, so a null list leaves an empty grid; fileNum is the item count
     * per row and must be positive since it is used as a divisor.
     */
    public void addAllSelectedFileView(ArrayList<FileUrlBean> allDatas,int fileNum){
        clearAllJobOptionView();
        if(allDatas==null){
            return;
        }
        dataList.clear();
        dataList.addAll(allDatas);
        //计算有几行
        int allSize = dataList.size();
        // Ceiling division: 7 items at 3 per row gives 2 + 1 = 3 rows, while 6 items give exactly
        // 2.
        int rowNum =  allSize/fileNum + ((allSize%fileNum == 0)? (0) : (1)) ;

        int screenWidth = LKScreenUtil.getScreenWidth();
        int leftRightPadding = LKScreenUtil.dp2px(46);
        // Square item side: screen width minus 46dp, split evenly, e.g. 1080px with 46dp = 138px
        // gives (1080 - 138) / 3 = 314px.
        int itemWidth = (screenWidth-leftRightPadding)/fileNum;
        LayoutParams jobItemParams = new LayoutParams(itemWidth, itemWidth);

        for(int i=0;i<rowNum;i++){
            LinearLayout jobView = new LinearLayout(mContext);
            jobView.setPadding(0, LKScreenUtil.dp2px(5),0,0);

            int num = 0;
            // Starts at the row's first list index; num counts the items placed and stops the row
            // after fileNum, while the last row simply ends with the list.
            for(int j=i*fileNum;j<dataList.size();j++){
                num = num + 1;
                if(num==fileNum+1){
                    break;
                }

                View jobItemView  = LayoutInflater.from(mContext).inflate(R.layout.layout_selected_file_item, null);
                jobItemView.setLayoutParams(jobItemParams);
                ImageView iv_fileImg = jobItemView.findViewById(R.id.iv_selected_fileImg);
                ImageView iv_deleteImg = jobItemView.findViewById(R.id.iv_selected_deleteImg);
                ViewGroup.LayoutParams para = iv_fileImg.getLayoutParams();
                para.width = itemWidth;
                para.height = itemWidth;
                iv_fileImg.setLayoutParams(para);

                FileUrlBean imageBean = dataList.get(j);
                if(zwStrData.equals(imageBean.serverUrl)){
                    iv_deleteImg.setVisibility(GONE);
                    iv_fileImg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The add-more slot carries no index; 0 is passed as the argument.
                            getDeletedSelectedImageInter().continueSelectedFile(0);
                        }
                    });
                    GlideUtil.setLocalImgUrl(mContext,R.drawable.img_upload_image,iv_fileImg);
                }else {
                    // The item id is its list index and the delete icon id is index + 10, which
                    // DeleteImgageOnClick subtracts again.
                    jobItemView.setId(j);
                    iv_deleteImg.setId(j+10);
                    iv_deleteImg.setOnClickListener(deleteImageOnClick);
                    jobItemView.setOnClickListener(largerImageOnClick);

                    iv_deleteImg.setVisibility(VISIBLE);
                    GlideUtil.setImgUrl(mContext,imageBean.serverUrl,iv_fileImg);
                }

                jobView.addView(jobItemView);

                // Adds a 3dp spacer after each item whose index is not 2 mod 3, so with three per
                // row the last item of each row has none; the test uses 3 whatever fileNum is.
                if(j%3 != 2){
                    TextView split = new TextView(mContext);
                    LayoutParams params = new LayoutParams(LKScreenUtil.dp2px(3), LayoutParams.WRAP_CONTENT);
                    split.setLayoutParams(params);
                    jobView.addView(split);
                }
            }
            if(llSelectedAll !=null) {
                llSelectedAll.addView(jobView);
            }
        }
    }

    private void clearAllJobOptionView(){
        if(llSelectedAll !=null) {
            llSelectedAll.removeAllViews();
        }
    }

    //=======================点击事件======================================
    private class LargerImageOnClick implements OnClickListener{
        @Override
        public void onClick(View v) {
            // The view id set during layout equals the entry's position in dataList.
            int index = v.getId();
            // Entries with an empty URL are ignored instead of being passed on.
            if(TextUtils.isEmpty(dataList.get(index).serverUrl)){
                return;
            }
            getDeletedSelectedImageInter().lookLargerImage(index,0);
        }
    }
    private class DeleteImgageOnClick implements OnClickListener{
        @Override
        public void onClick(View view) {
            // Undoes the +10 offset used for delete icon ids to get back the list index.
            int index = view.getId() - 10;
            if(TextUtils.isEmpty(dataList.get(index).serverUrl)){
                return;
            }
            getDeletedSelectedImageInter().deleteFile(index,0);
        }
    }
}
