package o

object SubtitleTextAppearance {

    init {
        // Touches the empty instance so its class is initialized together with this one.
        setTitleMargin.INotificationSideChannel_3
    }

    /**
     * Returns margin unchanged when other is the empty instance, compared by identity.
     */
    @JvmStatic
    fun combine(margin: setTitleMargin?, other: setTitleMargin): setTitleMargin? =
        if (other !== setTitleMargin.INotificationSideChannel_3) setNavigationContentDescription(margin, other) else margin
}
