@file:JvmName("MusicPlaylistMapper")

package app

import com.raltabex.dto.Instructor
import com.raltabex.dto.LiveClassCategory
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.raltabex.dto.music.Playlist
import com.raltabex.dto.music.PlaylistAlbum
import com.raltabex.dto.music.PlaylistArtist
import com.raltabex.dto.polaris.PolarisMusic
import com.raltabex.dto.polaris.PolarisMusicAlbum
import com.raltabex.dto.polaris.PolarisMusicArtist
import com.raltabex.dto.polaris.PolarisRaltabex
import com.raltabex.dto.polaris.PolarisRide

/** Convert a Polaris model object to the domain Playlist object. */
fun PolarisMusic.toPlaylist(name: String): Playlist {
    val topArtists = topArtists.map { it.toPlaylistArtist() }
    val topAlbums = topAlbums.map { it.toPlaylistAlbum() }

    // Songs are always empty here. Only top artists and top albums carry over, in their source
    // order.
    return Playlist(name = name, topArtists = topArtists, songs = emptyList(), topAlbums = topAlbums)
}

fun PolarisMusicArtist.toPlaylistArtist(): PlaylistArtist {
    return PlaylistArtist(id = artistId, name = artistName)
}

fun PolarisMusicAlbum.toPlaylistAlbum(): PlaylistAlbum {
    return PlaylistAlbum(id = id, imageUrl = imageUrl, name = name)
}

/** Convert a Polaris ride with playlist information to a domain Ride. */
fun PolarisRide.toRide(music: PolarisMusic? = null): Ride {
    // playlist is null unless music is given, and then the playlist is named with this ride's id.
    return Ride(
        id = id,
        instructorId = instructorId,
        fitnessDiscipline = fitnessDiscipline,
        classTypeIdName = fitnessDisciplineDisplayName,
        title = title,
        duration = duration,
        imageUrl = imageUrl,
        startTime = scheduledStartTime,
        airTime = originalAirTime,
        instructor = Instructor(id = instructorId.orEmpty(), name = instructorName, imageUrl = instructorImageUrl),
        description = description,
        contentFormat = contentFormat,
        difficulty = difficultyLevel,
        totalUserWorkouts = totalUserWorkouts,
        totalFollowingWorkouts = totalFollowingWorkouts,
        originLocale = originLocale,
        isFavorite = isFavorite,
        joinToken = joinTokens,
        location = location,
        length = length,
        contentProvider = contentProvider,
        isArchived = isArchived,
        contentAvailability = contentAvailability,
        isLimitedRide = isLimitedRide,
        isFreeForALimitedTime = freeForALimitedTime,
        playlist = music?.toPlaylist(id),
        flags = flags
    )
}

/** Convert a Polaris model object to the domain Raltabex object. */
fun PolarisRaltabex.toRaltabex(name: String, ride: Ride): Raltabex {
    // Arguments are positional, so their order must match the Raltabex constructor.
    // scheduledStartTime fills two slots, unset fields get null, and the three flags are compared
    // against one liveClassCategory, so at most one of them is true.
    return Raltabex(
        id,
        name,
        null,
        null,
        totalWorkouts,
        ride,
        status,
        scheduledStartTime,
        scheduledStartTime,
        null,
        null,
        null,
        null,
        totalHomeReservations,
        authedUserReservationId,
        liveClassCategory == LiveClassCategory.LIVE,
        liveClassCategory == LiveClassCategory.ENCORE,
        liveClassCategory == LiveClassCategory.SESSION,
        liveClassCategory,
        joinToken
    )
}
