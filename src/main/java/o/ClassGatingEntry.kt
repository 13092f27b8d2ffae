/*
 * Bundles one entry's display text, optional extras, gating state and tiering info into a value
 * type with generated equals, hashCode and copy.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.model.ClassTieringInfo

/**
 * Six fields are required; by default an entry is visible, unpinned, unlocked and uses the
 * RECOMMENDED card.
 */
data class ClassGatingEntry(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String? = null,
    val link: String? = null,
    val label: String? = null,
    val isPinned: Boolean = false,
    val tag: String? = null,
    val isVisible: Boolean = true,
    val announcementCard: TextAnnouncementCard = TextAnnouncementCard.RECOMMENDED,
    val message: String? = null,
    val items: List<EntryItem>? = null,
    val isLocked: Boolean = false,
    val gatingState: ClassGatingState,
    val tieringInfo: ClassTieringInfo
)
