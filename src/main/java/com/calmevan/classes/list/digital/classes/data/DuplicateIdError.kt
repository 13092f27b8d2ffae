/*
 * A private exception that carries only a message and is visible only inside this file.
 */
package com.calmevan.classes.list.digital.classes.data

private class DuplicateIdError(message: String) : Exception(message)
