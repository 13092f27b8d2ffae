/*
 * Forwards focus changes to WorkManagerInitializer.setViewEnabled, passing the stored initializer,
 * the view and its new focus state.
 */
package o;

import android.view.View;

public final class ViewFocusListener implements View.OnFocusChangeListener {
  public final WorkManagerInitializer initializer;
  private static int flowCounter = 1;
  private static int flowValue = 0;

  @Override
  public final void onFocusChange(View view, boolean z) {
    int i = 2 % 2;
    int i2 = flowCounter;
    int i3 = i2 + 123;
    flowValue = i3 % 128;
    int i4 = i3 % 2;
    // The initializer is passed explicitly because setViewEnabled is static; z is true when the
    // view has just gained focus.
    WorkManagerInitializer.setViewEnabled(this.initializer, view, z);
    int i5 = i2 + 59;
    flowValue = i5 % 128;
    int i6 = i5 % 2;
  }

  public ViewFocusListener(WorkManagerInitializer workManagerInitializer) {
    this.initializer = workManagerInitializer;
  }
}
