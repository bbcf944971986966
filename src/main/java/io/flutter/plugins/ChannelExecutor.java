/*
 * Standalone executor outside the Executor interface. execute stores the call, runs operate on the
 * calling thread and replies with its return value, and getArgument returns null when lookup
 * throws.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public abstract class ChannelExecutor<T> {

	MethodCall methodCall;

	public void execute(MethodCall call, MethodChannel.Result result) {
		this.methodCall = call;
		result.success(operate());
	}

	/**
	 * 执行耗时操作
	 */
	public abstract T operate();

	protected <R> R getArgument(String key) {
		try {
			return methodCall.argument(key);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
