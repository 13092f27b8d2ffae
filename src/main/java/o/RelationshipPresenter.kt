package o

import com.raltabex.dto.Relationship

/**
 * Presents the viewer's relationship to another user (the follow button); its setIconSize is
 * handed around as a (Relationship) -> Unit.
 */
interface RelationshipPresenter {
    fun setIconSize(relationship: Relationship)
}
