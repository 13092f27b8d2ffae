/*
 * Carries two String fields, uploadUrl and newImageUrl, as one immutable value with generated
 * equality.
 */
package com.raltabex.dto

data class ImageUploadResponse (
    val uploadUrl:String,
    val newImageUrl:String
)
