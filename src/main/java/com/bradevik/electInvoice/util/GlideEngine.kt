/*
 * Image engine for the EasyPhotos album. The companion builds one shared instance lazily, on the
 * first getInstance call.
 */
package com.bradevik.electInvoice.util

import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * EasyPhotos相册的图片加载引擎(Glide)
 * 可直接创建(Koin中每次新建), 也可取共享实例 GlideEngine.getInstance()
 */
class GlideEngine : ImageEngine {

    companion object {
        private val sInstance: GlideEngine by lazy { GlideEngine() }

        fun getInstance(): GlideEngine? = sInstance
    }
}
