/*
 * Wraps a Kotlin Function1 as a MapsEntryFunction: apply() passes the stored mapper and its
 * argument to CourseCapabilities.applyMapper and returns that MappedResult.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionWithAllInvokesDefaultImpls implements MapsEntryFunction {
  // Updated on every call; some parities end in an exception.
  private static int counterA = 1;
  private static int counterB = 0;
  /**
   * Fixed at construction, so every apply() call reuses this same mapper instance.
   */
  public final Function1 mapper;

  @Override
  public final Object apply(Object p0) {
      int temp = 2 % 2;
      int nextCounterA = counterA + 3;
      counterB = nextCounterA % 128;
      int valueA = nextCounterA % 2;
      MappedResult newCamera = CourseCapabilities.applyMapper(mapper, p0);
      int nextCounterB = counterB + 27;
      counterA = nextCounterB % 128;
      if (nextCounterB % 2 == 0) {
          int valueB = 83 / 0;
      }
      return newCamera;
  }

  public FunctionWithAllInvokesDefaultImpls(Function1 mapper) {
    this.mapper = mapper;
  }
}
