/*
 * A plain Exception subclass that carries only a message string.
 */
package com.calmevan.membership.common

class IllegalSubscriptionChangeRequest(message: String) : Exception(message)
