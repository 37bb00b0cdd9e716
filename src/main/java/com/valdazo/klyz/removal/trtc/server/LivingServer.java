/*
 * Holds stateless formatting and lookup helpers for the live screens, shared through one lazily
 * created instance. The helpers count CJK characters in a shortened name, pick a dp width for
 * description text, shorten counts of ten thousand or more with a "w" suffix, and map numbers onto
 * level ranges. None of the methods touches shared state, so they can be called in any order.
 */
package com.valdazo.klyz.removal.trtc.server;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class LivingServer {
    private static LivingServer instance;

    public static LivingServer getInstance() {
        if (instance == null) {
            instance = new LivingServer();
        }
        return instance;
    }

    @SuppressLint("NewApi")
    public int isChinese(int MAXLENGTH,String name) {
        int count = 0;
        if(name.length()>MAXLENGTH){
            name = name.substring(0,MAXLENGTH);
        }else if(name.length()>MAXLENGTH-1){
            name = name.substring(0,MAXLENGTH-1);
        }else if(name.length()>MAXLENGTH-2){
            name = name.substring(0,MAXLENGTH-2);
        }else if(name.length()>MAXLENGTH-3){
            name = name.substring(0,MAXLENGTH-3);
        }else if(name.length()>MAXLENGTH-4){
            name = name.substring(0,MAXLENGTH-4);
        }else if(name.length()>MAXLENGTH-5){
            name = name.substring(0,MAXLENGTH-5);
        }else if(name.length()>MAXLENGTH-6){
            name = name.substring(0,MAXLENGTH-6);
        }else if(name.length()>MAXLENGTH-7){
            name = name.substring(0,MAXLENGTH-7);
        }else if(name.length()>MAXLENGTH-8){
            name = name.substring(0,MAXLENGTH-8);
        }

        char[] ch = name.toCharArray();
        for (char c : ch) {
            // 中文字符及中文标点计数
            Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
            if (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                    || ub == Character.UnicodeBlock.VERTICAL_FORMS
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) {
                count++;
            }
        }
        return count;
    }

    /**
     * Empty or null text, and text of at most 10 chars, gets 200dp, while text over 40 chars gets
     * 550dp. Lengths 11 to 40 grow by 10dp per char, from 210dp to 500dp. For example, 20 chars
     * gives 500-(40-20)*10 = 300dp before dp2px turns it into pixels.
     */
    public int textWidthDesc(String descText) {
        int width;
        if (TextUtils.isEmpty(descText)) {
            width = LKScreenUtil.dp2px(200);
        } else if (descText.length() > 40) {
            width = LKScreenUtil.dp2px(550);
        } else if(descText.length()>10){
            width = 500-(((40-descText.length())*10));
            width =LKScreenUtil.dp2px(width);
        }else{

            width = LKScreenUtil.dp2px(200);

        }
        return width;
    }

    public String switchNum(String hou) {
        // Stays "0" whenever hou fails LKAppUtil's numeric check.
        String number1 = "0";
        if (LKAppUtil.getInstance().isNumeric(hou)) {
            double number = Double.parseDouble(hou);
            try {
                // A value of 10000 or more is divided by 10000, cut (not rounded) to one decimal
                // and given a "w" suffix. So 12345 becomes 1.2345, then 1.2, then "1.2w", and
                // 10000 gives "1.0w".
                if (number >= 10000) {
                    Double aDouble = BigDecimal.valueOf(number / 10000).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                    DecimalFormat decimalFormat = new DecimalFormat("##0.0#");
                    String format = decimalFormat.format(aDouble);
                    number1 = format + "w";
                } else {
                    // Smaller values go through double-to-string concatenation, so "123" comes
                    // back as "123.0".
                    number1 = number + "";
                }
            } catch (NumberFormatException e) {
                number1 = number + "";
                e.printStackTrace();
            }
        }

        return number1;

    }

    /**
     * Passes 0 through 10 unchanged and maps every other value, including negatives, to 11.
     */
    public int brushTheMainLevel(int levelA){
        int level = 11;
        switch (levelA){
            case 0:
                level = 0;
                break;
            case 1:
                level = 1;
                break;
            case 2:
                level = 2;
                break;
            case 3:
                level = 3;
                break;
            case 4:
                level = 4;
                break;
            case 5:
                level = 5;
                break;
            case 6:
                level = 6;
                break;
            case 7:
                level = 7;
                break;
            case 8:
                level = 8;
                break;
            case 9:
                level = 9;
                break;
            case 10:
                level = 10;
                break;
            default:
                break;
        }
        return level;
    }

    /**
     获取主播段位等级
     */
    public int getGradeLevelByDuanWei(int integral){
        // Level stays 0 for integral of 0 or below. The bands widen as integral grows: about 10
        // points each up to 39, then 20, 30 and 40. For example, 125 falls in 120-149 and gives 9,
        // and everything from 491 upward gives 20.
        int level = 0;

        if(1<=integral&&integral<=9){
            level = 1;
        }else if(10<=integral&&integral<=19){
            level = 2;
        }else if(20<=integral&&integral<=29){
            level = 3;
        }else if(30<=integral&&integral<=39){
            level = 4;
        }else if(40<=integral&&integral<=59){
            level = 5;
        }else  if(60<=integral&&integral<=79){
            level = 6;
        }else  if(80<=integral&&integral<=99){
            level = 7;
        }else  if(100<=integral&&integral<=119){
            level = 8;
        }else  if(120<=integral&&integral<=149){
            level = 9;
        }else  if(150<=integral&&integral<=179){
            level = 10;
        }else  if(180<=integral&&integral<=209){
            level = 11;
        }else  if(210<=integral&&integral<=239){
            level = 12;
        }else  if(240<=integral&&integral<=269){
            level = 13;
        }else  if(270<=integral&&integral<=299){
            level = 14;
        }else  if(300<=integral&&integral<=329){
            level = 15;
        }
        else  if(330<=integral&&integral<=369){
            level = 16;
        }else  if(370<=integral&&integral<=409){
            level = 17;
        }else  if(410<=integral&&integral<=449){
            level = 18;
        }else  if(450<=integral&&integral<=490){
            level = 19;
        }else  if(491<=integral&&integral<=500){
            level = 20;
        }else  if(integral>500){
            level = 20;
        }
        return level;
    }
    /**
     根据类型计算最大显示字数
     @param mode 默认最大显示字数
     @param maxLengthStr type不在0-8范围时直接返回该值
     @param  type 0表示不动 1-8表示在mode基础上减去对应数值
     */
    public int maxLengthStr(int mode,int maxLengthStr,int type){
        // For example, mode 10 with type 3 returns 7, while type 9 or -1 ignores mode and returns
        // maxLengthStr. The result is not clamped, so mode 2 with type 8 gives -6.
        switch (type){
            case 0:
                break;
            case 1:
                mode -=1;
                break;
            case 2:
                mode -=2;
                break;
            case 3:
                mode -=3;
                break;
            case 4:
                mode -=4;
                break;
            case 5:
                mode -=5;
                break;
            case 6:
                mode -=6;
                break;
            case 7:
                mode -=7;
                break;
            case 8:
                mode -=8;
                break;
            default:
                mode = maxLengthStr;
                break;
        }
        return mode;
    }
}
