/*
 * Binds a method-call handler to a channel whose name the subclass supplies, leaving all call
 * handling to onMethodCall. getChannelName runs inside this constructor, before subclass fields
 * are assigned, so it must not depend on them. getArgument returns null instead of throwing.
 */
package io.flutter.plugins;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public abstract class CommonChannelHandler implements MethodChannel.MethodCallHandler {
	private MethodChannel channel;

	public CommonChannelHandler(BinaryMessenger messenger) {
		channel = new MethodChannel(messenger, getChannelName());
		channel.setMethodCallHandler(this);
	}

	protected abstract String getChannelName();

	@Override
	public abstract void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result);

	protected <T> T getArgument(MethodCall call, String key) {
		try {
			return call.argument(key);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	protected String getMethodName(MethodCall call) {
		return call.method;
	}
}
