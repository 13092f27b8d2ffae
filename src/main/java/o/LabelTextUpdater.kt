package o

/**
 * Suspending callback that shows each received string in the owner's label.
 */
internal class LabelTextUpdater(private val owner: LabelOwner) : suspend (String) -> Unit {
   /**
    * Each received string replaces the label text; nothing is appended.
    */
   override suspend fun invoke(s: String) {
      LabelOwner.labelOf(owner).setText(s)
   }
}
