/*
 * Stand-in for the Flutter engine's BinaryMessenger (no engine is served): the messenger a
 * MethodChannel is opened on, holding each channel's handler by the channel's name.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /**
     * Null removes the channel's handler.
     */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
