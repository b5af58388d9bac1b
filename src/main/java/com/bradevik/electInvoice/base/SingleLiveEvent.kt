/*
 * Wraps each observer so that a value reaches it only while the shared pending flag is set.
 * setValue raises the flag, and the first wrapped observer to run clears it.
 */
package com.bradevik.electInvoice.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value once: an observer registered or restarted later does not get
 * the last value again. With several observers only one of them receives it.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // Raised before super.setValue, so the wrapped observers called from inside it already see
        // the flag.
        pending.set(true)
        super.setValue(t)
    }
}
