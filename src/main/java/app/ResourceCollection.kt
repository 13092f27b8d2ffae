/*
 * Gives the follow button theme its secondary look: each override returns a fixed drawable or
 * color resource id for the follow, requested or following state, or for the text color.
 */
package app

class ResourceCollection @Injectable constructor(host: FollowButtonHost) : FollowButtonTheme(host) {
    /**
     * Each id is read once, when the object is built, so every getter returns the same value on
     * each call.
     */
    private val secondaryFollow = ButtonsR.drawable.button_secondary_follow
    private val secondaryRequested = ButtonsR.drawable.button_secondary_requested
    private val secondaryFollowing = ButtonsR.drawable.button_secondary_following
    private val slate = PaletteR.color.slate_1


    override fun textColorRes(): Int {
        return slate
    }


    override fun followingBackgroundRes(): Int {
        return secondaryFollowing
    }

    override fun requestedBackgroundRes(): Int {
        return secondaryRequested;
    }


    override fun followBackgroundRes(): Int {

        return secondaryFollow;
    }
}
