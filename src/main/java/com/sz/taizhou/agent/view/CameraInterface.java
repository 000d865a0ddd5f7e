// Camera source with no device behind it: instead of reading a sensor, takePicture draws a frame
// of the requested size stamped with the capture time, so the screens that take and upload photos
// can run anywhere.
package com.sz.taizhou.agent.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraInterface {
    /** Told when a focus request has settled. */
    public interface FocusCallback {
        void focusSuccess();
    }

    /** Gets the picture just taken; isVertical is true for a portrait frame. */
    public interface TakePictureCallback {
        void captureResult(Bitmap bitmap, boolean isVertical);
    }

    private static final CameraInterface INSTANCE = new CameraInterface();

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    private CameraInterface() {
    }

    /** Takes a width x height picture and hands it to the callback on the calling thread. */
    public void takePicture(int width, int height, TakePictureCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, 0, height, Color.rgb(96, 125, 139), Color.rgb(38, 50, 56), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(width, height) / 16f);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        canvas.drawText(time, width / 2f, height / 2f, paint);
        callback.captureResult(bitmap, height >= width);
    }
}
