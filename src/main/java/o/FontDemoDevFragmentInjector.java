/*
 * Sets a font-demo fragment's delegate and advances two static counters in turn, each reduced
 * modulo 128 so both stay in 0..127. Starting from shadowCounter 0, the first call sets counter to
 * 75 and shadowCounter to (75 + 47) % 128 = 122. The next call gives counter (122 + 75) % 128 = 69
 * and shadowCounter 116.
 */
package o;

import com.calmevan.dev.menu.digital.fontdemo.FontDemoDevFragment;

public final class FontDemoDevFragmentInjector
    implements InstanceInjector<FontDemoDevFragment> {

  // Call-state counters updated on every call.
  private static int counter = 1;

  private static int shadowCounter;

  public static void injectDelegate(FontDemoDevFragment instance,
                                    FontDemoDelegate delegate) {
    var randomGeneratorWithSeed = 2 % 2;
    var clearResultSet = shadowCounter + 75;
    counter = clearResultSet % 128;
    var activityInstance = clearResultSet % 2;
    instance.delegate = delegate;
    var applyTransform = counter + 47;
    var textSegment = applyTransform % 128;
    shadowCounter = textSegment;
    var defineSegmentCount = applyTransform % 2;
  }

}
