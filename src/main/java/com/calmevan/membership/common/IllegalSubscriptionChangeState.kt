/*
 * Another message-only Exception subclass, adding no fields or behaviour.
 */
package com.calmevan.membership.common

class IllegalSubscriptionChangeState(message: String) : Exception(message)
