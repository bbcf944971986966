/*
 * Wraps android.util.Log with an on/off switch. Instance loggers keep a tag and an enabled flag
 * fixed at creation. The static logX methods take a tag on each call and depend only on
 * LOGGING_ENABLED. Both create factories trim the tag through makeTag, and every output method
 * drops null messages.
 */
package com.evrato.ai_box;

import android.util.Log;

/**
 * Logging helper class.
 * <p>
 * to use:
 * <pre>
 * 1. create instance:
 * public static final Logger logger = Logger.create(SomeClass.class, true);
 * 2. logging:
 * logger.d("some text");
 * </pre>
 * or be static:
 * <pre>
 * 1. Logger.logD(tag, text);
 * </pre>
 */

public class Logger {

    /**
     * Longest tag makeTag keeps; longer tags are cut to this many characters.
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;
    /**
     * When true, each logger built afterwards is enabled whatever its own flag, and the static
     * methods print; the constructor reads it once per instance.
     */
    private static boolean LOGGING_ENABLED = false;

    private String mTag;
    private boolean mEnable;

    /**
     * Example: a 30-character tag returns its first 23 characters, while a tag of 23 or fewer
     * comes back unchanged.
     */
    public static String makeTag(String tag) {
        if (tag.length() > MAX_LOG_TAG_LENGTH) {
            return tag.substring(0, MAX_LOG_TAG_LENGTH);
        }
        return tag;
    }

    /**
     * Instance methods print only when mEnable is true and msg is non-null, using the tag fixed at
     * creation.
     */
    public void d(String msg) {
        if (mEnable && msg != null)
            Log.d(mTag, msg);
    }

    public void d(String msg, Throwable tr) {
        if (mEnable && msg != null)
            Log.d(mTag, msg, tr);
    }

    public void i(String msg) {
        if (mEnable && msg != null)
            Log.i(mTag, msg);
    }

    public void i(String msg, Throwable tr) {
        if (mEnable && msg != null)
            Log.i(mTag, msg, tr);
    }

    public void w(String msg) {
        if (mEnable && msg != null)
            Log.w(mTag, msg);
    }

    public void w(String msg, Throwable tr) {
        if (mEnable && msg != null)
            Log.w(mTag, msg, tr);
    }

    public void e(String msg) {
        if (mEnable && msg != null)
            Log.e(mTag, msg);
    }

    public void e(String msg, Throwable tr) {
        if (mEnable && msg != null)
            Log.e(mTag, msg, tr);
    }

    /**
     * Only reachable through create, so the stored tag is always already trimmed.
     */
    private Logger(String tag, boolean enabled) {
        mTag = tag;
        if (LOGGING_ENABLED) {
            mEnable = true;
        } else {
            mEnable = enabled;
        }
    }

    public static Logger create(String tag, boolean enable) {
        tag = makeTag(tag);
        return new Logger(tag, enable);
    }

    public static Logger create(Class<?> cls, boolean enable) {
        String tag = makeTag(cls.getSimpleName());
        return new Logger(tag, enable);
    }

    /**
     * Static variants print only when LOGGING_ENABLED is true and pass the tag as given, without
     * makeTag trimming.
     */
    public static void logD(String tag, String msg) {
        if (LOGGING_ENABLED && msg != null)
            Log.d(tag, msg);
    }

    public static void logD(String tag, String msg, Throwable tr) {
        if (LOGGING_ENABLED && msg != null)
            Log.d(tag, msg, tr);
    }

    public static void logI(String tag, String msg) {
        if (LOGGING_ENABLED && msg != null)
            Log.i(tag, msg);
    }

    public static void logI(String tag, String msg, Throwable tr) {
        if (LOGGING_ENABLED && msg != null)
            Log.i(tag, msg, tr);
    }

    public static void logW(String tag, String msg) {
        if (LOGGING_ENABLED && msg != null)
            Log.w(tag, msg);
    }

    public static void logW(String tag, String msg, Throwable tr) {
        if (LOGGING_ENABLED && msg != null)
            Log.w(tag, msg, tr);
    }

    public static void logE(String tag, String msg) {
        if (LOGGING_ENABLED && msg != null)
            Log.e(tag, msg);
    }

    public static void logE(String tag, String msg, Throwable tr) {
        if (LOGGING_ENABLED && msg != null)
            Log.e(tag, msg, tr);
    }

}
