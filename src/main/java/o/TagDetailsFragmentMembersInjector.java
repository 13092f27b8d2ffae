/*
 * Sets a TagDetailsFragment's delegate field through the static injectDelegate, which also updates
 * two shared static counters.
 */
package o;

import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment;

public final class TagDetailsFragmentMembersInjector implements FieldInjector<TagDetailsFragment> {
  private static int counterA = 1;
  private static int counterB;

  public static void injectDelegate(TagDetailsFragment instance, TagDetailsDelegate delegate) {
    int i = 2 % 2;
    int i2 = counterB;
    // Equals counterB + 99. From the initial 0 this gives 99, stored in counterA, and the odd
    // value sets the field on the lower path.
    int i3 = (i2 & 99) + (i2 | 99);
    counterA = i3 % 128;
    if (i3 % 2 == 0) {
      instance.delegate = delegate;
      throw null;
    }
    instance.delegate = delegate;
    int i4 = counterA;
    int i5 = (i4 & 57) + (i4 | 57);
    counterB = i5 % 128;
    int i6 = i5 % 2;
  }

}
