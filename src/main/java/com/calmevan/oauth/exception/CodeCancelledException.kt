/*
 * Plain Exception subclass; its optional message defaults to null.
 */
package com.calmevan.oauth.exception

class CodeCancelledException(
    message: String? = null,
) : Exception(message)
