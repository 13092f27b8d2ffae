/*
 * Adapts a Kotlin Function1 to MapsEntryFunction by passing each apply() argument, together with
 * the stored mapper, to UserMapping.applyMapper and returning the resulting User.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionDescriptorCopyBuilder implements MapsEntryFunction {
  // Updated on every call; some parities end in an exception.
  private static int offsetA = 1;
  private static int offsetB = 0;
  /**
   * Set once in the constructor and handed unchanged to UserMapping.applyMapper on each apply()
   * call.
   */
  public final Function1 mapper;

  @Override
  public final Object apply(Object p0) {
      int tempVar = 2 % 2;
      int adjustedOffsetA = offsetA + 123;
      offsetB = adjustedOffsetA % 128;
      if (adjustedOffsetA % 2 != 0) {
          com.raltabex.dto.User result = UserMapping
                  .applyMapper(mapper, p0);
          throw null;
      }
      com.raltabex.dto.User updatedProp = UserMapping
              .applyMapper(mapper, p0);
      int adjustedOffsetB = offsetB + 51;
      offsetA = adjustedOffsetB % 128;
      int tempVar2 = adjustedOffsetB % 2;
      return updatedProp;
  }

  public FunctionDescriptorCopyBuilder(Function1 mapper) {
    this.mapper = mapper;
  }
}
