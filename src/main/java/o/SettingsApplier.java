/*
 * Consumer that casts each accepted value to Boolean and passes it, together with the stored
 * SharedPreferences.Editor, to setSkipPrevDrawableResId.access$5300. Any Throwable, including the
 * ClassCastException from a non-Boolean value, is rethrown unchanged through sneakyThrow.
 */
package o;

import android.content.SharedPreferences;

public final class SettingsApplier implements access12902 {
   // Counters driving the opaque branch checks
   private static int branchCounter;
   private static int branchSeed = 1;
   public final SharedPreferences.Editor editor;

   @Override
   public final void accept(Object value) {
      try {
         int base = 2 % 2;
         // branchSeed is private and never reassigned, so next is 1 + 31 = 32 on every call and
         // parity is 0.
         int next = branchSeed + 31;
         branchCounter = next % 128;
         int parity = next % 2;
         setSkipPrevDrawableResId.access$5300(this.editor, (Boolean)value);
         if(parity != 0) {
            throw null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public SettingsApplier(SharedPreferences.Editor editor) {
      this.editor = editor;
   }

   /**
    * Because of erasure, the cast to T is unchecked, so the Throwable is thrown unwrapped even
    * though accept declares no checked exceptions.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
