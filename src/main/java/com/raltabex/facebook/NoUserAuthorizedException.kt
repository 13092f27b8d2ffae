package com.raltabex.facebook

/**
 * A singleton IllegalStateException with a fixed message, so every throw reuses the same instance.
 */
object NoUserAuthorizedException : IllegalStateException("No user has currently been logged in")
