package o

/**
 * The audio mix a class can play with: the original mix, or the music or the instructor boosted.
 * ImageDownloaderRequestKey maps each one to the labels it goes by.
 */
sealed class AudioMixMode {
    object Mixed : AudioMixMode()

    object MusicBoosted : AudioMixMode()

    object InstructorBoosted : AudioMixMode()
}
