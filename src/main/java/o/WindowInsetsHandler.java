/*
 * Handles window insets for a view by passing each dispatch to HomeNavFragment.handleWindowInsets
 * and returning the insets that method gives back.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.calmevan.callisto.navigation.HomeNavFragment;

public final class WindowInsetsHandler implements androidx.core.view.OnApplyWindowInsetsListener {

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    int i = 2 % 2;
    int i2 = (sequence + 41) % 128;
    nextSequence = i2;
    int i3 = i2 % 2;
    // The static fragment method does the inset work, and this listener adds no inset logic of its
    // own.
    WindowInsetsCompat handleWindowInsets = HomeNavFragment.handleWindowInsets(view, windowInsets);
    int i4 = (sequence + 31) % 128;
    nextSequence = i4;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return handleWindowInsets;
  }

  private static int sequence = 0;

  private static int nextSequence = 1;
}
