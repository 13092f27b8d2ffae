/*
 * An unchecked exception that always carries both a message and a non-null cause.
 */
package com.calmevan.social.common.logging

class SocialException(message: String, cause: Throwable) : RuntimeException(message, cause)
