/*
 * Writes a Boolean value into the wrapped SharedPreferences.Editor through PreferenceEditors
 * whenever accept is called, moving the static counter along the way.
 */
package o;

import android.content.SharedPreferences;

public final class PreferenceBooleanWriter implements PreferenceSetter {
  // Branch state for the parity check below.
  private static int counter;

  private static int seed = 1;

  public final SharedPreferences.Editor editor;

  public PreferenceBooleanWriter(SharedPreferences.Editor editor) {
    this.editor = editor;
  }

  @Override
  public final void accept(Object value) {
    try {
      int step = seed + 73;
      counter = step % 128;
      if ((step % 2 != 0 ? 0 : 1) != 1) {
        // The value is cast to Boolean, so any other type fails with ClassCastException before the
        // editor is reached.
        PreferenceEditors.access$5300(editor, (Boolean) value);
        try {
          ((Object) null).hashCode();
        } catch (Throwable e) {
          throw e;
        }
      } else {
        PreferenceEditors.access$5300(editor, (Boolean) value);
      }
    } catch (Throwable undeclared) {
      // Any throwable, checked ones included, leaves accept as it is, without a throws clause.
      throw rethrowUnchecked(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
