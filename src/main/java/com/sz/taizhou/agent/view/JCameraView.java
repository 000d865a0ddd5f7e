// Camera view with no device behind it: a plain FrameLayout with a preview area, a tip, and
// 返回 / 拍照 / 重拍 / 确定 buttons. While resumed,
// 拍照 takes a picture from CameraInterface (a frame it draws) and shows it; 确定 hands the bitmap
// to JCameraListener.captureSuccess, whose owner writes it to a file; 重拍 goes back to the
// preview. It takes photos only: it records no video.
package com.sz.taizhou.agent.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.interfaces.ClickListener;
import com.sz.taizhou.agent.interfaces.ErrorListener;
import com.sz.taizhou.agent.interfaces.JCameraListener;

public class JCameraView extends FrameLayout {
    /** The only feature set of this view: taking pictures. */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;

    private final ImageView photo;
    private final TextView tip;
    private final TextView back;
    private final TextView capture;
    private final TextView retake;
    private final TextView confirm;
    private Bitmap captureBitmap;
    private JCameraListener jCameraListener;
    private ErrorListener errorListener;
    private ClickListener leftClickListener;
    private String saveVideoPath;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JCameraView, defStyleAttr, 0);
        int iconSize = a.getDimensionPixelSize(R.styleable.JCameraView_iconSize, (int) (35 * density));
        int iconMargin = a.getDimensionPixelSize(R.styleable.JCameraView_iconMargin, (int) (15 * density));
        Drawable iconLeft = a.getDrawable(R.styleable.JCameraView_iconLeft);
        a.recycle();

        setBackgroundColor(Color.BLACK);
        photo = new ImageView(context);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(photo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        tipParams.bottomMargin = iconSize * 3;
        addView(tip, tipParams);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        back = button(bar, "返回", iconMargin);
        capture = button(bar, "拍照", iconMargin);
        retake = button(bar, "重拍", iconMargin);
        confirm = button(bar, "确定", iconMargin);
        if (iconLeft != null) {
            iconLeft.setBounds(0, 0, iconSize, iconSize);
            back.setCompoundDrawables(null, iconLeft, null, null);
        }
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        barParams.bottomMargin = iconSize;
        addView(bar, barParams);

        back.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        capture.setOnClickListener(v -> takePicture());
        retake.setOnClickListener(v -> showPreview());
        confirm.setOnClickListener(v -> {
            if (jCameraListener != null && captureBitmap != null) jCameraListener.captureSuccess(captureBitmap);
        });
        showPreview();
        onPause();
    }

    private TextView button(LinearLayout bar, String text, int margin) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(margin, margin / 2, margin, margin / 2);
        bar.addView(button);
        return button;
    }

    private void takePicture() {
        if (getWidth() == 0 || getHeight() == 0) {
            // Not laid out yet: there is no frame size to take.
            if (errorListener != null) errorListener.onError();
            return;
        }
        CameraInterface.getInstance().takePicture(getWidth(), getHeight(), (bitmap, isVertical) -> {
            captureBitmap = bitmap;
            photo.setImageBitmap(bitmap);
            tip.setVisibility(GONE);
            setMode(false);
        });
    }

    private void showPreview() {
        captureBitmap = null;
        photo.setImageDrawable(null);
        tip.setVisibility(VISIBLE);
        setMode(true);
    }

    private void setMode(boolean preview) {
        back.setVisibility(preview ? VISIBLE : GONE);
        capture.setVisibility(preview ? VISIBLE : GONE);
        retake.setVisibility(preview ? GONE : VISIBLE);
        confirm.setVisibility(preview ? GONE : VISIBLE);
    }

    /** Starts the preview: pictures can be taken until onPause. */
    public void onResume() {
        capture.setEnabled(true);
    }

    /** Stops the preview, as the camera is released while the screen is away. */
    public void onPause() {
        capture.setEnabled(false);
    }

    /** Sets the hint for the feature set; BUTTON_STATE_ONLY_CAPTURE is the only one there is. */
    public void setFeatures(int state) {
        if (state == BUTTON_STATE_ONLY_CAPTURE) tip.setText("轻触拍照");
    }

    /** Where recordings would go; kept for callers, since this view records none. */
    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /** The 返回 button. */
    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }
}
