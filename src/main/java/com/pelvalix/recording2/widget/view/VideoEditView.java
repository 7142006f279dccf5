/*
 * A View subclass with no drawing or behaviour of its own; its constructor only passes its
 * arguments on to View.
 */
package com.pelvalix.recording2.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoEditView extends View {
    public VideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
