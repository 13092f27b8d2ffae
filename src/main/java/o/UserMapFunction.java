/*
 * Adapts a Kotlin Function1 to MapFunction: apply passes the stored function and the input to
 * UserConverter.convert and returns the resulting user object.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class UserMapFunction implements MapFunction {
   /**
    * Public and final, so it is set once in the constructor and callers can read it.
    */
   public final Function1 transform;
   private static int sequence = 0;
   private static int state = 1;

   public UserMapFunction(Function1 function) {
      this.transform = function;
   }

   @Override
   public final Object apply(Object obj) {
      int i = 2 % 2;
      int i2 = sequence;
      int i3 = i2 + 65;
      state = i3 % 128;
      int i4 = i3 % 2;
      com.raltabex.dto.User userInvoke = UserConverter.convert(this.transform, obj);
      if (i4 == 0) {
         int i5 = 76 / 0;
      }
      return userInvoke;
   }
}
