/*
 * Saves a MediaSource into shared storage and reports the outcome as a Rest whose success value
 * says where the media ended up. From Android 10, saveMedia inserts a MediaStore row and streams
 * the content into it without any permission check. Before that, it requires
 * WRITE_EXTERNAL_STORAGE, writes a plain file under external storage and makes it visible to the
 * gallery. The source supplies the name, MIME type and media type, and writes its own bytes,
 * reporting success as a boolean.
 */
package com.brivaza.utils.media;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivaza.base.bean.Rest;
import com.brivaza.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaStoreUtils {
    /**
     * Any exception escaping either path, runtime ones included, is printed and returned as a fail
     * Rest with the source's string form as detail.
     */
    public static Rest<String> saveMedia(@NonNull Context context, MediaSource source) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android 10分区存储
                return saveMediaToQ(context, source);
            } else if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String msg = "保存失败，请授予文件读写权限后再试用";
                return Rest.fail(null, msg, null);
            } else {
                return saveMediaBeforeQ(context, source);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Rest.fail(e, "保存失败", source.toString());
        }
    }

    /**
     * Success carries the inserted content Uri as a string. The relative path comes from the media
     * type's directory.
     */
    private static Rest<String> saveMediaToQ(@NonNull Context context, MediaSource source) {
        String fileName = source.getFileName();
        String mimeType = source.getMimeType();
        MediaType mediaType = source.getMediaType();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, mediaType.getMediaDict());
        Uri insert = context.getContentResolver().insert(mediaType.getMediaUri(), values);
        OutputStream outputStream = null;
        // A null Uri from insert ends the save before any stream is opened.
        if (insert == null) {
            return Rest.fail(null, "保存失败", "媒体插入时， uri为空, mediaUri=" + mediaType.getMediaUri());
        }
        try {
            outputStream = context.getContentResolver().openOutputStream(insert);
            if (outputStream != null && source.write(outputStream)) {
                return Rest.success(insert.toString());
            } else {
                // A failed write leaves no empty row behind.
                context.getContentResolver().delete(insert, null, null);
                return Rest.fail(null, "保存失败", "outputStream=" + outputStream);
            }
        } catch (IOException e) {
            // Writing errors also remove the row inserted above.
            context.getContentResolver().delete(insert, null, null);
            return Rest.fail(e, "保存失败", null);
        } finally {
            // Runs on every branch, including when openOutputStream returned null.
            IOUtils.close(outputStream);
        }
    }

    private static Rest<String> saveMediaBeforeQ(@NonNull Context context, MediaSource source) {
        // Success returns the file's absolute path, which is external storage plus the media
        // type's directory plus the file name.
        File rootPath = new File(Environment.getExternalStorageDirectory(), source.getMediaType().getMediaDict());
        File file = new File(rootPath, source.getFileName());
        OutputStream outputStream = null;
        if (!rootPath.exists()) {
            // If creating the directories fails, FileOutputStream throws FileNotFoundException,
            // which the IOException handler below returns as a fail.
            rootPath.mkdirs();
        }
        try {
            outputStream = new FileOutputStream(file);
            if (source.write(outputStream)) {
                MediaType mediaType = source.getMediaType();
                // Images are added through the Images insert; other files, and images that insert
                // failed, are announced to the media scanner, so each shows up once.
                if (mediaType != MediaType.Image || insertSystemPhotos(context, file) == null) {
                    refreshMediaScan(context, Uri.fromFile(file));
                }
                return Rest.success(file.getAbsolutePath());
            } else {
                return Rest.fail(null, "数据保存失败", null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return Rest.fail(e, "保存失败", "data = " + source);
        } finally {
            IOUtils.close(outputStream);
        }
    }


    /**
     * Broadcasts a scan request for the file Uri so the media scanner indexes it.
     */
    private static void refreshMediaScan(Context context, Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }


    /**
     * Returns the inserted image's content Uri string, or null when insertImage cannot read the
     * file or the insert yields none.
     */
    private static String insertSystemPhotos(Context context, File file) {
        try {
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            return url;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
