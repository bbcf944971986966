/*
 * Stand-in for the Flutter engine's DartExecutor (no engine is served): the messenger of the
 * engine's Dart side.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
