/*
 * Unchecked exception for member score failures, with optional message and cause.
 */
package com.calmevan.callisto.memberscore.observability

class MemberScoreException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
