/*
 * Extracts each face's imageUrl, in list order, into a list of strings.
 */
@file:JvmName("FacepileDataModelKt")

package com.calmevan.social.dto.team

fun FacepileDataModel.toAvatarUrls(): List<String> = faces.map { it.imageUrl }
