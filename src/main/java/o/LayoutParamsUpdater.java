/*
 * Holds an ArraysKt___ArraysKtwithIndex8 and a Dialog. When BuiltInFictitiousFunctionClassFactory
 * runs, it passes the holder's setIconSize field to access$5300 and then closes the dialog.
 */
package o;

import android.app.Dialog;

final class LayoutParamsUpdater extends setCompassVisible {
   final ArraysKt___ArraysKtwithIndex8 index;
   final Dialog dialog;

   @Override
   public final void BuiltInFictitiousFunctionClassFactory() {
      ArraysKt___ArraysKtwithIndex1.access$5300(this.index.setIconSize);
      // The isShowing check skips dismiss when the dialog is already closed.
      if(this.dialog.isShowing()) {
         this.dialog.dismiss();
      }

   }

   LayoutParamsUpdater(ArraysKt___ArraysKtwithIndex8 index, Dialog dialog) {
      super();
      this.index = index;
      this.dialog = dialog;
   }
}
