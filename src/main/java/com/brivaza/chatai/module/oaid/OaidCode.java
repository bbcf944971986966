/*
 * Enumerates outcome codes, success and several failure kinds, each carrying a fixed Chinese
 * description in msg.
 */
package com.brivaza.chatai.module.oaid;

public enum OaidCode {
	SUCCESS("成功"),
	UNKNOWN("未知"),
	CERT_ERROR("证书异常"),
	NOT_SUPPORT("设备不支持"),
	CONFIG_ERROR("配置文件出错"),
	MANUFACTURER_NOSUPPORT("不支持的厂商"),
	SDK_ERROR("SDK异常"),
	LIMIT("被限制应用获取匿名设备标识符"),
	TIMEOUT("超时");

    public String msg;

    OaidCode(String msg) {
        this.msg = msg;
    }
};
