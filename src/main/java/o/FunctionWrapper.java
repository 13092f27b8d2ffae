/*
 * Wraps a Kotlin one-argument function, and each apply call hands that function and its input
 * together to _customTypeId.values.
 */
package o;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to {@link ClassUtil}.
 */
public final class FunctionWrapper implements ClassUtil {

   public final Function1 function;

   public FunctionWrapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object input) {
      return _customTypeId.values(this.function, input);
   }
}
