/*
 * Base for executors that reads call arguments by key, returning null and printing the stack trace
 * when lookup throws.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.MethodCall;

abstract class AbstractExecutor<T> implements Executor<T> {

	protected abstract MethodCall getMethodCall();

	protected <R> R getArgument(String key) {
		try {
			return getMethodCall().argument(key);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
