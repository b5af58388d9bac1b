/*
 * RequestOptions subclass whose apply and clone return the GlideOptions type itself. Chained
 * option calls on it therefore keep that type, and callers need no casts. Both overrides rely on
 * the base methods returning an object of the same runtime class, and they only narrow the
 * declared type.
 */
package com.bradevik.electInvoice.util;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * GlideRequests所用的RequestOptions类型
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * The base method copies the given options onto this instance and returns it, so the cast
     * cannot fail.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    /**
     * Object.clone keeps the runtime class, so the copy is a GlideOptions too.
     */
    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
