package com.brivaza.dartplugin;

/**
 * <p>描述：用于兼容android与dart之间对交换类型的格式化
 * <p>dart与java数标类型换基本支持Integer与Long
 * <p>dart默认为Integer类型，当数字大小超过Integer范围时为Long, 而java一般都是原类型输入输出
 * <p>所以java输入到了dart地方需要转化, dart输入到java时需要转化
 * <p>所以两个接口分别为dart与java过渡做准备
 */

public interface DartArgumentsFormatter<T> {

    /**
     * dart To Android
     */
   Object format(T value);
}
