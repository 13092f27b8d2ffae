/*
 * Adds Compose key-event handling to a Modifier by chaining a KeyInputElement. onKeyEvent fills
 * the element's first slot and onPreviewKeyEvent fills its second, leaving the other slot null.
 */
package o;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.key.KeyInputElement;

import kotlin.jvm.functions.Function1;

public final class KeyInputExtensions {
   public static final Modifier onKeyEvent(Modifier modifier, Function1<? super KeyEventValue, Boolean> onEvent) {
      return modifier.then((Modifier)(new KeyInputElement(onEvent, null)));
   }

   public static final Modifier onPreviewKeyEvent(Modifier modifier, Function1<? super KeyEventValue, Boolean> onEvent) {
      return modifier.then((Modifier)(new KeyInputElement(null, onEvent)));
   }
}
