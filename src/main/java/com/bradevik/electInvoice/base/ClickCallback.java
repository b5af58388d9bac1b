/*
 * Holds one mutable block, null until set. NoDoubleClickListener builds a fresh instance for each
 * accepted click, applies its init block to it and then invokes whatever singleTap was left.
 */
package com.bradevik.electInvoice.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Receiver of a NoDoubleClickListener's block. Written in Java so Kotlin callers can use both
 * `singleTap = { ... }` (the getter/setter pair reads as a property) and `setSingleTap { ... }`;
 * a Kotlin `var singleTap` would hide its setter from Kotlin callers.
 */
public class ClickCallback {
    private Function0<Unit> singleTap;

    public Function0<Unit> getSingleTap() {
        return singleTap;
    }

    public void setSingleTap(Function0<Unit> singleTap) {
        this.singleTap = singleTap;
    }
}
