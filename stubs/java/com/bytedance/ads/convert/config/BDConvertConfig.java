/*
 * Stand-in for the Bytedance ad-conversion SDK's configuration (served by no registry).
 */
package com.bytedance.ads.convert.config;

public class BDConvertConfig {
    private boolean enableLog;
    private boolean autoSendLaunchEvent;

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public boolean getEnableLog() {
        return enableLog;
    }

    public void setAutoSendLaunchEvent(boolean autoSendLaunchEvent) {
        this.autoSendLaunchEvent = autoSendLaunchEvent;
    }

    public boolean getAutoSendLaunchEvent() {
        return autoSendLaunchEvent;
    }
}
