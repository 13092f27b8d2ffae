/*
 * An Exception subclass with no message or cause; each throw creates a new instance.
 */
package com.raltabex.facebook

class MaxRetryExceededException : Exception()
