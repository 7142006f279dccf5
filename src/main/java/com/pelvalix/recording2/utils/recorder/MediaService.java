/*
 * Runs a foreground service that shows a draggable bubble over other apps, swaps it for a side
 * menu when tapped, and can add a floating camera preview window. Broadcasts with action
 * "BalAction" show or hide the bubble, and start or stop a once-per-second refresh that copies
 * Common.saveVideoTime into the bubble's text. Releasing a drag snaps the bubble to the left or
 * right edge, and that side decides which menu a later tap opens. The service is its own lifecycle
 * owner, so the camera use cases bound in startCamera are released when serviceStop moves it to
 * DESTROYED. Stopping removes every overlay window, brings the app's task forward and broadcasts
 * "ActionName" with run=0.
 */
package com.pelvalix.recording2.utils.recorder;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.common.util.concurrent.ListenableFuture;
import com.pelvalix.recording2.R;
import com.pelvalix.recording2.entitys.Common;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * 悬浮窗服务
 * 实现了自由拖拽，向左向右的自动寻边
 */
public class MediaService extends Service implements LifecycleOwner {
    /**
     * The same id is passed to the notification builder and to the channel created in
     * startNotification; the two must match for the notification to use that channel.
     */
    private final String NOTIFICATION_CHANNEL_ID = "com.tencent.trtc.apiexample.MediaService";
    private final String NOTIFICATION_CHANNEL_NAME = "com.tencent.trtc.apiexample.channel_name";
    private final String NOTIFICATION_CHANNEL_DESC = "com.tencent.trtc.apiexample.channel_desc";
    /**
     * Window type chosen by API level in floatingWindowInit and shared by all four LayoutParams,
     * so it must be set before any of them is built.
     */
    private int LAYOUT_TYPE;
    /**
     * Written only by balMoveToLeft and balMoveToRight when a drag is released. It picks the menu
     * that a bubble tap opens and the menu whose labels setTextCamera and onClickListener change.
     * It starts true, so the left menu is used before any drag.
     */
    private boolean xiLeft = true;// 吸附在左（右）边

    /**
     * 摄像头是否打开
     */
    private static boolean openCamera = false;
    /**
     * true为后置摄像头
     */
    private static boolean lensFacingBack = true;

    /**
     * 判断宽高的变量
     */
    private boolean isLandscapeOrPortrait = false;

    /**
     * 摄像头前后指针
     */
    private CameraSelector cameraSelectorBack;
    private CameraSelector cameraSelectorFront;
    /**
     * ImageCapture物理配置，用于拍照
     */
    private ImageCapture imageCapture;
    /**
     * LifecycleRegistry，用于生命周期绑定
     */
    private LifecycleRegistry mLifecycleRegistry;

    /**
     * 主悬浮窗控制器
     */
    private WindowManager windowManager;
    /**
     * 顶级视图容器
     */
    private ViewGroup floatView, viewGroupLeft, viewGroupRight, viewCamera;
    /**
     *  悬浮窗主视图参数对象
     */
    private WindowManager.LayoutParams floatWindowLayoutParam;
    /**
     * Each overlay window has its own params. The left and right menu params take the bubble's x
     * and y at snap time, and the camera params are moved only by the camera window's own drag.
     */
    private WindowManager.LayoutParams floatWindowLayoutParamLeft;
    private WindowManager.LayoutParams floatWindowLayoutParamRight;
    private WindowManager.LayoutParams floatWindowLayoutParamCamera;

    /**
     * 自定义控件部分
     */
    private PreviewView surfacePreview;
    /**
     * Written only by the handler on each timer tick.
     */
    private TextView floatText;
    private View viewLeft, viewRight;
    private ImageView iv_floating_bg;
    private ConstraintLayout clPopupWin;


    /**
     * Android creates the service through this public no-argument constructor, so all setup
     * happens in onCreate and not here.
     */
    public MediaService() {
    }

    ///////////////////////////////////////////// ServiceMethod

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        // startNotification runs first, so on API 26 and above the service is in the foreground
        // before any overlay window exists.
        super.onCreate();

        startNotification();

        //初始化悬浮窗
        floatingWindowInit();
        //初始化悬浮左
        floatingWindowMenuLeftInit();
        //初始化悬浮右
        floatingWindowMenuRightInit();
        //初始化摄像头
        floatingWindowMenuCameraInit();
        //物理配置
        cameraSelectorBack = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        cameraSelectorFront = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build();
        //生命周期
        mLifecycleRegistry = new LifecycleRegistry(this);
        // The registry starts at CREATED, so nothing bound to it is active yet. startCamera raises
        // it to STARTED, and serviceStop sets it to DESTROYED.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);

        IntentFilter intentFilter = new IntentFilter();
        // The sender must use this exact action string. RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps from reaching the receiver.
        intentFilter.addAction("BalAction");

        try {
            ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True only while floatView itself is attached. It stays true while a side menu stands in for
     * the bubble, and only removeFloatView clears it.
     */
    private boolean isFloatViewShow = false;//判断悬浮窗是否显示

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras are read from every intent, so one broadcast can drive both the timer
            // and the bubble. A missing extra gives -1, which matches no branch and leaves that
            // state unchanged.
            int run = intent.getIntExtra("isRunnable", -1);
            if (run == 1) {
                // The first tick comes after one second, and the runnable then reposts itself. A
                // second run=1 without a run=0 in between starts another chain; removeCallbacks
                // drops every queued post of this runnable.
                handler.postDelayed(runnable, 1000);
            } else if (run == 0) {
                handler.removeCallbacks(runnable);
            }

            int isfloatView = intent.getIntExtra("isFloatView", -1);
            // The flag check keeps the bubble from being added twice, because WindowManager
            // rejects adding a view that is already attached.
            if (isfloatView == 1 && !isFloatViewShow) {
                windowManager.addView(floatView, floatWindowLayoutParam);
                ToastUtils.showShort("悬浮窗已开启");
                isFloatViewShow = true;
            } else if (isfloatView == 0 && isFloatViewShow) {
                // Takes off the bubble or the side menu that stands in its place, and clears the
                // flag. Each removal there catches its own failure.
                removeFloatView();
                ToastUtils.showShort("悬浮窗已关闭");
            }
        }
    };

    /**
     * The handler is bound to the main looper, so floatText is changed on the UI thread even if
     * messages come from elsewhere. Only message 10000, sent by runnable, is handled.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10000) {
                String time = Common.saveVideoTime;
                if (time != null) {
                    // A leading hour field of "00" is dropped: "00:01:23" becomes "01:23" through
                    // substring(3). A null time skips this step and is passed to setText as it is.
                    if (time.trim().startsWith("00")) {
                        time = time.substring(3);
                    }
                }
                floatText.setText(time);
            }
        }
    };
    /**
     * Each run sends one refresh message and then schedules itself again, so it keeps ticking
     * until handler.removeCallbacks(runnable) is called.
     */
    Runnable runnable = new Runnable(){
        @Override
        public void run() {
            handler.sendEmptyMessage(10000);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * The label and icon are picked from the flag's value before the flip, and then the flag
     * flips. Only the menu on the current side is updated, so the other side's menu keeps its
     * earlier text.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                if (isLandscapeOrPortrait) {//横屏
                    if (xiLeft) {
                        ((TextView) viewGroupLeft.findViewById(R.id.tv_pop_left_i2)).setText(R.string.photo_horizontal_start);
                        ((ImageView) viewGroupLeft.findViewById(R.id.iv_pop_item2)).setImageResource(R.mipmap.iv_menu_pop_photo);
                    } else {
                        ((TextView) viewGroupRight.findViewById(R.id.tv_pop_right_i2)).setText(R.string.photo_horizontal_start);
                        ((ImageView) viewGroupRight.findViewById(R.id.iv_pop_item2)).setImageResource(R.mipmap.iv_menu_pop_photo);
                    }
                } else {
                    if (xiLeft) {
                        ((TextView) viewGroupLeft.findViewById(R.id.tv_pop_left_i2)).setText(R.string.photo_vertical_start);
                        ((ImageView) viewGroupLeft.findViewById(R.id.iv_pop_item2)).setImageResource(R.mipmap.iv_menu_pop_photo1);
                    } else {
                        ((TextView) viewGroupRight.findViewById(R.id.tv_pop_right_i2)).setText(R.string.photo_vertical_start);
                        ((ImageView) viewGroupRight.findViewById(R.id.iv_pop_item2)).setImageResource(R.mipmap.iv_menu_pop_photo1);
                    }
                }
                isLandscapeOrPortrait = !isLandscapeOrPortrait;
        }
    };

    /**
     * A long press on the camera item opens or closes the preview window, and it always opens on
     * the front lens.
     */
    private View.OnLongClickListener longClickCamera = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Log.i("onLongClick","java body");
            // The flag says whether the camera window is attached; removeFloatView clears it. It
            // decides whether the window is added or removed, which avoids a double add.
            if(openCamera){
                windowManager.removeView(viewCamera);
                openCamera = false;
            }else {
                windowManager.addView(viewCamera, floatWindowLayoutParamCamera);
                openCamera = true;
                // The flag is set to match the FRONT lens passed just below, because setTextCamera
                // and the short-click handler read it to know which lens is live.
                lensFacingBack = false;
                startCamera(CameraSelector.LENS_FACING_FRONT);
                setTextCamera();
            }
            return true;
        }
    };

    private View.OnClickListener stopWindowManagerLeft = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                // groupToFloatView detaches this menu and re-adds the bubble with its own params,
                // so the bubble comes back where it was last snapped.
                groupToFloatView(viewGroupLeft, floatView, floatWindowLayoutParam);
                moveAppToFront(getApplicationContext());
        }
    };
    private View.OnClickListener stopWindowManagerRight = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                groupToFloatView(viewGroupRight, floatView, floatWindowLayoutParam);
                moveAppToFront(getApplicationContext());
        }
    };

    /**
     * A short click switches lens only while the preview is open. The flag is flipped after
     * startCamera so that setTextCamera shows the lens now in use. When the preview is closed, it
     * shows a toast instead.
     */
    private View.OnClickListener stopWindowManagerOpenCamera = view -> {
        if (openCamera) {
            if (lensFacingBack) {
                startCamera(CameraSelector.LENS_FACING_FRONT);
                lensFacingBack = false;
            } else {
                startCamera(CameraSelector.LENS_FACING_BACK);
                lensFacingBack = true;
            }
            setTextCamera();
        } else {
            ToastUtils.showShort("长按开启");
        }
    };

    private View.OnClickListener videoStop = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            serviceStop();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // serviceStop removes the windows, brings the app forward, stops the timer, destroys the
        // camera lifecycle and broadcasts run=0, and it does all of this here as well.
        serviceStop();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public Lifecycle getLifecycle() {
        // Returns the registry created in onCreate; CameraX reads its state to start or stop the
        // bound use cases.
        return mLifecycleRegistry;
    }


    ///////////////////////////////////////////// 自定义Method
    public void startNotification() {
        //发送通知，android 8.0及以上需要进行通知渠道的设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Tapping the notification brings the app's task to the front.
            Intent mIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // Request code 0 and FLAG_IMMUTABLE. Android 12 and above require a mutability flag on
            // every PendingIntent.
            PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0, mIntent, PendingIntent.FLAG_IMMUTABLE);

            Notification mNotification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.aa_launch_round))
                    .setSmallIcon(R.mipmap.aa_launch_round)
                    .setContentTitle("录屏服务运行中...")
                    .setContentText("")
                    .setContentIntent(mPendingIntent)
                    .build();

            // Creating a channel whose id already exists does not make a second channel, so this
            // can run on every service start.
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(NOTIFICATION_CHANNEL_DESC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);

            // Id 1 ties the notification to the service. Below API 26 none of this runs and
            // startForeground is never called.
            startForeground(1, mNotification);
        }
    }

    /**
     * Read once in floatingWindowInit. The drag listener copies its size at creation, so later
     * size changes are not seen.
     */
    private DisplayMetrics metrics;

    /**
     * 初始化悬浮窗
     * 设置点击小窗（原圆形位置）拖拽部分
     */
    private void floatingWindowInit() {
        // Window sizes are fractions of the screen: on a 1080x2400 screen the bubble is 162x240
        // and each menu and the camera window are 324x600.
        metrics = getApplicationContext().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        floatView = (ViewGroup) ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.floating_layout, null);
        clPopupWin = floatView.findViewById(R.id.cl_pop_menu_show);
        viewLeft = floatView.findViewById(R.id.view_floating_left);
        viewRight = floatView.findViewById(R.id.view_floating_right);
        iv_floating_bg = floatView.findViewById(R.id.iv_floating_bg);
        floatText = floatView.findViewById(R.id.tv_pop_menu);
        //适配android8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_TYPE = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LAYOUT_TYPE = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            LAYOUT_TYPE = WindowManager.LayoutParams.TYPE_PHONE;
        }

        //设置Layout各项参数并载入默认小icon状态
        floatWindowLayoutParam = new WindowManager.LayoutParams(
                (int) (screenWidth * 0.15f), (int) (screenHeight * 0.1f),
                LAYOUT_TYPE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        floatWindowLayoutParamLeft = new WindowManager.LayoutParams(
                (int) (screenWidth * 0.3f), (int) (screenHeight * 0.25f),
                LAYOUT_TYPE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        floatWindowLayoutParamLeft.windowAnimations = R.style.popup_menu;

        floatWindowLayoutParamRight = new WindowManager.LayoutParams(
                (int) (screenWidth * 0.3f), (int) (screenHeight * 0.25f),
                LAYOUT_TYPE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        floatWindowLayoutParamRight.windowAnimations = R.style.popup_menu_right;

        floatWindowLayoutParamCamera = new WindowManager.LayoutParams(
                (int) (screenWidth * 0.3f), (int) (screenHeight * 0.25f),
                LAYOUT_TYPE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // With CENTER gravity, x and y are offsets from the screen center, so (0,0) centers the
        // bubble and the edges sit near plus or minus half the screen size. The camera window uses
        // TOP, so its y is measured from the top.
        floatWindowLayoutParam.gravity = Gravity.CENTER;
        floatWindowLayoutParamLeft.gravity = Gravity.CENTER;
        floatWindowLayoutParamRight.gravity = Gravity.CENTER;
        floatWindowLayoutParamCamera.gravity = Gravity.TOP;

        floatWindowLayoutParam.x = 0;
        floatWindowLayoutParam.y = 0;

        floatView.setHovered(true);
        // The click acts only when the ACTION_UP of the same gesture marked it a tap, because the
        // touch listener returns false and lets the click still fire after a drag.
        floatView.setOnClickListener(view -> {
            if (isMovePop) {
                if (xiLeft) {
                    // Replaces the bubble with the menu on its snapped side, using params whose x
                    // and y were copied from the bubble at snap time.
                    groupToFloatView(floatView,viewGroupLeft,floatWindowLayoutParamLeft);
                } else {
                    groupToFloatView(floatView,viewGroupRight,floatWindowLayoutParamRight);
                }
                setTextCamera();
                // Clearing the flag means the next click needs another near-still touch to open a
                // menu.
                isMovePop = false;
                Log.i("floatView", "width:" + floatView.getWidth() + "\theight:" + floatView.getHeight());
            }
        });

        floatView.setOnTouchListener(new View.OnTouchListener() {
            int mWidth = metrics.widthPixels;
            int mHeight = metrics.heightPixels;
            // This alias points at floatWindowLayoutParam itself, so drag changes persist and
            // later re-adds of the bubble reuse the last position.
            final WindowManager.LayoutParams floatWindowLayoutUpdateParam = floatWindowLayoutParam;
            private int dx;
            private int dy;
            private double px;
            private double py;
            private double x;
            private double y;
            // Read while the view may not be laid out yet, and used only in the log line.
            private int halfWidth = floatView.getWidth() / 2;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the window position and raw pointer at touch-down; each move is
                        // measured against these.
                        x = floatWindowLayoutUpdateParam.x;
                        y = floatWindowLayoutUpdateParam.y;

                        px = event.getRawX();
                        py = event.getRawY();
                        Log.i("MotionEvent.ACTION_DOWN", "px:" + px + "\t\tpy:" + py);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // New position = start position + pointer travel. For example, start x=0,
                        // down at rawX 500 and move to 620 gives dx=120.
                        dx = (int) (x + event.getRawX() - px);
                        dy = (int) (y + event.getRawY() - py);

                        floatWindowLayoutUpdateParam.x = dx;
                        floatWindowLayoutUpdateParam.y = dy;

                        Log.i("MotionEvent.ACTION_MOVE", "dx" + dx + "\t\tdy:" + dy);
                        windowManager.updateViewLayout(floatView, floatWindowLayoutUpdateParam);
                        break;
                    case MotionEvent.ACTION_UP:
                        //点击事件执行箭头
                        if ((Math.abs(px - event.getRawX()) <= 5) && (Math.abs(py - event.getRawY()) <= 5)) { //控制手指抖动
                            isMovePop = true;
                        }

                        // The side is chosen from the last move's sign, not from how far the
                        // finger went. A gesture with no ACTION_MOVE reuses dx from the previous
                        // drag. With mWidth 1080 and a 162 px wide view, x becomes 540-81=459,
                        // which puts the bubble's right edge on the screen edge.
                        if (dx > 0) {
                            floatWindowLayoutUpdateParam.x = mWidth / 2 - v.getWidth() / 2;
                            balMoveToRight();
                        } else {
                            floatWindowLayoutUpdateParam.x = -mWidth / 2 + v.getWidth() / 2;
                            balMoveToLeft();
                        }
                        // y is clamped only when the center passed beyond half the screen height.
                        // With mHeight 2400, y=1300 is over 1200 and becomes 1200-120=1080 for a
                        // 240 px tall view.
                        if (dy > 0) {//上下 应该采用y的起点（中心）点考虑，顾采用差值。
                            if (floatWindowLayoutUpdateParam.y > mHeight / 2) {//如果位置超出屏幕下边界就置于最下方
                                floatWindowLayoutUpdateParam.y = mHeight / 2 - v.getHeight() / 2;
                            }
                        } else {
                            if (floatWindowLayoutUpdateParam.y < -mHeight / 2) {//如果位置超出屏幕上边界就置于最上方
                                floatWindowLayoutUpdateParam.y = -mHeight / 2 + v.getHeight() / 2;
                            }
                        }

                        windowManager.updateViewLayout(floatView, floatWindowLayoutUpdateParam);
                        Log.i("MotionEvent.ACTION_UP", halfWidth + "\t" + "floatView.getWidth:" + floatView.getWidth() + "\t" + "x->" + floatWindowLayoutUpdateParam.x + "\t\tfloatView.getHeight:" + floatView.getHeight() + "\t" + "y->" + floatWindowLayoutUpdateParam.y);
                        break;
                }
                // Returning false leaves the event to the view's normal handling, which is what
                // fires the click listener after ACTION_UP.
                return false;
            }
        });
    }

    private void floatingWindowMenuCameraInit() {
            // The camera window is built here but attached only by the long-click handler. Its
            // drag has no edge snap and no tap detection.
            viewCamera = (ViewGroup) ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_video_camera, null);
            surfacePreview = viewCamera.findViewById(R.id.surfacePreview);
            viewCamera.setOnTouchListener(new View.OnTouchListener() {
                // Same aliasing as the bubble's listener: the drag edits
                // floatWindowLayoutParamCamera, so the window reopens where it was last left.
                final WindowManager.LayoutParams floatWindowLayoutUpdateParamCamera = floatWindowLayoutParamCamera;
                private int dx;
                private int dy;
                private double px;
                private double py;
                private double x;
                private double y;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            x = floatWindowLayoutUpdateParamCamera.x;
                            y = floatWindowLayoutUpdateParamCamera.y;

                            px = event.getRawX();
                            py = event.getRawY();
                            Log.i("MotionEvent.ACTION_DOWN", "px:" + px + "\t\tpy:" + py);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            dx = (int) (x + event.getRawX() - px);
                            dy = (int) (y + event.getRawY() - py);

                            floatWindowLayoutUpdateParamCamera.x = dx;
                            floatWindowLayoutUpdateParamCamera.y = dy;

                            Log.i("MotionEvent.ACTION_MOVE", "dx" + dx + "\t\tdy:" + dy);
                            windowManager.updateViewLayout(viewCamera, floatWindowLayoutUpdateParamCamera);
                            break;
                    }
                    return false;
                }
            });
    }

    private void setTextCamera(){
        // The camera item's label follows lensFacingBack and is set only on the menu of the
        // current side.
        if(lensFacingBack){
            if(xiLeft){
                ((TextView) viewGroupLeft.findViewById(R.id.tv_pop_left_i3)).setText(R.string.before_back);
            }else {
                ((TextView) viewGroupRight.findViewById(R.id.tv_pop_right_i3)).setText(R.string.before_back);
            }
        }else {
            if(xiLeft){
                ((TextView) viewGroupLeft.findViewById(R.id.tv_pop_left_i3)).setText(R.string.before_recording);
            }else {
                ((TextView) viewGroupRight.findViewById(R.id.tv_pop_right_i3)).setText(R.string.before_recording);
            }
        }
    }

    /**
     * pop menu 左边
     */
    private void floatingWindowMenuLeftInit() {
        viewGroupLeft = (ViewGroup) ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_video_menu, null);
        // The back arrow swaps the menu for the bubble without moving the app forward. Item 4 does
        // the same and also brings the app's task to the front.
        viewGroupLeft.findViewById(R.id.iv_pop_back).setOnClickListener(view -> groupToFloatView(viewGroupLeft,floatView,floatWindowLayoutParam));
        viewGroupLeft.findViewById(R.id.iv_pop_item4).setOnClickListener(stopWindowManagerLeft);
        viewGroupLeft.findViewById(R.id.iv_pop_item3).setOnClickListener(stopWindowManagerOpenCamera);
        // Item 3 has two roles: a short click switches lens and a long press opens or closes the
        // preview.
        viewGroupLeft.findViewById(R.id.iv_pop_item3).setOnLongClickListener(longClickCamera);
        viewGroupLeft.findViewById(R.id.iv_pop_item2).setOnClickListener(onClickListener);
        viewGroupLeft.findViewById(R.id.iv_pop_item1).setOnClickListener(videoStop);
    }

    /**
     * pop menu 右边
     */
    private void floatingWindowMenuRightInit() {
        viewGroupRight = (ViewGroup) ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_video_menu_right, null);
        viewGroupRight.findViewById(R.id.iv_pop_back).setOnClickListener(view -> groupToFloatView(viewGroupRight,floatView,floatWindowLayoutParam));
        viewGroupRight.findViewById(R.id.iv_pop_item4).setOnClickListener(stopWindowManagerRight);
        viewGroupRight.findViewById(R.id.iv_pop_item3).setOnClickListener(stopWindowManagerOpenCamera);
        viewGroupRight.findViewById(R.id.iv_pop_item3).setOnLongClickListener(longClickCamera);
        viewGroupRight.findViewById(R.id.iv_pop_item2).setOnClickListener(onClickListener);
        viewGroupRight.findViewById(R.id.iv_pop_item1).setOnClickListener(videoStop);
    }

    private void groupToFloatView(ViewGroup oldView, ViewGroup newView, WindowManager.LayoutParams viewParam){
        // Removal comes before adding. removeView throws if oldView is not attached, and in that
        // case newView is not added.
        windowManager.removeView(oldView);
        windowManager.addView(newView, viewParam);
    }

    /**
     * Set by ACTION_UP of a near-still touch and cleared by the click handler that consumes it.
     */
    private static boolean isMovePop = false;

    /**
     * 向右吸附
     */
    private void balMoveToRight() {
        // The bubble's position is copied into the right menu's params so the menu opens where the
        // bubble sits.
        xiLeft = false;

        floatWindowLayoutParamRight.x = floatWindowLayoutParam.x;
        floatWindowLayoutParamRight.y = floatWindowLayoutParam.y;

        // Turns the bubble's background around and swaps which side view shows; balMoveToLeft
        // undoes both.
        iv_floating_bg.setRotation(180);
        viewLeft.setVisibility(View.VISIBLE);
        viewRight.setVisibility(View.GONE);
    }

    /**
     * 向左吸附
     */
    private void balMoveToLeft() {
        xiLeft = true;

        floatWindowLayoutParamLeft.x = floatWindowLayoutParam.x;
        floatWindowLayoutParamLeft.y = floatWindowLayoutParam.y;

        iv_floating_bg.setRotation(0);
        viewLeft.setVisibility(View.GONE);
        viewRight.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the latest retry subscription. Each moveAppToFront call replaces it, and the tick
     * handler uses it to stop itself.
     */
    private Disposable disposable;

    //bring this app to front 
    private void moveAppToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Only the first task whose top activity belongs to this package is moved. The break below
        // ends the search after that task.
        for (ActivityManager.RunningTaskInfo task : am.getRunningTasks(100)) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                am.moveTaskToFront(task.id, 0);

                // This emits 1 to 5, the first at once and then one per second, so there are up to
                // five more attempts over about four seconds. It stops early once the app's
                // process is in the foreground. The ticks are handled on the main thread, after
                // disposable has been assigned here.
                disposable = Observable.intervalRange(1, 5, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    // Each tick checks the foreground state first, so the retries stop as soon as
                    // the app is in front.
                    if (isAppRunningForeground(context)) {
                        disposable.dispose();
                    } else {
                        am.moveTaskToFront(task.id, 0);
                    }
                });
                break;
            }
        }
    }


    /**
     * 判断当前 app 运行在前台还是后台
     */
    private boolean isAppRunningForeground(Context mContext) {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            // Matches only a process both at IMPORTANCE_FOREGROUND and named like this app's
            // process; returns false if none matches.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (processInfo.processName.equals(mContext.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void startCamera(int lensFacing){
        // The lifecycle is raised to STARTED before binding, so the preview starts as soon as the
        // use cases are bound.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        //ProcessCameraProvider，用于生命周期绑定
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getApplicationContext());
        try {
            // get() blocks the calling thread until the provider is ready, and failures land in
            // the outer catch.
            ProcessCameraProvider processCameraProvider = cameraProviderFuture.get();
            //Preview物理配置，用于显示摄像头数据
            Preview preview = new Preview.Builder().build();
            //ImageCapture物理配置，用于拍照
            imageCapture = new ImageCapture.Builder().build();
            //CameraSelector物理配置，用于设置前后摄像头
            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(lensFacing).build();
            try {
                // Unbinding everything first means a lens switch leaves only the new preview and
                // capture bound.
                processCameraProvider.unbindAll();
                //将Preview绑定在控件上
                preview.setSurfaceProvider(surfacePreview.getSurfaceProvider());
                //绑定生命周期
                processCameraProvider.bindToLifecycle(MediaService.this, cameraSelector, preview, imageCapture);
            } catch (Exception e) {
                // A bind failure shows a toast, and the preview window stays attached but shows no
                // frames.
                System.out.println("Use case绑定失败");
                ToastUtils.showShort("摄像头开启失败");
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }
    private void serviceStop(){
        //关闭弹窗和移除浮动窗口。
        removeFloatView();
        moveAppToFront(getApplicationContext());

        handler.removeCallbacks(runnable);
        //停止录制销毁摄像头
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        Intent intent = new Intent();
        intent.setAction("ActionName");
        // The broadcast is limited to this app's package; run=0 signals the receiver to stop.
        intent.setPackage(getPackageName());
        intent.putExtra("run", 0);
        sendBroadcast(intent);
    }
    private void removeFloatView() {
        // The bubble is removed only when the flag says it is attached, and the finally clears the
        // flag even if removal throws.
        if(isFloatViewShow){
            try {
                windowManager.removeView(floatView);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isFloatViewShow = false;
            }
        }
        // Either menu or the camera window may not be attached, so each removal has its own catch
        // and one failure does not skip the rest.
        try {
            windowManager.removeView(viewGroupLeft);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            windowManager.removeView(viewGroupRight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            windowManager.removeView(viewCamera);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reset so the next long press adds the camera window instead of trying to remove it.
        openCamera = false;
    }
}
