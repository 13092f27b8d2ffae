package com.calmevan.social.team.common.util

/** A teams request's outcome as the team pages read it: its data, or the error it failed with. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
