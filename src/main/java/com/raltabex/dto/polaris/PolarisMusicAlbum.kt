/*
 * Immutable album record: id, name, and an image URL defaulting to null.
 */
package com.raltabex.dto.polaris

data class PolarisMusicAlbum(val id: String,
                             val imageUrl: String? = null,
                             val name: String)
