// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the image loader an album is given; this picker shows no album of its own, so it asks nothing of it.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
