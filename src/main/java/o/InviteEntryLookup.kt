/*
 * Checks whether an instructor, optional invite and navigation source together form one of a fixed
 * set of keys.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.invites.InviteId

data class InviteEntryLookup(
    private val keys: Set<InviteEntryKey>,
) {
    fun contains(
        instructorId: String,
        inviteId: InviteId?,
        source: NavigationSource,
    ): Boolean {
        // Wraps the three arguments in one key and tests set membership.
        return keys.contains(InviteEntryKey(instructorId, inviteId, source))
    }

    override fun toString(): String =
        "getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION(BuiltInFictitiousFunctionClassFactory=" + keys + ")"
}
