package io.flutter.plugins.utils;

public class StringUtils {

    /**
     * 判断字符串是否为空或null
     *
     * @param data 字符串
     * @return boolean
     */
    public static boolean isEmptyOrNull(String data) {
        // Whitespace-only text counts as non-empty.
        return data == null || data.isEmpty();
    }
}
