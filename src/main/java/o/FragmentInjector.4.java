/*
 * Static setters that each store one dependency into a field of a scheduled-class details
 * fragment: the modal navigator, the delegate or the platform type. Every method also advances two
 * static counters shared by all three, so their values depend on the order of earlier calls.
 */
package o;

import shared.PlatformType;

import com.calmevan.digital.details.ScheduledClassDetailsFragment;

public final class FragmentInjector
  implements Injector<ScheduledClassDetailsFragment>
{
  private static int secondaryCounter;
  private static int primaryCounter = 1;

  public static void injectModalNavigator(ScheduledClassDetailsFragment fragment, ModalNavigator modalNavigator)
  {
    int zero = 2 % 2;
    int step = primaryCounter + 69;
    // The counters stay within 0..127 because each update adds a positive number to a non-negative
    // value and takes it modulo 128.
    secondaryCounter = step % 128;
    int parity = step % 2;
    // The field is written before the parity check, so it is already set whichever branch follows.
    fragment.modalNavigator = modalNavigator;
    if (parity != 0)
    {
      throw null;
    }
    int nextStep = primaryCounter + 85;
    secondaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public static void injectDelegate(ScheduledClassDetailsFragment fragment, ClassDetailsDelegate delegate)
  {
    int zero = 2 % 2;
    int step = primaryCounter + 73;
    secondaryCounter = step % 128;
    int parity = step % 2;
    fragment.delegate = delegate;
    if (parity != 0)
    {
      int crash = 56 / 0;
    }
    int nextStep = secondaryCounter + 93;
    primaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public static void injectPlatformType(ScheduledClassDetailsFragment fragment, PlatformType platformType)
  {
    int zero = 2 % 2;
    int step = secondaryCounter + 23;
    primaryCounter = step % 128;
    int parity = step % 2;
    fragment.platformType = platformType;
    int nextStep = primaryCounter + 21;
    secondaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }
}
