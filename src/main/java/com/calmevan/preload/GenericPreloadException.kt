package com.calmevan.preload

import java.io.IOException

/** An Exception for preload download errors whose cause isn't known more specifically */
open class GenericPreloadException(
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
