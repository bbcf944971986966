/*
 * Stand-in for the Flutter engine's BinaryMessenger (no engine is served): the messenger a
 * MethodChannel is opened on.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
