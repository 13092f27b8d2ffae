/*
 * Injects a MessageFragmentDelegate into a MessageFragment by writing its delegate field directly,
 * in the static injectDelegate method.
 */
package o;

import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment;

public final class MessageFragmentInjector implements isVirtual<MessageFragment> {
   private static int sequence = 0;
   private static int counter = 1;

   public static void injectDelegate(MessageFragment fragment, MessageFragmentDelegate delegate) {
      int zero = 2 % 2;
      int step = counter + 67;
      sequence = step % 128;
      int parity = step % 2;
      // MessageFragment is in another package, so this write compiles only while delegate stays
      // public.
      fragment.delegate = delegate;
      int nextStep = counter + 109;
      sequence = nextStep % 128;
      int nextParity = nextStep % 2;
   }
}
