package com.raltabex.dto.extensions

import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.music.showPlaylist

/**
 * returns a flag on whether to display the equipment list.
 */
val ClassDetails.showEquipmentList: Boolean
    get() = ride.equipments.isNotEmpty()

/**
 * returns a flag on whether to display the recommended playlist
 */
val ClassDetails.showMusicPlaylist: Boolean
    get() = playlist.showPlaylist

/**
 * Returns a flag on whether to display the class plan.
 */
val ClassDetails.showClassPlan: Boolean
    get() = segments.segmentList?.isNotEmpty() ?: false
