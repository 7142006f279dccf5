// Stand-in for the EasyPhotos album picker's picked item (com.huantansheng.easyphotos).
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    /** File name, e.g. "a.mp4". */
    public String name;
    /** Path of a readable file. */
    public String path;
}
