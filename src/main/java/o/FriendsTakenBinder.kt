/*
 * Binds the friends row. The count text is always set, but the row shows only when the caller
 * passes visible, the class-friends variant is active and the count is above zero.
 */
package o

class FriendsTakenBinder @InjectConstructor constructor(
    private val resources: ResourceProvider,
    private val flags: FeatureFlagProvider
) : BaseFriendsBinder(resources, flags) {

    override fun bind(friends: FriendsCount, visible: Boolean) {
        // The class-friends variant falls back to DISABLED while its flag is off
        val shouldDisplayAvatars = visible &&
            (if (flags.isEnabled(ClassFriendsFlag.featureKey())) FlagVariant.fromValue(flags.variant(ClassFriendsFlag.variantKey())) else FlagVariant.DISABLED).isActive() &&
            friends.count() > 0

        friendsTextView().isVisible = shouldDisplayAvatars

        val count = friends.count()
        // The count is passed twice: once to pick the plural form and once as the format argument.
        val text = resources.getQuantityString(FriendsR.plurals.x_friends_have_taken_this_class, count, count)
        friendsTextView().text = text
    }
}
