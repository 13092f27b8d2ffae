/*
 * A callable wrapper that forwards class-info changes to the bound button's handleClassInfo.
 */
package o

class HandleClassInfoReference(private val button: CollectionButtonViewModel) {

 suspend operator fun invoke(changes: InClassInfo) {
  button.handleClassInfo(changes)
 }
}
