/*
 * Returns a user agent: the http.agent system property when it is set and non-empty, otherwise one
 * assembled from Build fields.
 */
package io.flutter.plugins.utils;

import android.os.Build;

public class UserAgentUtils {
    /**
     * 生成UA
     * @return UA
     */
    public static String genUserAgent() {
        try {
            // A SecurityException from getProperty is caught and falls through to the assembled
            // string.
            String ua = System.getProperty("http.agent");
            if (!StringUtils.isEmptyOrNull(ua)) {
                return ua;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String append = "; ";
        // The SDK level and release are joined by a space, and each later field is followed by ";
        // ", so the string always ends in "; )".
        return "Dalvik/2.1.0 (Linux; U; Android " +
                Build.VERSION.SDK_INT +
                " " +
                Build.VERSION.RELEASE +
                append +
                Build.MODEL +
                append +
                Build.MANUFACTURER +
                append +
                Build.BRAND +
                append +
                Build.PRODUCT +
                append +
                Build.DISPLAY +
                append +
                Build.ID +
                append +
                ")";
    }
}
