package app

/** Shows and hides the in-class audio cues setup (InClassNavigator implements it). */
interface AudioCuesNavigator {
    fun showAudioCuesSetup()

    fun hideAudioCuesSetup()
}
