// Stand-in for the video editor SDK's launch options (com.huawei.hms.videoeditor.ui.api).
package com.huawei.hms.videoeditor.ui.api;

public class VideoEditorLaunchOption {

    private final int startMode;

    private VideoEditorLaunchOption(int startMode) {
        this.startMode = startMode;
    }

    public int getStartMode() {
        return startMode;
    }

    public static class Builder {
        private int startMode;

        public Builder setStartMode(int startMode) {
            this.startMode = startMode;
            return this;
        }

        public VideoEditorLaunchOption build() {
            return new VideoEditorLaunchOption(startMode);
        }
    }
}
