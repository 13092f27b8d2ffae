/*
 * Extends setContentPadding with one method that takes a BrowserActionsFallbackMenuView.
 */
package o;

public interface setCardBackgroundColor extends setContentPadding {
  void valueOf(BrowserActionsFallbackMenuView browserActionsFallbackMenuView);
}
