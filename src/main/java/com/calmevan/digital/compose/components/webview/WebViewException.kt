package com.calmevan.digital.compose.components.webview

class WebViewException(message: String) : Exception(message) {
    // The error code is accepted but not kept.
    constructor(message: String, errorCode: Int) : this(message)

    companion object {
        // Passed when the platform gives no error object to read a code from.
        const val NO_ERROR_CODE = 0
    }
}
