package com.raltabex.dto.music

import java.io.Serializable

/** A music genre, as KotshiGenreJsonAdapter reads it. */
data class Genre(
    val name: String,
) : Serializable
