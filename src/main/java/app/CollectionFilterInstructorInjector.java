/*
 * Writes a CollectionFilterDelegate into the delegate field of a CollectionFilterInstructor; the
 * static counters change on each call but never feed into the stored value.
 */
package app;

import com.calmevan.filters.digital.collectionfilters.CollectionFilterInstructor;

public final class CollectionFilterInstructorInjector implements FieldInjector<CollectionFilterInstructor> {
  private static int flowState = 0;
  private static int flowToggle = 1;

  public static void setDelegate(CollectionFilterInstructor instructor, CollectionFilterDelegate delegate) {
    int b = 2 % 2;
    int l = flowState + 103;
    flowToggle = l % 128;
    int i0 = l % 2;
    // Plain field write with no null check, so a null delegate is stored as is.
    instructor.delegate = (delegate);
    if (i0 == 0) {
      int i1 = 67 / 0;
    }
    int i2 = flowToggle + 59;
    flowState = i2 % 128;
    int i3 = i2 % 2;
  }
}
