// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the builder createAlbum/createCamera return.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;

public class AlbumBuilder {

    final FragmentActivity activity;
    final boolean camera;
    String fileProviderAuthority;
    int count = 1;
    SelectCallback callback;

    AlbumBuilder(FragmentActivity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /** The FileProvider authority the camera's output file is shared under. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    /** The most images one pick returns. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Starts the gallery or camera intent from a headless fragment of the activity; its result
     * reaches the callback as photos, or as onCancel when nothing was chosen.
     */
    public void start(SelectCallback callback) {
        this.callback = callback;
        PickFragment fragment = new PickFragment();
        fragment.builder = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, PickFragment.TAG).commitNow();
    }
}
