// Stand-in for the video editor SDK's export callback (com.huawei.hms.videoeditor.ui.api).
package com.huawei.hms.videoeditor.ui.api;

public interface MediaExportCallBack {
    void onMediaExportSuccess(String path);

    void onMediaExportFailed(int errorCode);
}
