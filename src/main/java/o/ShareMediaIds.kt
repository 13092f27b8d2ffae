/*
 * Describes a portal item by fixed icon and title resource IDs.
 */
package o

public class ShareMediaIds @InjectedConstructor constructor() : PortalItem {

    override val iconRes: Int
        get() = R.drawable.ic_just_workout

    override val titleRes: Int
        get() = R.string.justworkout_portal_item_title
}
