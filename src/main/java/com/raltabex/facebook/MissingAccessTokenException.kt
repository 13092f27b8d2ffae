/*
 * Exception subclass built with no message or cause, adding no members of its own.
 */
package com.raltabex.facebook

class MissingAccessTokenException : Exception() {

}
