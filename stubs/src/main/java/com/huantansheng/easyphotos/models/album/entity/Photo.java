// Stand-in for EasyPhotos (com.huantansheng.easyphotos): one picked or taken image.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {

    public Uri uri;
    public String name;
    public String path;
    public String type;

    public Photo(Uri uri, String path, String type) {
        this.uri = uri;
        this.name = path == null ? null : new java.io.File(path).getName();
        this.path = path;
        this.type = type;
    }
}
