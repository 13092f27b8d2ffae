/*
 * Declares a single shared Exception object, carrying no message or cause.
 */
package com.calmevan.callisto.widgets.daystats.work

object InvalidUserException : Exception()
