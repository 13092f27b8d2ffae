/*
 * Derives the shown name: first "Ann" with last "" trims to "Ann", and when both parts are empty
 * the username is used instead.
 */
@file:JvmName("TeamAdminDisplayModelKt")

package com.calmevan.social.team.details.model

val TeamAdminDisplayModel.fullName: String
    get() = "$firstName $lastName".trim()

fun TeamAdminDisplayModel.hasName(): Boolean = fullName.isNotBlank()

fun TeamAdminDisplayModel.nameToDisplay(): String = if (hasName()) fullName else username
