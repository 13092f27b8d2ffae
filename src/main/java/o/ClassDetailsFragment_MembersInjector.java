package o;

import com.calmevan.classdetails.digital.ClassDetailsFragment;

/**
 * Sets delegate from another package, so ClassDetailsFragment.delegate must stay public for this
 * assignment to compile.
 */
public final class ClassDetailsFragment_MembersInjector implements MembersInjector<ClassDetailsFragment> {
  private static int read = 1;
  private static int write;

  // Sets the injected delegate on the fragment; the counter updates around it have no effect on the result.
  public static void injectDelegate(ClassDetailsFragment classDetailsFragment, ClassDetailsDelegate classDetailsDelegate) {
    int i = 2 % 2;
    int i1 = read + 85;
    write = i1 % 128;
    int i2 = i1 % 2;
    classDetailsFragment.delegate = classDetailsDelegate;
    int i3 = write + 93;
    read = i3 % 128;
    int i4 = i3 % 2;
  }
}
