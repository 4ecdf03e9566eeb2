// Stands in for UCrop of PictureSelector's uCrop fork (io.github.lucksiege:ucrop, not served). It crops
// without a screen of its own: the source image, loaded through the image engine, is cut to the largest
// centred area of the chosen aspect ratio and written to the destination, and the fragment gets the
// result the crop screen would give (under requestCode: the output Uri, size, ratio and offsets, or
// the error). The options that style the crop screen are kept but have no screen to style.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    /**
     * A fixed cap here, while uCrop works out its bitmap limit from the device.
     */
    private static final int MAX_BITMAP_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Context context = activity.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        AtomicBoolean delivered = new AtomicBoolean(false);
        UCropImageEngine.OnCallbackListener<Bitmap> onLoaded = bitmap -> {
            // The engine may call again when its load is cleared; only the first answer counts.
            if (!delivered.compareAndSet(false, true)) return;
            new Thread(() -> {
                Intent result = new Intent();
                int resultCode;
                try {
                    if (bitmap == null) throw new IOException("Cannot load " + source);
                    crop(context, bitmap, result);
                    resultCode = Activity.RESULT_OK;
                } catch (Exception e) {
                    result.putExtra(EXTRA_ERROR, e);
                    resultCode = RESULT_ERROR;
                }
                int code = resultCode;
                main.post(() -> {
                    if (fragment.isAdded()) fragment.onActivityResult(requestCode, code, result);
                });
            }).start();
        };
        if (imageEngine != null) {
            imageEngine.loadImage(activity, source, MAX_BITMAP_SIZE, MAX_BITMAP_SIZE, onLoaded);
        } else {
            new Thread(() -> onLoaded.onCall(decode(context))).start();
        }
    }

    private Bitmap decode(Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void crop(Context context, Bitmap bitmap, Intent result) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            float ratio = options.aspectRatioX / options.aspectRatioY;
            if (width > height * ratio) {
                width = Math.max(1, Math.round(height * ratio));
            } else {
                height = Math.max(1, Math.round(width / ratio));
            }
        }
        int offsetX = (bitmap.getWidth() - width) / 2;
        int offsetY = (bitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
        try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            if (out == null) throw new IOException("Cannot write " + destination);
            if (!cropped.compress(formatOf(destination), 90, out)) throw new IOException("Cannot encode " + destination);
        }
        result.putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, width / (float) height)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY);
    }

    /**
     * The format follows the destination's extension here, while uCrop takes it from its options,
     * with JPEG as the default.
     */
    private static Bitmap.CompressFormat formatOf(Uri uri) {
        String path = String.valueOf(uri.getPath()).toLowerCase(Locale.ROOT);
        if (path.endsWith(".png")) return Bitmap.CompressFormat.PNG;
        if (path.endsWith(".webp")) return Bitmap.CompressFormat.WEBP;
        return Bitmap.CompressFormat.JPEG;
    }

    public static class Options {
        private float aspectRatioX;
        private float aspectRatioY;
        private boolean showCropFrame = true;
        private boolean hideBottomControls;
        private int rootViewBackgroundColor;
        private int statusBarColor;
        private int toolbarColor;
        private int toolbarWidgetColor;

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        public void setShowCropFrame(boolean show) {
            showCropFrame = show;
        }

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setRootViewBackgroundColor(int color) {
            rootViewBackgroundColor = color;
        }

        public void setStatusBarColor(int color) {
            statusBarColor = color;
        }

        public void setToolbarColor(int color) {
            toolbarColor = color;
        }

        public void setToolbarWidgetColor(int color) {
            toolbarWidgetColor = color;
        }
    }
}
