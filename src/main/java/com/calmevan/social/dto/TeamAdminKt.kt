/*
 * Shows the trimmed first plus last name ("Ann" and null give "Ann"), or username when that is
 * blank.
 */
@file:JvmName("TeamAdminKt")

package com.calmevan.social.dto

fun TeamAdmin.fullUserName(): String = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
fun TeamAdmin.hasName(): Boolean = !fullUserName().isBlank()

fun TeamAdmin.nameToDisplay(): String {
    if (hasName()) {
        return fullUserName()
    }
    return username
}
