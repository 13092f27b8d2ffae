package common

import com.calmevan.social.dto.user.TeamRole

/**
 * The team deletion modal's state: the team's name ([resId]), the member's role in it (an admin deletes
 * the team, another member leaves it) and where the request stands.
 */
data class DeletionState(
    val resId: String,
    val role: TeamRole,
    val status: ModalStatus
)

enum class ModalStatus {
    /** Asking for the confirmation. */
    MODAL_SHOWING,

    /** The request is under way. */
    IN_PROGRESS,

    /** The request failed; the confirmation may be given again. */
    FAILED
}
