/*
 * Lets RelationshipPresenter.setIconSize be passed as a (Relationship) -> Unit; invoke forwards
 * its argument unchanged.
 */
package o

import com.raltabex.dto.Relationship

internal class RelationshipSetIconSizeFunction(private val `receiver`: RelationshipPresenter) :
    Function1<Relationship, Unit> {
  fun setIconSize(relationship: Relationship) {
    `receiver`.setIconSize(relationship)
  }

  override operator fun invoke(p1: Relationship) {
    setIconSize(p1)
  }
}
