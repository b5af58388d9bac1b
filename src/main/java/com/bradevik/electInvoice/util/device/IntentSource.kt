/*
 * Declares a one-constant enum, so every value of it is NONE.
 */
package com.bradevik.electInvoice.util.device

/**
 * 扫码界面的启动来源; 目前只从应用内部启动
 */
enum class IntentSource {
    NONE
}
