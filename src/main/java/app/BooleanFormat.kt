/*
 * Adds a Boolean extension that renders true as "Yes" and false as "No".
 */
@file:JvmName("BooleanFormat")

package app

val Boolean.yesOrNo: String
    get() = if (this) "Yes" else "No"
