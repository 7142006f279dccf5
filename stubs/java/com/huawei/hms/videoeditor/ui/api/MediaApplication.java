// Stand-in for the video editor SDK's entry point (com.huawei.hms.videoeditor.ui.api); not rebuilt: opens VideoEditorActivity.
package com.huawei.hms.videoeditor.ui.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MediaApplication {

    private static final MediaApplication INSTANCE = new MediaApplication();
    private MediaExportCallBack callBack;

    public static MediaApplication getInstance() {
        return INSTANCE;
    }

    /** option null starts in mode 0. */
    public void launchEditorActivity(Context context, VideoEditorLaunchOption option) {
        Intent intent = new Intent(context, VideoEditorActivity.class);
        intent.putExtra(VideoEditorActivity.EXTRA_START_MODE, option == null ? 0 : option.getStartMode());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setOnMediaExportCallBack(MediaExportCallBack callBack) {
        this.callBack = callBack;
    }

    MediaExportCallBack getCallBack() {
        return callBack;
    }
}
