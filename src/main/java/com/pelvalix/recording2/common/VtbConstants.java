package com.pelvalix.recording2.common;

import com.huawei.hms.videoeditor.ui.api.MediaExportCallBack;
import com.viterbi.common.utils.ToastUtils;

public class VtbConstants {

    /**
     * The video editor's export callback: tells the user where the file went, or that it failed.
     */
    public static MediaExportCallBack callBack = new MediaExportCallBack() {
        @Override
        public void onMediaExportSuccess(String path) {
            ToastUtils.showShort("导出成功，路径：" + path);
        }

        @Override
        public void onMediaExportFailed(int errorCode) {
            ToastUtils.showShort("导出失败");
        }
    };
}
