package app.camera2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * The app's helpers: a permission check, and the gallery's small thumbnail of a saved image.
 */
public final class AppHelpers {

    /**
     * True when the permission is not granted yet, so it must be asked for.
     */
    public static boolean needsPermission(Context context, String permission) {
        // checkSelfPermission compares against PERMISSION_GRANTED, so any other result, including
        // a denial, counts as still needed.
        return context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stores a 50x50 MICRO_KIND thumbnail of the image with the given id, made from its larger
     * thumbnail; nothing when there is none to make or storing fails.
     */
    public static void storeThumbnail(ContentResolver cr, Bitmap source, long id) {
        if (source == null) {
            return;
        }
        // Scaled to exactly 50x50 whatever the source's shape, so a non-square image is stretched
        // rather than cropped.
        Bitmap thumb = Bitmap.createScaledBitmap(source, 50, 50, true);
        ContentValues values = new ContentValues(4);
        values.put(MediaStore.Images.Thumbnails.KIND, MediaStore.Images.Thumbnails.MICRO_KIND);
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID, (int) id);
        // Both sizes come from the scaled bitmap, so they are always 50.
        values.put(MediaStore.Images.Thumbnails.HEIGHT, thumb.getHeight());
        values.put(MediaStore.Images.Thumbnails.WIDTH, thumb.getWidth());
        try {
            Uri url = cr.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values);
            // A null from insert means no row was made; nothing is written and the image stays
            // without a thumbnail.
            if (url == null) {
                return;
            }
            OutputStream out = cr.openOutputStream(url);
            // Quality 100 is the JPEG maximum.
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            // No thumbnail then; the image itself is already stored.
        }
    }
}
