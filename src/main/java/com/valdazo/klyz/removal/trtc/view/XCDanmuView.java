/*
 * Shows scrolling comment items, each with an avatar, a coloured name and content, that cross the
 * screen horizontally. createDanmuView inflates an item, tags it with an increasing id, stores it
 * in mMap, gives it a top margin from a five-slot row cycle, adds it and posts a handler message
 * whose what is that id. The handler animates the item by the screen width plus its own width over
 * 9000 ms, then removes it from the layout and the map. onLayout parks items off-screen on the
 * side they enter from. stop hides the view and cancels pending start messages for items still in
 * the map.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XCDanmuView extends RelativeLayout {
    public XCDanmuView(Context context) {
        this(context,null);
    }
    private Context mContext;
    public XCDanmuView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public XCDanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }


    /**
     * Pixel width of the display, read once in init; it sets both the start position and the
     * travel distance.
     */
    private int mScreenWidth;
    private int mWidth;

    /**
     * 弹幕显示的最大个数
     */
    private int mMaxShowNum = 15;

    /**
     * 最大行数
     */
    private int mRowNum = 4;
    private ArrayList<String> mStrContents;

    /**
     * Next item id; it is used as the view id, the mMap key and the handler message what, and
     * grows by one per item.
     */
    private int id = 0;

    /**
     * Items still on screen, keyed by id; entries are removed when their animation ends.
     */
    private Map<Integer, View> mMap = new HashMap<Integer, View>();

    /**
     * Row slot 0 to 4 for the next item; it wraps back to 0 after the fifth.
     */
    private int currentPos = 0;

    private boolean isWeiGui = false;

    /**
     * 移动的方向
     */
    public enum XCDirection {
        FROM_RIGHT_TO_LEFT, FORM_LEFT_TO_RIGHT

    }

    private void init() {
        mScreenWidth = getScreenWidth();
    }

    /**
     * 速度集合
     */
    private int[] mSpeeds = { 3000, 4000, 5000, 6000 };

    private int mDelayDuration = 500;

    /**
     * 各行弹幕的上边距(dp)
     */
    private int[] rowPos = new int[]{0,30,60,90,120};

    /**
     * 弹幕的方向(默认从右到左)
     */
    private XCDirection mDirection = XCDirection.FROM_RIGHT_TO_LEFT;

    public void setDirection(XCDirection direction) {
        this.mDirection = direction;
    }

    public enum XCAction {
        SHOW, HIDE
    }

    /**
     * 初始化弹幕视图
     */
    public void initDanmuItemViews(String uid,String headImg,String name,String type,String content) {
        // Resets the flag so a value set by an earlier call with isWeiGui does not carry over.
        isWeiGui =false;
        createDanmuView(uid,headImg,name,type,content);
    }

    public void initDanmuItemViews(String uid,String headImg,String name,String type,String content,boolean isWeiGui) {
        this.isWeiGui =isWeiGui;
        createDanmuView(uid,headImg,name,type,content);
    }

    /**
     * 已创建弹幕的ID
     */
    private List<Integer> list = new ArrayList<Integer>();

    public void createDanmuView(String uid,String headImg,String name,String type,String content) {

        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_klyz_dm_item,null);
        CircleImageView dialog_face = (CircleImageView) v.findViewById(R.id.cv_lkdI_head);
        TextView tv_name = (TextView) v.findViewById(R.id.tv_lkdI_name);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_lkdI_content);

        GlideUtil.setImgUrl(mContext,headImg,R.mipmap.default_head_img,dialog_face);
        tv_name.setText(name+":");
        // Type "0" gets the first name colour; any other value, null included, gets the second.
        if("0".equals(type)){
            tv_name.setTextColor(Color.parseColor("#41F7D6"));
        }else {
            tv_name.setTextColor(Color.parseColor("#F7BF41"));
        }
        tv_content.setText(content);

        v.setId(id);
        tv_content.setText(content);

        mMap.put(id,v);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

        // Slots 0 to 4 map to rowPos indices 0, 2, 4, 1, 3, giving 0, 60, 120, 30 and 90 dp, so
        // consecutive items land on rows far apart; the sixth item returns to 0dp.
        if(this.currentPos>=5){
            this.currentPos = 0;
        }
        if(this.currentPos == 0){
            params.topMargin = LKScreenUtil.dp2px(this.rowPos[0]);
        }else if(this.currentPos == 1){
            params.topMargin = LKScreenUtil.dp2px(this.rowPos[2]);
        }else if(this.currentPos == 2){
            params.topMargin = LKScreenUtil.dp2px(this.rowPos[4]);
        }else if(this.currentPos == 3){
            params.topMargin = LKScreenUtil.dp2px(this.rowPos[1]);
        }else if(this.currentPos == 4){
            params.topMargin = LKScreenUtil.dp2px(this.rowPos[3]);
        }

        this.currentPos ++;
        v.setLayoutParams(params);

        // The view is added and stored in mMap before its start message is handled, so the handler
        // can find it by id.
        addView(v);

        start(id);

        // Records every id created; entries are not removed here when items finish.
        list.add(id);
        id ++;
    }



    private void start(int id) {
        mHandler.sendEmptyMessage(id);
    }

    /**
     * Views are hidden, not removed; pending start messages are dropped only for ids still in
     * mMap.
     */
    public void stop() {
        this.setVisibility(View.GONE);
        for (Map.Entry<Integer, View> entry : mMap.entrySet()) {
            entry.getValue().clearAnimation();
            mHandler.removeMessages(entry.getKey());
        }
    }

    public void hide() {
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Captured as final so the end listener removes exactly this item.
            final int pos = msg.what;

            ViewPropertyAnimator animator = null;

            if (mDirection == XCDirection.FROM_RIGHT_TO_LEFT) {

                // Travel of screen width plus item width: starting at x = 1080 with a 300px item,
                // it moves 1380px left and ends at -300, fully off the left edge.
                animator = mMap.get(msg.what).animate()
                        .translationXBy(-(mScreenWidth+mMap.get(msg.what).getWidth()));
            } else {
                animator = mMap.get(msg.what).animate()
                        .translationXBy(mScreenWidth+mMap.get(msg.what).getWidth());
            }
            // Every item takes the same fixed 9000 ms, whatever its width.
            animator.setDuration(9000);
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator arg0) {

                }

                @Override
                public void onAnimationRepeat(Animator arg0) {

                }

                // When an item finishes it is removed from both the layout and mMap; exceptions
                // are printed, not thrown.
                @Override
                public void onAnimationEnd(Animator arg0) {
                    try{
                        removeView(mMap.get(pos));
                        mMap.remove(pos);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationCancel(Animator arg0) {

                }
            });
            animator.start();
        }
    };


    /**
     * Runs after the normal layout and moves children whose leftMargin is 0 or less, which
     * includes every created item, to their off-screen start, using topMargin as the top edge.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();


        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            if (lp.leftMargin <= 0) {
                if (mDirection == XCDirection.FORM_LEFT_TO_RIGHT) {
                    // Left-to-right items start just past the left edge, from -width to 0.
                    child.layout(-child.getMeasuredWidth(), lp.topMargin, 0,
                            lp.topMargin + child.getMeasuredHeight());
                } else {
                    // Right-to-left items start just past the right edge, from screen width to
                    // screen width plus their width.
                    child.layout(mScreenWidth, lp.topMargin, mScreenWidth
                            + child.getMeasuredWidth(), lp.topMargin
                            + child.getMeasuredHeight());

                }
            }
        }
    }

    /**
     * Reads the pixel width of the default display through the WindowManager.
     */
    private int getScreenWidth() {
        WindowManager manager = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }


}
