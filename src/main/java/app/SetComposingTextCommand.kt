/*
 * Edit command that carries composing text and a new cursor position, with value equality over the
 * plain text and the position.
 */
package app

class SetComposingTextCommand(
   private val annotatedText: AnnotatedText,
   private val newCursorPosition: Int): TextEditCommand {


   /**
    * Wraps a plain string as AnnotatedText, so it equals a command built directly from the same
    * text.
    */
   constructor(text: String, newCursorPosition: Int) : this(AnnotatedText(text), newCursorPosition)
   /**
     * The text to be set to composing string.
     */
    val text
        get() = annotatedText.plainText()

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetComposingTextCommand) return false

      // Only the plain text is compared, so two commands whose annotated texts differ only in
      // annotations are equal.
      if (text != other.text) return false
      if (newCursorPosition != other.newCursorPosition) return false

      return true
   }

   override fun hashCode(): Int {
      var result = text.hashCode()
      // Matches equals: for the same text, positions 1 and 2 give hashes that differ by exactly 1.
      result = 31 * result + newCursorPosition
      return result
   }

   override fun toString(): String {
      return ("SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)")
   }
}
