/*
 * Converts dp to pixels and builds ordered lists of RelativeLayout.LayoutParams that place video
 * tiles inside a w by h pixel container. Every size and gap is a dp constant passed through
 * dip2px, so the layouts scale with screen density. The floating list holds one full-size entry
 * followed by six 120x180dp tiles stacked up from a 50dp bottom strip. The grid lists split the
 * area above that strip into 2x2 or 3x3 equal tiles with 10dp outer margins, listed row by row
 * from the top-left.
 */
package com.valdazo.klyz.removal.im.cloud.widget.videolayout;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import java.util.ArrayList;

public class Utils {
    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at density
     * 2.75 gives 27.5 + 0.5 = 28.0, so 28 px rather than the truncated 27.
     */
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Entry 0 fills the parent, entries 1 to 3 form a column at the right edge and entries 4 to 6
     * a column at the left edge, each column filled from the bottom up; margins are measured from
     * the top-left, so w and h must be the container's pixel size.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initFloatParamList(Context context, int w, int h) {
        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        paramList.add(param);

        int interval = Utils.dip2px(context, 10);

        int rightInterval = Utils.dip2px(context, 15);
        int videoWidth = Utils.dip2px(context, 120);
        int videoHeight = Utils.dip2px(context, 180);

        int bottomHeight = Utils.dip2px(context, 50);

        for (int i = 0; i < 3; i++) {
            final LayoutParams leftParam = new LayoutParams(videoWidth, videoHeight);
            // Despite the variable name this tile sits against the right edge, 15dp in: at density
            // 1 with w = 720, leftMargin is 720 - 15 - 120 = 585.
            leftParam.leftMargin = w - rightInterval - videoWidth;
            // Tiles sit above the 50dp strip with 10dp gaps; at density 1 with h = 800, i = 0, 1,
            // 2 give topMargin 560, 370 and 180, stepping up by 180 + 10 each time.
            leftParam.topMargin = h - (interval * (i + 1) + bottomHeight + videoHeight * i) - videoHeight;
            paramList.add(leftParam);
        }

        for (int i = 0; i < 3; i++) {
            final LayoutParams rPram = new LayoutParams(videoWidth, videoHeight);
            rPram.leftMargin = rightInterval;
            rPram.topMargin = h - (interval * (i + 1) + bottomHeight + videoHeight * i) - videoHeight;
            paramList.add(rPram);
        }

        return paramList;
    }

    public static ArrayList<RelativeLayout.LayoutParams> initGrid4Param(Context context, int w, int h) {

        int interval = Utils.dip2px(context, 10);
        int bottomHeight = Utils.dip2px(context, 50);
        ArrayList<RelativeLayout.LayoutParams> layoutParams = new ArrayList<>();

        // Columns share the width left after two 10dp outer margins, and integer division drops
        // any odd pixel; at density 3 with w = 1080 this is (1080 - 60) / 2 = 510, so the left
        // tile ends at 30 + 510 = 540 exactly where the right one starts.
        int videoWidth = (w - 2 * interval) / 2;
        // Height also excludes the bottom strip: at density 3 with h = 1920, (1920 - 60 - 150) / 2
        // = 855, and the top row ends at 30 + 855 = 885, where the bottom row begins.
        int videoHeight = (h - 2 * interval - bottomHeight) / 2;

        LayoutParams param = new LayoutParams(videoWidth, videoHeight);
        param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param.topMargin = interval;
        param.leftMargin = interval;

        LayoutParams param2 = new LayoutParams(videoWidth, videoHeight);
        param2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param2.topMargin = interval;
        param2.rightMargin = interval;

        LayoutParams param3 = new LayoutParams(videoWidth, videoHeight);
        param3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        param3.bottomMargin = interval + bottomHeight;
        param3.leftMargin = interval;

        LayoutParams param4 = new LayoutParams(videoWidth, videoHeight);
        param4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        param4.bottomMargin = interval + bottomHeight;
        param4.rightMargin = interval;

        layoutParams.add(param);
        layoutParams.add(param2);
        layoutParams.add(param3);
        layoutParams.add(param4);
        return layoutParams;
    }

    public static ArrayList<RelativeLayout.LayoutParams> initGrid9Param(Context context, int w, int h) {
        int interval = Utils.dip2px(context, 10);
        int bottomHeight = Utils.dip2px(context, 50);

        ArrayList<RelativeLayout.LayoutParams> layoutParams = new ArrayList<>();

        // Three columns and rows here; at density 3 with w = 1080 and h = 1920 each tile is 340 by
        // 570 pixels.
        int videoWidth = (w - 2 * interval) / 3;
        int videoHeight = (h - 2 * interval - bottomHeight) / 3;

        LayoutParams topLeft = new LayoutParams(videoWidth, videoHeight);
        topLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topLeft.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topLeft.topMargin = interval;
        topLeft.leftMargin = interval;

        LayoutParams topCenter = new LayoutParams(videoWidth, videoHeight);
        topCenter.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topCenter.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topCenter.topMargin = interval;

        LayoutParams topRight = new LayoutParams(videoWidth, videoHeight);
        topRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topRight.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topRight.topMargin = interval;
        topRight.rightMargin = interval;

        LayoutParams midLeft = new LayoutParams(videoWidth, videoHeight);
        midLeft.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        midLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The middle row starts right under the top row: 30 + 570 = 600 in the density 3 example,
        // and the bottom row starts at 1920 - 180 - 570 = 1170.
        midLeft.topMargin = interval + videoHeight;
        midLeft.leftMargin = interval;

        LayoutParams midCenter = new LayoutParams(videoWidth, videoHeight);
        // With no vertical rule RelativeLayout places the view at the parent's top, so topMargin
        // alone puts it in the middle row.
        midCenter.addRule(RelativeLayout.CENTER_HORIZONTAL);
        midCenter.topMargin = interval + videoHeight;

        LayoutParams midRight = new LayoutParams(videoWidth, videoHeight);
        midRight.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        midRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        midRight.topMargin = interval + videoHeight;
        midRight.rightMargin = interval;

        LayoutParams bottomLeft = new LayoutParams(videoWidth, videoHeight);
        bottomLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bottomLeft.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLeft.bottomMargin = interval + bottomHeight;
        bottomLeft.leftMargin = interval;

        LayoutParams bottomCenter = new LayoutParams(videoWidth, videoHeight);
        bottomCenter.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomCenter.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomCenter.bottomMargin = interval + bottomHeight;

        LayoutParams bottomRight = new LayoutParams(videoWidth, videoHeight);
        bottomRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bottomRight.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomRight.bottomMargin = interval + bottomHeight;
        bottomRight.rightMargin = interval;

        layoutParams.add(topLeft);
        layoutParams.add(topCenter);
        layoutParams.add(topRight);

        layoutParams.add(midLeft);
        layoutParams.add(midCenter);
        layoutParams.add(midRight);

        layoutParams.add(bottomLeft);
        layoutParams.add(bottomCenter);
        layoutParams.add(bottomRight);
        return layoutParams;
    }
}
