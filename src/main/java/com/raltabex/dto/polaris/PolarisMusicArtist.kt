package com.raltabex.dto.polaris

/** An artist of a class's music, as KotshiPolarisMusicArtistJsonAdapter reads and writes it. */
data class PolarisMusicArtist(val artistId: String,
                              val artistName: String)
