/*
 * The default tag is the runtime class's simple name, so subclasses log under their own names. An
 * anonymous class gets an empty tag.
 */
package com.bradevik.electInvoice.util;

/**
 * 日志标签接口, 实现类默认以类名作为日志TAG
 * Declared in Java so that Kotlin callers may write both loggerTag and getLoggerTag().
 */
public interface KLogger {
    default String getLoggerTag() {
        return getClass().getSimpleName();
    }
}
