/*
 * IllegalStateException subclass; its optional message defaults to null and goes to the parent.
 */
package com.calmevan.oauth.exception

class UnexpectedUserException(
    message: String? = null,
) : IllegalStateException(
    message,
)
