/*
 * Binds a friends-count subtitle row, setting its plural text and showing the text view only when
 * the row is selected, the feature is enabled and there is a friend.
 */
package o

class SubtitleItem @InjectedConstructor constructor(
    private val headerText: StringProvider,
    private val connectionFilter: FeatureFlagStore
) : TextRowBinder(headerText, connectionFilter) {

    override fun bind(viewBinding: ClassFriendsInfo, selected: Boolean) {
        // With no stored toggle value the state falls back to DISABLED. For example, a selected
        // row with the feature enabled and zero friends still gives false.
        val showNewIcon = when {
            !selected -> false
            else -> when (connectionFilter.hasValue(FeatureFlagKeys.toggleKey())) {
                true -> FeatureState.Companion.fromValue(
                    connectionFilter.valueOf(FeatureFlagKeys.variantKey())
                )
                else -> FeatureState.DISABLED
            }.isEnabled() && viewBinding.friendCount() > 0
        }

        ViewExtensions.setShown(textView(), showNewIcon)
        // The text is set even while the view is hidden, with the friend count passed twice, to
        // pick the plural form and to fill the text.
        textView().text = headerText
            .quantityString(
                ClassResources.plurals.x_friends_have_taken_this_class,
                viewBinding.friendCount(),
                viewBinding.friendCount()
            )
    }
}
