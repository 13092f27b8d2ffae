/*
 * Maps a class thumbnail model onto a Ride. Most fields are copied under the same name. The
 * annotation lets Java callers reach this through ClassThumbnailDataModelKt as a static method
 * that takes the model as its first argument.
 */
@file:JvmName("ClassThumbnailDataModelKt")

package com.raltabex.dto

/**
 * Three fields differ from a plain copy. fitnessDiscipline becomes fitnessDisc, and
 * freeForALimitedTime becomes freeForLimitedTime. The four flat instructor fields form the nested
 * Instructor, and instructorId is also set at the top level. isExplicit is derived from
 * explicitRating, which is still copied as is: a rating of 2 gives true, while 0 or any negative
 * value gives false.
 */
fun ClassThumbnailDataModel.toRide(): Ride =
    Ride(
        id = id,
        contentAvailability = contentAvailability,
        contentProvider = contentProvider,
        contentFormat = contentFormat,
        description = description,
        difficultyLevel = difficultyLevel,
        distance = distance,
        distanceDisplayValue = distanceDisplayValue,
        duration = duration,
        fitnessDisc = fitnessDiscipline,
        fitnessDisciplineDisplayName = fitnessDisciplineDisplayName,
        flags = flags,
        freeForLimitedTime = freeForALimitedTime,
        imageUrl = imageUrl,
        instructorId = instructorId,
        instructorLifestyleImageUrl = instructorLifestyleImageUrl,
        instructorAboutImageUrl = instructorAboutImageUrl,
        isArchived = isArchived,
        isDynamicVideoEligible = isDynamicVideoEligible,
        isFixedDistance = isFixedDistance,
        isLimitedRide = isLimitedRide,
        isSessionsEligible = isSessionsEligible,
        joinTokens = joinTokens,
        length = length,
        location = location,
        originalAirTime = originalAirTime,
        originLocale = originLocale,
        scheduledStartTime = scheduledStartTime,
        title = title,
        totalFollowingWorkouts = totalFollowingWorkouts,
        totalUserWorkouts = totalUserWorkouts,
        instructor = Instructor(instructorId, instructorName, instructorImageUrl, instructorJumbotronUrlDark),
        vodStreamUrl = vodStreamUrl,
        liveStreamUrl = liveStreamUrl,
        hasTreadPaceTarget = hasTreadPaceTarget,
        isFavorite = isFavorite,
        pedalingStartOffset = pedalingStartOffset,
        isExplicit = explicitRating > 0,
        explicitRating = explicitRating,
        classTypeIds = classTypeIds,
    )
