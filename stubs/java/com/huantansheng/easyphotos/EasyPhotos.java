// Stand-in for the EasyPhotos album picker (com.huantansheng.easyphotos): picks through the system picker.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** showCamera, useWidth and the engine are unused: the system picker shows its own list. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(activity);
    }
}
