package app

import android.view.View
import java.util.UUID

/**
 * Without an id argument, each instance gets a new random UUID as its stable id.
 */
class UniqueIdResponse(id: String = UUID.randomUUID().toString()) : ViewItem<View>(StableIds.fromString(id)) {
    override val layoutId: Int
        get() = MembersR.layout.find_members_placeholder_card
}
