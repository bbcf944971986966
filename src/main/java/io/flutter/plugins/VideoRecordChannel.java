/*
 * Serves a record call by launching the system video capture activity. The executor keeps the
 * reply consumer, creates a cache file shared through FileProvider and starts capture for a
 * result. The host activity must forward activity results to onCall, which replies with the file's
 * absolute path, or null on cancellation or a missing file.
 */
package io.flutter.plugins;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import io.flutter.plugin.common.BinaryMessenger;

import java.io.File;
import java.util.Map;

public class VideoRecordChannel extends DispatchChannelHandler {
	private static final String TAG = "VideoRecordChannel";
	/**
	 * Tags the capture request so onCall can ignore results meant for other requests.
	 */
	private static final int REQUEST_CODE = 10086;

	private Activity activity;
	private Consumer consumer;
	private File videoFile;

	public VideoRecordChannel(BinaryMessenger messenger, Activity activity) {
		super(messenger);
		this.activity = activity;
	}

	public void onCall(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) return;
		// A result arriving before any record call finds consumer null and is dropped.
		if (consumer == null) return;
		consumer.consume(parseData(requestCode, resultCode, data));
	}

	public String parseData(int requestCode, int resultCode, Intent data) {
		// Uses only resultCode and videoFile; requestCode and data are not read.
		if (resultCode != Activity.RESULT_OK) return null;
		return videoFile != null && videoFile.exists() ? videoFile.getAbsolutePath() : null;
	}

	@Override
	protected Map<String, Executor<?>> registerExecutors() {
		return Map.of("record", getExecutor());
	}

	private Executor getExecutor() {
		return new AsyncExecutor() {
			@Override
			public void operate(Consumer consumer) {
				VideoRecordChannel.this.consumer = consumer;

				try {
					videoFile = createVideoFile();
					Uri uri = getUri(videoFile);
					Integer maxDuration = (Integer) getArgument("maxDuration");
					Log.d(TAG, "onMethodCall: maxDuration:" + maxDuration);
					Intent intent = getIntent(uri, maxDuration);
					activity.startActivityForResult(intent, REQUEST_CODE);
				} catch (Exception e) {
					e.printStackTrace();
					// Replies on the handler's latest Result with error code 500 and the
					// exception's message and text.
					result.error("500", e.getMessage(), e.toString());
				}
			}
		};
	}

	private File createVideoFile() {
		// Example: a timestamp of 1700 gives video_1700.mp4 in the app's external cache directory.
		return new File(activity.getExternalCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
	}

	@NonNull
	private Uri getUri(File videoFile) {
		// Authority is the package name plus .fileprovider, which must match a provider the app
		// declares.
		return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", videoFile);
	}

	@NonNull
	private Intent getIntent(Uri uri, int maxDuration) {
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxDuration);
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return intent;
	}

	@Override
	protected String getChannelName() {
		return "cn.brivaza/video_record";
	}
}
