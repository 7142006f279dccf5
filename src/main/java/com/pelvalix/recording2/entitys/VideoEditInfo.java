/*
 * A serializable holder for a video path and a preselected time in a long.
 */
package com.pelvalix.recording2.entitys;

import java.io.Serializable;

//视频编辑页信息
public class VideoEditInfo implements Serializable {
    //视频路径
    public String path ;
    //预选中时间
    public long time;

    @Override
    public String toString() {
        // The long time is printed inside quotes, for example time='1500'.
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
