/*
 * Saves an image stream as a picture in the device's DCIM album and returns its URI as a string,
 * or null on failure. The public saveBitmapToAlbum picks the route: on Android 10 and later,
 * saveBitmapToAlbumForQ inserts a MediaStore row and writes into it. Earlier versions require
 * WRITE_EXTERNAL_STORAGE, and the private overload writes a file under DCIM, then optionally
 * registers it and broadcasts a media scan.
 */
package io.flutter.plugins.utils;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.brivaza.utils.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AlbumUtils {

    private static String saveBitmapToAlbum(
            Context context,
            String fileName,
            InputStream inputStream,
            boolean insertSystem,
            boolean refresh
    ) {
        File absoluteDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        FileOutputStream fos = null;
        File pictureFile = new File(absoluteDir, fileName);

        // Makes DCIM and any subfolders of fileName when they are missing.
        if (!pictureFile.getParentFile().exists()) {
            pictureFile.getParentFile().mkdirs();
        }

        try {
            fos = new FileOutputStream(pictureFile);
            IOUtils.copy(inputStream, fos, false);
            String uri = null;
            if (insertSystem) {
                uri = insertSystemPhotos(context, pictureFile);
            }

            if (refresh) {
                refreshPictures(context, pictureFile);
            }

            if (uri == null) {
                uri = Uri.fromFile(pictureFile).toString();
            }

            return uri;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Both streams go to close in finally on success and failure alike, so the caller must
            // not reuse inputStream after this call.
            IOUtils.INSTANCE.close(fos);
            IOUtils.INSTANCE.close(inputStream);
        }

        return null;
    }

    public static String saveBitmapToAlbum(
            Context context,
            InputStream inputStream,
            String fileName
    ) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return saveBitmapToAlbumForQ(context, inputStream, fileName);
            }

            // The permission is only checked, never requested; when it is denied the result is
            // null and nothing is written.
            int check = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (check != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

            return saveBitmapToAlbum(context, fileName, inputStream, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates a MediaStore image row named fileName under DCIM, then copies inputStream into the
     * output stream the resolver opens for that row.
     */
    private static String saveBitmapToAlbumForQ(
            Context context,
            InputStream inputStream,
            String fileName
    ) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        } else {
            contentValues.put(MediaStore.Images.Media.DATA,
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/" + fileName);
        }
        // The insert gives null when no row is created, which leads to the null return below.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        if (uri != null) {
            OutputStream fos = null;
            try {
                fos = context.getContentResolver().openOutputStream(uri);
                IOUtils.copy(inputStream, fos, false);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                IOUtils.INSTANCE.close(inputStream);
                IOUtils.INSTANCE.close(fos);
            }

            return uri.toString();
        }

        return null;
    }

    /**
     * 其次把文件插入到系统图库
     */
    private static String insertSystemPhotos(Context context, File file) {
        // MediaStore.Images.Media.insertImage copies the file into the image store and returns the
        // new entry's URI string, or null. A FileNotFoundException also yields null, which sends
        // the caller to its file URI fallback.
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 最后通知图库更新
     */
    private static void refreshPictures(Context context, File file) {
        Intent scanIntent = new Intent();
        scanIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(scanIntent);
    }

}
