/*
 * Injects a TextButtonDelegate into a TextButton by writing its delegate field directly. The
 * static counters change on each call but do not affect the assignment.
 */
package o;

import com.calmevan.ui.digital.textbutton.TextButton;

public final class TextButtonMembersInjector implements MemberInjector<TextButton> {
  // Flow-state counters.
  private static int flowState;
  private static int flowSeed = 1;

  public static void injectDelegate(TextButton instance, TextButtonDelegate delegate) {
    int zero = 2 % 2;
    int step = flowState + 35;
    flowSeed = step % 128;
    int parity = step % 2;
    instance.delegate = delegate;
    int after = flowState + 7;
    flowSeed = after % 128;
    int afterParity = after % 2;
  }
}
