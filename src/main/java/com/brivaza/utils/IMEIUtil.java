/*
 * Reads the device's IMEI or MEID for SIM slot 0, trying several sources in turn and falling back
 * when one yields nothing. Both public getters return an empty string at once when
 * READ_PHONE_STATE is not granted. Otherwise they try a platform getter by reflection on Android O
 * and above, or a system property on Lollipop through N. They then fall back to getDeviceId, which
 * tries the public TelephonyManager call before a reflective one. Every lookup swallows its own
 * failures, so callers get an empty or null string rather than an exception.
 */
package com.brivaza.utils;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class IMEIUtil {


    ///获取手机标识 IMEI
    @RequiresPermission(permission.READ_PHONE_STATE)
    public static String getImei(Context context) {
        int hasPermission = ContextCompat.checkSelfPermission(context, permission.READ_PHONE_STATE);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String result = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // On O and above, getImei(int) is looked up reflectively for slot 0. Below
                // Lollipop neither branch runs, so result stays null and control goes to the
                // getDeviceId fallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    result = (String) tm.getClass()
                            .getMethod("getImei", int.class)
                            .invoke(tm, 0);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    result = getSystemPropertyByReflect("ril.gsm.imei");
                }
            }
        } catch (Exception e) {
        }
        // A null or empty answer from the first source falls back to getDeviceId, which never
        // returns null, so from here result is non-null.
        if (TextUtils.isEmpty(result)) {
            result = getDeviceId(context, 0);
        }
        //裁切掉异常字符
        if (result != null && result.contains(",")) {
            // Some sources return several IDs separated by commas, and only the first is kept; for
            // example "111, 222" becomes "111".
            result = result.split(",")[0].trim();
        }
        return result;
    }

    // 获取手机标识MEID
    @RequiresPermission(permission.READ_PHONE_STATE)
    public static String getMeid(Context context) {
        int hasPermission = ContextCompat.checkSelfPermission(context, permission.READ_PHONE_STATE);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String result = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    result = (String) tm.getClass().getMethod("getMeid", int.class).invoke(tm, 0);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    result = getSystemPropertyByReflect("ril.cdma.meid");
                }
            }
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(result)) {
            String deviceId = getDeviceId(context, 0);
            // MEID为14位
            if (deviceId.length() == 14) {
                result = deviceId;
            }
        }
        return result;
    }

    /**
     * Calls the hidden static SystemProperties.get(key, default) with an empty default, so an
     * unset key and any reflection failure both give an empty string; the class passed as receiver
     * is ignored for a static method.
     */
    private static String getSystemPropertyByReflect(String key) {
        try {
            @SuppressLint("PrivateApi")
            Class<?> clz = Class.forName("android.os.SystemProperties");
            return (String) clz.getMethod("get", new Class[]{String.class, String.class})
                    .invoke(clz, new Object[]{key, ""});
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Calls the reflective version only when the public getDeviceId(slot) gives null or empty.
     * That version starts from an empty string, so the result here is never null.
     */
    private static String getDeviceId(Context context, int slotId) {
        String imei = getDeviceIdFromSystemApi(context, slotId);
        if (TextUtils.isEmpty(imei))
            imei = getDeviceIdByReflect(context, slotId);
        return imei;
    }

    /**
     * Catching Throwable turns a SecurityException or a linkage error into an empty string, though
     * the platform call itself may still return null.
     */
    private static String getDeviceIdFromSystemApi(Context context, int slot) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId(slot);
            }
        } catch (Throwable tr) {
        }
        return imei;
    }

    private static String getDeviceIdFromSystemApi(Context context) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        } catch (Throwable tr) {
        }
        return imei;
    }

    /**
     * On Lollipop and above, passes the hidden getDefaultSim result to getDeviceId(int). Older
     * versions read the ID through the internal IPhoneSubInfo object instead.
     */
    private static String getDeviceIdByReflect(Context context) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Method method = TelephonyManager.class.getDeclaredMethod("getDefaultSim");
                Object simInfo = method.invoke(tm);
                Method method0 = TelephonyManager.class.getDeclaredMethod("getDeviceId", int.class);
                Object result = method0.invoke(tm, simInfo);
                imei = result.toString();
                return imei;
            } else {
                Class<?> cls = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
                Method getSubscriberInfo = TelephonyManager.class.getDeclaredMethod("getSubscriberInfo");
                getSubscriberInfo.setAccessible(true);
                Object info = getSubscriberInfo.invoke(tm);
                Method getDeviceId = cls.getDeclaredMethod("getDeviceId");
                Object result = getDeviceId.invoke(info);
                imei = result.toString();
                return imei;
            }
        } catch (Throwable tr) {
        }
        return imei;
    }

    /**
     * Looks up getDeviceId(int) on the runtime class. A null result makes toString throw, which is
     * caught, so null comes back as an empty string.
     */
    private static String getDeviceIdByReflect(Context context, int slot) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            Method method = tm.getClass().getMethod("getDeviceId", int.class);
            Object result = method.invoke(tm, slot);
            imei = result.toString();
        } catch (Throwable tr) {
        }
        return imei;
    }
}
