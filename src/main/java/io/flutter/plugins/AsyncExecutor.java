/*
 * Executor whose work may finish later. execute stores the call for getArgument, then gives
 * operate a consumer that forwards its value to result.success, so operate must invoke it when
 * done.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public abstract class AsyncExecutor<T> extends AbstractExecutor<T> {

	MethodCall methodCall;

	@Override
	public void execute(MethodCall call, MethodChannel.Result result) {
		this.methodCall = call;
		operate(result::success);
	}

	@Override
	public MethodCall getMethodCall() {
		return methodCall;
	}

	/**
	 * 执行耗时操作,需要通过consumer在调用完成后返回结果
	 *
	 * @param consumer 调用结束之后回调的consumer
	 */
	public abstract void operate(Consumer<T> consumer);
}
