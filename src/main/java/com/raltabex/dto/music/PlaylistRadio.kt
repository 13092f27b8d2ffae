/*
 * Holds one radio entry's two identifiers, name and two art images, all read-only.
 */
package com.raltabex.dto.music

data class PlaylistRadio(
    val id: String,
    val streamId: String,
    val name: String,
    val artImage: ArtImage,
    val previewArtImage: ArtImage
)
