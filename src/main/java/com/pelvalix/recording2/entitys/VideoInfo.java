/*
 * Bare pair of public width and height ints with no logic.
 */
package com.pelvalix.recording2.entitys;

public class VideoInfo {
    public int width;
    public int height;
}
