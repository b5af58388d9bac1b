/*
 * Lists the HTTP methods accepted for a fast sign-for submission.
 */
package com.bradevik.electInvoice.util

/**
 * 极速签收业务定义，支持的http请求
 */
enum class SubmitMethod {
    GET, POST, PUT,PATCH
}
