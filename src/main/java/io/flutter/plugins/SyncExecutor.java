/*
 * Executor that stores the incoming call for getArgument, runs operate on the calling thread and
 * replies with its return value through result.success.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public abstract class SyncExecutor <T> extends  AbstractExecutor<T>{
	MethodCall methodCall;

	@Override
	public void execute(MethodCall methodCall, MethodChannel.Result result) {
		this.methodCall = methodCall;
		result.success(operate());
	}

	/**
	 * 执行耗时操作
	 * @return 返回操作的结果
	 */
	public abstract T operate();

	@Override
	public MethodCall getMethodCall() {
		return methodCall;
	}
}
