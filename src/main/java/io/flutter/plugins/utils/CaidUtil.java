package io.flutter.plugins.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import unnamed.AppContextHolder;

public class CaidUtil {
    static String TAG = "CaidUtil";

    /**
     * 获取设备caid（取IMSI前缀）
     */
    public static String getCaid() {
        // Needs READ_PHONE_STATE for getSubscriberId; without it that call throws, and the caid is
        // empty.
        TelephonyManager tm = (TelephonyManager) AppContextHolder.context.getSystemService(Context.TELEPHONY_SERVICE);
        /*getSimOperator :46000  46002    46001     46003
      46000、46002为中国移动
      46003为中国电信
      46001为中国联通
      */
        String operator = tm.getSimOperator();
        // Empty string is returned for an unknown operator, no SIM, or an ID too short to cut.
        String subStr = "";
        try {
            if (!TextUtils.isEmpty(operator)) {
                if (operator.equals("46000") || operator.equals("46002")) {
                    //中国移动
                    subStr = tm.getSubscriberId();
                    // An ID of exactly 10 characters is also rejected, because the check is strictly
                    // greater than 10.
                    if (!TextUtils.isEmpty(subStr) && subStr.length() > 10) {
                        subStr = subStr.substring(0, 10);
                    } else {
                        subStr = "";
                    }
                } else if (operator.equals("46001")) {
                    //中国联通
                    subStr = tm.getSubscriberId();
                    if (!TextUtils.isEmpty(subStr) && subStr.length() > 10) {
                        subStr = subStr.substring(0, 10);
                    } else {
                        subStr = "";
                    }
                } else if (operator.equals("46003")) {
                    //中国电信
                    subStr = tm.getSubscriberId();
                    // This operator keeps 11 characters instead of 10, for example 15 digits become
                    // 11.
                    if (!TextUtils.isEmpty(subStr) && subStr.length() > 11) {
                        subStr = subStr.substring(0, 11);
                    } else {
                        subStr = "";
                    }
                }
            }
        } catch (SecurityException e) {
            // From Android 10 the subscriber id needs a privileged permission; without it the id
            // is unknown.
            subStr = "";
        }
        return subStr;
    }
}
