package com.pelvalix.recording2.ui.mime.editVideo.mediacodec;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.util.Log;
import android.view.Surface;

import com.pelvalix.recording2.common.App;
import com.pelvalix.recording2.entitys.VideoInfo;
import com.pelvalix.recording2.ui.mime.editVideo.view.BaseImageView;
import com.pelvalix.recording2.ui.mime.editVideo.view.VideoDrawer;
import com.pelvalix.recording2.widget.view.filters.gpuFilters.baseFilter.GPUImageFilter;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Holds state associated with a Surface used for MediaCodec decoder output.
 * <p>
 * The Surface is backed by the SurfaceTexture of a VideoDrawer, which renders the
 * decoded frames together with the watermark views.
 */
class OutputSurface implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Decoded frames written to mSurface arrive on mSurfaceTexture. onFrameAvailable raises a flag
     * and awaitNewImage consumes it, one frame at a time.
     */
    private static final String TAG = "OutputSurface";
    private static final boolean VERBOSE = false;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    private EGL10 mEGL;
    private EGLDisplay mEGLDisplay;
    private EGLContext mEGLContext;
    private EGLSurface mEGLSurface;

    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;

    private Object mFrameSyncObject = new Object();     // guards mFrameAvailable
    private boolean mFrameAvailable;

    private VideoDrawer mDrawer;

    private ArrayList<BaseImageView> mViews = new ArrayList<BaseImageView>();
    private Resources mResources;

    public OutputSurface(VideoInfo videoInfo) {
        if (videoInfo.width <= 0 || videoInfo.height <= 0) {
            throw new IllegalArgumentException();
        }
        setup(videoInfo);
    }

    /**
     * Only validates the size. No drawer, SurfaceTexture or Surface is created here.
     */
    public OutputSurface(VideoInfo videoInfo, int stickerId) {
        if (videoInfo.width <= 0 || videoInfo.height <= 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * mViews may be null or empty, in which case no watermark filters are added.
     */
    public OutputSurface(VideoInfo videoInfo, ArrayList<BaseImageView> mViews, Resources mResources) {
        this.mViews = mViews;
        this.mResources = mResources;
        if (videoInfo.width <= 0 || videoInfo.height <= 0) {
            throw new IllegalArgumentException();
        }
        setup(videoInfo);
    }

    /**
     * Creates the VideoDrawer with a watermark filter for each view, and a Surface
     * associated with its SurfaceTexture.
     */
    private void setup(VideoInfo videoInfo) {
        // App.myContext must already be set.
        mDrawer = new VideoDrawer(App.myContext, App.myContext.getResources());

        if (mViews != null && mViews.size() > 0) {
            for (int i = 0; i < mViews.size(); i++) {
                BaseImageView item = mViews.get(i);
                Bitmap bitmap = item.getBitmap();
                Matrix matrix = item.getMatrix();
                float[] values = new float[9];
                matrix.getValues(values);
                float leftBottomY = item.getLeftBottomY();
                float leftBottomX = item.getLeftBottomX();
                // Rotation in whole degrees, sign flipped. For a 30 degree setRotate, MSKEW_X is
                // -0.5 and MSCALE_X is 0.866, so atan2 gives -30 and the result is 30.
                float degrees = Math.round(Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]))) * -1L;
                // 按视频方向把水印底部纵坐标换算到视频高度
                float previewHeight;
                float previewBottomY;
                float videoScale;
                // Portrait uses 1120, everything else (including square) uses 630. Example: height
                // 1920, leftBottomY 120 gives (1120-120)*1920/1120 = 1714. Height 1080,
                // leftBottomY 30 gives 600*1.714, about 1028.
                if (videoInfo.width < videoInfo.height) {
                    previewHeight = 1120;
                    previewBottomY = 1120 - leftBottomY;
                    videoScale = videoInfo.height / previewHeight;
                } else {
                    previewHeight = 630;
                    previewBottomY = 630 - leftBottomY;
                    videoScale = videoInfo.height / previewHeight;
                }
                // The cast truncates toward zero.
                int videoBottomY = (int) (previewBottomY * videoScale);
                int markWidth = item.getViewWidth();
                int markHeight = item.getViewHeight();
                // Only views wider than 200 are enlarged, and both sides are scaled by 1.2 so the
                // aspect ratio holds. For example, 250x100 becomes 300x120, while exactly 200
                // stays unchanged.
                if (markWidth > 200) {
                    markWidth = (int) (1.2 * markWidth);
                    markHeight = (int) (1.2 * markHeight);
                }
                mDrawer.addWaterMarkFilter(mResources, (int) leftBottomX, videoBottomY, markWidth, markHeight, item.getStartTime(), item.getEndTime(), bitmap, item.getGifId(), item.isGif(), degrees);
            }
        }
        // All watermark filters are added before the drawer is created and sized.
        mDrawer.onSurfaceCreated(null, null);
        mDrawer.onSurfaceChanged(null, videoInfo.width, videoInfo.height);
        mDrawer.onVideoChanged(videoInfo);
        mSurfaceTexture = mDrawer.getSurfaceTexture();
        // The listener is registered before the Surface exists, so no frame can arrive unobserved.
        mSurfaceTexture.setOnFrameAvailableListener(this);
        mSurface = new Surface(mSurfaceTexture);
    }

    /**
     * Prepares EGL.  We want a PBuffer, which lets us use off-screen rendering.
     */
    private void eglSetup(int width, int height) {
        mEGL = (EGL10) EGLContext.getEGL();
        mEGLDisplay = mEGL.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        if (!mEGL.eglInitialize(mEGLDisplay, null)) {
            throw new RuntimeException("unable to initialize EGL10");
        }

        // Configure EGL for pbuffer and OpenGL ES 2.0.  We want enough RGB bits
        // to be able to tell if the frame is reasonable.
        int[] attribList = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one config is requested, and configs[0] is used below.
        if (!mEGL.eglChooseConfig(mEGLDisplay, attribList, configs, configs.length,
                numConfigs)) {
            throw new RuntimeException("unable to find RGB888+pbuffer EGL config");
        }

        // Configure context for OpenGL ES 2.0.
        int[] attrib_list = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        };
        mEGLContext = mEGL.eglCreateContext(mEGLDisplay, configs[0], EGL10.EGL_NO_CONTEXT,
                attrib_list);
        // Drains and logs every pending EGL error and throws on any, before the null check runs.
        checkEglError("eglCreateContext");
        if (mEGLContext == null) {
            throw new RuntimeException("null context");
        }

        // Create a pbuffer surface.  By using this for output, we can use glReadPixels
        // to test values in the output.
        int[] surfaceAttribs = {
                EGL10.EGL_WIDTH, width,
                EGL10.EGL_HEIGHT, height,
                EGL10.EGL_NONE
        };
        mEGLSurface = mEGL.eglCreatePbufferSurface(mEGLDisplay, configs[0], surfaceAttribs);
        checkEglError("eglCreatePbufferSurface");
        if (mEGLSurface == null) {
            throw new RuntimeException("surface was null");
        }
    }

    /**
     * Discard all resources held by this class, notably the EGL context.  Also releases the
     * Surface.
     */
    public void release() {
        // mEGL is null unless eglSetup ran. In that case only the Surface is released.
        if (mEGL != null) {
            // Unbinds only if this context is current on the calling thread.
            if (mEGL.eglGetCurrentContext().equals(mEGLContext)) {
                // Clear the current context and surface to ensure they are discarded immediately.
                mEGL.eglMakeCurrent(mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_CONTEXT);
            }
            mEGL.eglDestroySurface(mEGLDisplay, mEGLSurface);
            mEGL.eglDestroyContext(mEGLDisplay, mEGLContext);
        }

        // mSurface is nulled below, so this must run only once.
        mSurface.release();

        mEGLDisplay = null;
        mEGLContext = null;
        mEGLSurface = null;
        mEGL = null;

        mDrawer = null;
        mSurface = null;
        mSurfaceTexture = null;
    }

    /**
     * Makes our EGL context and surface current.
     */
    public void makeCurrent() {
        // Requires eglSetup to have run.
        if (mEGL == null) {
            throw new RuntimeException("not configured for makeCurrent");
        }
        checkEglError("before makeCurrent");
        if (!mEGL.eglMakeCurrent(mEGLDisplay, mEGLSurface, mEGLSurface, mEGLContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * Returns the Surface that receives the decoder output.
     */
    public Surface getSurface() {
        return mSurface;
    }

    /**
     * Blocks until the onFrameAvailable callback has signaled that a new frame is available.
     */
    public void awaitNewImage() {
        // The timeout only wakes the loop to recheck the flag. The method returns only after a
        // frame arrives.
        final int TIMEOUT_MS = 500;

        synchronized (mFrameSyncObject) {
            while (!mFrameAvailable) {
                try {
                    // Wait for onFrameAvailable() to signal us.
                    mFrameSyncObject.wait(TIMEOUT_MS);
                } catch (InterruptedException ie) {
                    // shouldn't happen
                    throw new RuntimeException(ie);
                }
            }
            // Clearing the flag lets the next frame be signaled. A frame that arrives before this
            // point makes onFrameAvailable throw.
            mFrameAvailable = false;
        }
    }

    /**
     * Draws the current frame with the VideoDrawer.
     */
    public void drawImage() {
        // Call after awaitNewImage so a new frame is ready.
        mDrawer.onDrawFrame(null);
    }

    /**
     * Only passes the media time to the drawer and draws nothing.
     */
    public void drawImage(long currentTime) {
        mDrawer.setMediaTime(currentTime);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        synchronized (mFrameSyncObject) {
            // A second frame before the first is consumed is treated as fatal, not silently
            // merged.
            if (mFrameAvailable) {
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            }
            mFrameAvailable = true;
            mFrameSyncObject.notifyAll();
        }
    }

    /**
     * Checks for EGL errors.  Throws an exception if an error has been raised.
     */
    private void checkEglError(String msg) {
        boolean failed = false;
        int error;
        // Loops until EGL_SUCCESS so every queued error is cleared and the next check starts
        // clean.
        while ((error = mEGL.eglGetError()) != EGL10.EGL_SUCCESS) {
            Log.e(TAG, msg + ": EGL error: 0x" + Integer.toHexString(error));
            failed = true;
        }
        if (failed) {
            throw new RuntimeException("EGL error encountered (see log)");
        }
    }

    public void addGpuFilter(GPUImageFilter filter) {
        mDrawer.setGpuFilter(filter);
    }

    public void isBeauty(boolean beauty) {
        mDrawer.isOpenBeauty(beauty);
    }

    public void changeFragmentShader(String fragmentShader) {
    }

    public void onVideoSizeChanged(VideoInfo videoInfo) {
    }
}
