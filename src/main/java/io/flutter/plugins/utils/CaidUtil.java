/*
 * Derives a caid from the SIM by reading the operator code and subscriber id through
 * TelephonyManager and keeping a fixed-length prefix of the id. AppContextHolder.context must be
 * set before the call. The first three listed operator codes keep 10 characters, and the last
 * keeps 11. Any other or missing operator, and any refused or too-short id, gives an empty string.
 */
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
        // Needs READ_PHONE_STATE for getSubscriberId; where it is refused the caid is empty.
        TelephonyManager tm = (TelephonyManager) AppContextHolder.context.getSystemService(Context.TELEPHONY_SERVICE);
        /*getSimOperator :46000  46002    46001     46003
      46000、46002为中国移动
      46003为中国电信
      46001为中国联通
      */
        String operator = tm.getSimOperator();
        // Empty default, so unmatched operators return "" and the method never returns null.
        String subStr = "";
        if (!TextUtils.isEmpty(operator)) {
            if (operator.equals("46000") || operator.equals("46002")) {
                //中国移动
                subStr = subscriberId(tm);
                // The length must exceed 10: a 15-digit id 123456789012345 yields 1234567890,
                // while an id of exactly 10 characters yields "".
                if (!TextUtils.isEmpty(subStr) && subStr.length() > 10) {
                    subStr = subStr.substring(0, 10);
                } else {
                    subStr = "";
                }
            } else if (operator.equals("46001")) {
                //中国联通
                subStr = subscriberId(tm);
                if (!TextUtils.isEmpty(subStr) && subStr.length() > 10) {
                    subStr = subStr.substring(0, 10);
                } else {
                    subStr = "";
                }
            } else if (operator.equals("46003")) {
                //中国电信
                subStr = subscriberId(tm);
                // Same rule with 11 characters, so the id must be at least 12 characters long.
                if (!TextUtils.isEmpty(subStr) && subStr.length() > 11) {
                    subStr = subStr.substring(0, 11);
                } else {
                    subStr = "";
                }
            }
        }
        return subStr;
    }

    /**
     * The subscriber id, or null where reading it is refused (from Android 10 it needs a
     * privileged permission).
     */
    private static String subscriberId(TelephonyManager tm) {
        try {
            return tm.getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }
}
