/*
 * Feeds the secondary button style resources and the slate color to the shared ButtonStyle base
 * through four overridden getters.
 */
package o

class SecondaryButtonStyle @InjectableConstructor constructor(dependencies: ButtonStyleDependencies) :
    ButtonStyle(dependencies) {
    /**
     * Resource IDs are read once at construction, and each getter returns the cached value.
     */
    private val secondaryFollow = ButtonResources.style.button_secondary_follow
    private val secondaryRequested = ButtonResources.style.button_secondary_requested
    private val secondaryFollowing = ButtonResources.style.button_secondary_following
    private val slate1 = PaletteResources.color.slate_1

    override val followRes: Int
        get() = secondaryFollow

    override val requestedRes: Int
        get() = secondaryRequested

    override val followingRes: Int
        get() = secondaryFollowing

    override val colorRes: Int
        get() = slate1
}
