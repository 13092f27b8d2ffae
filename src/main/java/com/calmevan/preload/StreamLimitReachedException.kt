package com.calmevan.preload

/** An exception specificially for reaching stream limit errors */
class StreamLimitReachedException(cause: Throwable) : GenericPreloadException("Stream Limit Reached", cause)
