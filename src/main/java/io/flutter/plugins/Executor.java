/*
 * Contract for handling one method-channel call and replying through its Result.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

interface Executor<T> {
	void execute(MethodCall call, MethodChannel.Result result);
}
