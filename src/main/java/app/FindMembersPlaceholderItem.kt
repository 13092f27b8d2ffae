package app

import android.view.View

import java.util.UUID

/**
 * Placeholder card item; without an explicit id a random UUID is used.
 */
class FindMembersPlaceholderItem @JvmOverloads constructor(id: String = UUID.randomUUID().toString()) :
    ViewItem<View>(ItemIds.fromText(id))
{
    /**
     * Every instance inflates the same layout, whatever id it was given.
     */
    protected override fun layoutId(): Int
    {
        return R.layout.find_members_placeholder_card
    }
}
