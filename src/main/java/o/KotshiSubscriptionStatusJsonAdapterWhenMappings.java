/*
 * Wraps a Kotlin Function1 as a MapEntryFunction, and apply passes that function and the value to
 * MapHelper.mapList.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class KotshiSubscriptionStatusJsonAdapterWhenMappings implements MapEntryFunction {
  public final Function1 mapper;

  @Override
  public final Object apply(Object value) {
    return MapHelper.mapList(mapper, value);
  }

  public KotshiSubscriptionStatusJsonAdapterWhenMappings(Function1 function1) {
    this.mapper = function1;
  }
}
