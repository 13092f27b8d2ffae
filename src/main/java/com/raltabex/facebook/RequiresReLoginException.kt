/*
 * Carries no message or cause; its type alone signals a re-login.
 */
package com.raltabex.facebook

class RequiresReLoginException: Exception() {
}
