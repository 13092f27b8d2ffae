package app

import android.view.View
import java.util.UUID

/**
 * Without an id argument, each instance gets a new random UUID as its stable id (the string is
 * hashed to the item id by ViewItem).
 */
class UniqueIdResponse(id: String = UUID.randomUUID().toString()) : ViewItem<View>(id) {
    override val layoutId: Int
        get() = MembersR.layout.find_members_placeholder_card
}
