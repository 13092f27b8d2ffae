/*
 * Links each AudioMixMode kind to a fixed list of display labels. labelsFor picks the list for a
 * mode, and isKnownLabel checks a string against all three lists. hasOneOfEach checks that a list
 * of modes holds each of the three kinds once.
 */
@file:JvmName("ImageDownloaderRequestKey")

package o

private val musicBoostedList: List<String> =
    listOf(
        "Music Boosted",
        "More Music"
    )

private val instructorBoostedList: List<String> =
    listOf(
        "Instructor Boosted",
        "More Instructor"
    )

private val mixLabelList: List<String> =
    listOf(
        "Mixed",
        "Original Mix"
    )


// True when the list holds exactly the three modes, one of each kind.
fun hasOneOfEach(
    labels: List<AudioMixMode>
): Boolean =
    labels.size == 3 && labels.any { label ->
        label is AudioMixMode.Mixed
    } && labels.any { label ->
        label is AudioMixMode.MusicBoosted
    } && labels.any { label ->
        label is AudioMixMode.InstructorBoosted
    }

/**
 * The when has no else branch, so a new AudioMixMode subtype needs its own branch here.
 */
fun labelsFor(
    place: AudioMixMode
): List<String> =
    when (place) {
        is AudioMixMode.Mixed
        -> mixLabelList
        is AudioMixMode.MusicBoosted
        -> musicBoostedList
        is AudioMixMode.InstructorBoosted
        -> instructorBoostedList
    }

/**
 * Null gives false. Matching is exact and case-sensitive, so "More Music" is known but "more
 * music" is not. The combined list is rebuilt on every call.
 */
fun String?.isKnownLabel(): Boolean =
    this != null && mixLabelList.plus(
        musicBoostedList.plus(
            instructorBoostedList
        )
    ).contains(
        this@isKnownLabel
    )

fun musicBoostedLabels(): List<String> =
    musicBoostedList

fun mixLabels(): List<String> =
    mixLabelList

fun instructorBoostedLabels(): List<String> =
    instructorBoostedList
