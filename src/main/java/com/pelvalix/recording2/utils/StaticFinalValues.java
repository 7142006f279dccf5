package com.pelvalix.recording2.utils;

public class StaticFinalValues {
    public static final int VIDEO_WIDTH_HEIGHT = 1080;
}
