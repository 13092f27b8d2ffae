/*
 * Sets the delegate field of a TakeSkippedClassConfirmationModalFragment, as a members injector
 * for dependency injection. The static counters sState and sSeed are shared by all callers and are
 * rewritten modulo 128 around each assignment.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment;

public final class TakeSkippedClassConfirmationModalFragment_MembersInjector implements FieldInjector<TakeSkippedClassConfirmationModalFragment> {
  private static int sState = 1;
  private static int sSeed = 0;

  public static void injectDelegate(TakeSkippedClassConfirmationModalFragment instance, TakeSkippedClassDelegate delegate) {
    int i = sSeed + 63;
    sState = i % 128;
    int i1 = i % 2;
    instance.delegate = delegate;
    int i2 = sSeed + 75;
    sState = i2 % 128;
    int i3 = i2 % 2;
  }
}
