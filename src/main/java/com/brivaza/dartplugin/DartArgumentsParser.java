package com.brivaza.dartplugin;

import java.util.Map;

/**
 * <p>描述：通过Map解析出所需要的数据，java To dart
 * <p>
 */
public interface DartArgumentsParser<T> {

    /**
     * Builds the typed value from the raw argument map that arrives across the channel.
     */
    T parse(Map<Object, Object> arguments);
}
