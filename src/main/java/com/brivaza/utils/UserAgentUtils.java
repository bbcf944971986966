/*
 * Returns the JVM's http.agent property when it is set and non-empty. Otherwise it builds a
 * Dalvik-style user agent from Build fields; an exception while reading the property is printed
 * and also leads to the built string.
 */
package com.brivaza.utils;

import android.os.Build;

import io.flutter.plugins.utils.StringUtils;

public class UserAgentUtils {
    public static String genUserAgent() {
        try {
            String userAgent = System.getProperty("http.agent");
            if (!StringUtils.isEmptyOrNull(userAgent)) {
                return userAgent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder result = new StringBuilder();
        String version = Build.VERSION.RELEASE;
        String mobileModel = Build.MODEL;
        String mobileMaker = Build.MANUFACTURER;
        String mobileProduct = Build.PRODUCT;
        String display = Build.DISPLAY;
        String id = Build.ID;
        String brand = Build.BRAND;
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        // The built form looks like "Dalvik/2.1.0 (Linux; U; Android 29 10; Model; Maker; Brand;
        // Product; Display; Id; )", with the SDK level before the release and each field followed
        // by "; ".
        result.append("Dalvik/2.1.0 (Linux; U; Android ");
        result.append(sdkVersion).append(" ").append(version).append("; ");
        result.append(mobileModel).append("; ");
        result.append(mobileMaker).append("; ");
        result.append(brand).append("; ");
        result.append(mobileProduct).append("; ");
        result.append(display).append("; ");
        result.append(id).append("; ");
        result.append(")");
        return result.toString();
    }
}
