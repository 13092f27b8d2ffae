/*
 * Forwards focus changes from a view to InputFieldView.handleFocusChange, passing along the input
 * field and a second focus listener fixed at construction. Each call also updates the shared
 * static counters sequence and sequenceSeed.
 */
package o;

import android.view.View;

public final class InputFieldFocusListener implements View.OnFocusChangeListener {
   private static int sequence = 1;
   private static int sequenceSeed;
   public final com.calmevan.profile.digital.edit.view.InputFieldView inputField;
   public final View.OnFocusChangeListener delegate;

   public InputFieldFocusListener(com.calmevan.profile.digital.edit.view.InputFieldView inputField,
         View.OnFocusChangeListener delegate) {
      this.inputField = inputField;
      this.delegate = delegate;
   }

   /**
    * The stored field and delegate are handed over as they are, together with the view and focus
    * state; the static handler decides what happens with them.
    */
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int zero = 2 % 2;
      int next = sequence + 39;
      sequenceSeed = next % 128;
      int parity = next % 2;
      com.calmevan.profile.digital.edit.view.InputFieldView inputField = this.inputField;
      if (parity != 0) {
         com.calmevan.profile.digital.edit.view.InputFieldView.handleFocusChange(inputField, this.delegate, view, hasFocus);
         throw null;
      }
      com.calmevan.profile.digital.edit.view.InputFieldView.handleFocusChange(inputField, this.delegate, view, hasFocus);
   }
}
