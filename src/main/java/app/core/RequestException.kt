package app.core

/**
 * Thrown for request failures, either with a message only or also wrapping the underlying cause.
 */
class RequestException : Exception {
    /**
     * Constructs a RequestException with a specified error message and
     * originating cause.
     *
     * @param message The error message.
     * @param cause The cause of the exception.
     */
    constructor(message: String, cause: Throwable) : super(message, cause)

    /**
     * Constructs a RequestException with a specified error message.
     *
     * @param message The error message.
     */
    constructor(message: String) : super(message)
}
