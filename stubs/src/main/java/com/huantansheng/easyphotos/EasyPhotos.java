// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the entry point that builds an album or camera pick.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    private EasyPhotos() {
    }

    /** Picks images from the device's gallery. The gallery app shows them, so neither flag nor the engine is used. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }

    /** Takes one picture with the device's camera app. */
    public static AlbumBuilder createCamera(FragmentActivity activity, boolean useWidth) {
        // useWidth is ignored here, as the flags are in createAlbum.
        return new AlbumBuilder(activity, true);
    }
}
