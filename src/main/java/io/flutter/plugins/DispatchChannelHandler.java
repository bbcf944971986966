/*
 * Routes each call on one method channel to an Executor keyed by method name, and replies
 * notImplemented when no key matches. The constructor registers this object as handler, then fills
 * the map from registerExecutors.
 */
package io.flutter.plugins;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public abstract class DispatchChannelHandler implements MethodChannel.MethodCallHandler {
	private Map<String, Executor<?>> executors;
	private MethodChannel channel;

	/**
	 * Reply handle of the latest call, overwritten by each onMethodCall so subclasses can report
	 * errors on it.
	 */
	protected MethodChannel.Result result;

	public DispatchChannelHandler(BinaryMessenger messenger) {
		channel = new MethodChannel(messenger, getChannelName());
		channel.setMethodCallHandler(this);
		// Runs during the superclass constructor, before subclass fields are assigned, so
		// implementations must not read their own fields here.
		executors = registerExecutors();
	}

	protected abstract String getChannelName();

	@Override
	public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
		this.result = result;
		Executor executor = findExecutor(getMethodName(call));
		if (executor == null) {
			result.notImplemented();
		} else {
			executor.execute(call, result);
		}
	}

	protected abstract Map<String, Executor<?>> registerExecutors();

	protected String getMethodName(MethodCall call) {
		return call.method;
	}

	/**
	 * Linear scan comparing keys with equals; a null method name matches no key and yields null.
	 */
	private Executor findExecutor(String method) {
		for (Map.Entry<String, Executor<?>> entry : executors.entrySet()) {
			if (entry.getKey().equals(method)) {
				return entry.getValue();
			}
		}
		return null;
	}
}
