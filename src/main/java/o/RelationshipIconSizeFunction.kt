/*
 * Exposes RelationshipPresenter.setIconSize as a (Relationship) -> Unit, passing each invoked
 * relationship straight to the presenter.
 */
package o

import com.raltabex.dto.Relationship

internal class RelationshipIconSizeFunction(private val `receiver`: RelationshipPresenter) :
    Function1<Relationship, Unit> {
  fun setIconSize(forRelationship: Relationship) {
    `receiver`.setIconSize(forRelationship)
  }

  override operator fun invoke(p1: Relationship) {
    setIconSize(p1)
  }
}
