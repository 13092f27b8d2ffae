package com.calmevan.billing.core.dto

/**
 * Represents a Bill Exception
 *
 * @param message the usable error message
 * @param throwable the exception that was thrown
 */
class BillException(
    message: String,
    throwable: Throwable
) : RuntimeException(message, throwable)
