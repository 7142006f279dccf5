// Stand-in for the video editor's GL renderer, with only what OutputSurface calls (a GL renderer is not rebuilt).
package com.pelvalix.recording2.ui.mime.editVideo.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import com.pelvalix.recording2.entitys.VideoInfo;
import com.pelvalix.recording2.widget.view.filters.gpuFilters.baseFilter.GPUImageFilter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Every method except getSurfaceTexture has an empty body here, so unlike the editor's GL renderer
 * nothing is drawn, filtered or watermarked.
 */
public class VideoDrawer {
    private final SurfaceTexture surfaceTexture = new SurfaceTexture(0);

    public VideoDrawer(Context context, Resources res) {
    }

    public void addWaterMarkFilter(Resources res, int x, int y, int width, int height, long startTime, long endTime,
                                   Bitmap bitmap, int gifId, boolean isGif, float degrees) {
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    public void onVideoChanged(VideoInfo info) {
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void onDrawFrame(GL10 gl) {
    }

    public void setMediaTime(long time) {
    }

    public void setGpuFilter(GPUImageFilter filter) {
    }

    public void isOpenBeauty(boolean open) {
    }
}
