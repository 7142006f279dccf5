/*
 * A plain View subclass that adds nothing; its one constructor hands context and attributes to
 * View.
 */
package com.pelvalix.recording2.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoPreviewView extends View {
    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
