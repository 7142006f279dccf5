/*
 * Holds two public static fields, a String and an int, that any code can change.
 */
package com.pelvalix.recording2.entitys;

public class Common {

    //硬编码保存视频时记录时间
    public static String saveVideoTime = "";
    //    硬编码，保存任务判断是否继续。：如果开始了不允许重复保存了。
    public static int start = 0;
}
