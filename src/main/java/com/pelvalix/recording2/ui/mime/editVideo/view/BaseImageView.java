/*
 * Holds a sticker's data as public fields that callers set directly: the left-bottom point, a
 * start and end time, and a GIF flag with its id. The getters only read those fields back, while
 * the view's own width and height give its size. getBitmap works only after a bitmap drawable has
 * been set.
 */
package com.pelvalix.recording2.ui.mime.editVideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

// A sticker over the video: bitmap (setImageBitmap), place, size and rotation are the view's own.
public class BaseImageView extends ImageView {
    public float leftBottomX;
    public float leftBottomY;
    public long startTime;
    public long endTime;
    public int gifId;
    public boolean gif;

    public BaseImageView(Context context) {
        super(context);
    }

    public Bitmap getBitmap() {
        // With no drawable this throws NullPointerException, and with a non-bitmap drawable it
        // throws ClassCastException.
        return ((BitmapDrawable) getDrawable()).getBitmap();
    }

    public float getLeftBottomX() {
        return leftBottomX;
    }

    public float getLeftBottomY() {
        return leftBottomY;
    }

    /**
     * Zero until the view has been laid out.
     */
    public int getViewWidth() {
        return getWidth();
    }

    public int getViewHeight() {
        return getHeight();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGifId() {
        return gifId;
    }

    public boolean isGif() {
        return gif;
    }
}
