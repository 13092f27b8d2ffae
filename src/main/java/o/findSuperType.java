/*
 * A Dagger factory that turns a JacksonAnnotationIntrospector$1 from its provider into a new
 * findTypeParameters. get() calls valueOf(). valueOf() fetches from the provider and passes the
 * value to the static cancelAll overload that constructs the result. The other static cancelAll
 * wraps a provider in a new factory. Both static counters are advanced modulo 128 at each step.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class findSuperType implements Factory {
   // Branch counters; the odd/even paths are equivalent except that some fault on purpose.
   private static int INotificationSideChannel = 1;
   private static int cancelAll = 0;
   /**
    * This is the source of the object passed to findTypeParameters, and it is read once per
    * valueOf call.
    */
   private final Provider<JacksonAnnotationIntrospector$1> values;

   public findSuperType(Provider<JacksonAnnotationIntrospector$1> values) {
      this.values = values;
   }

   public findTypeParameters valueOf() {
      int counter = INotificationSideChannel;
      // From the initial INotificationSideChannel of 1, next is 78, so cancelAll becomes 78. Since
      // 78 is even, marker is 77.
      int next = counter + 77;
      cancelAll = next % 128;
      byte marker;
      if (next % 2 != 0) {
         marker = 50;
      } else {
         marker = 77;
      }

      findTypeParameters parameters;
      if (marker != 50) {
         parameters = cancelAll(this.values.get());
      } else {
         parameters = cancelAll(this.values.get());
         int length = ((Object[]) null).length;
      }

      int current = INotificationSideChannel;
      next = current + 89;
      cancelAll = next % 128;
      byte exitMarker;
      if (next % 2 != 0) {
         exitMarker = 85;
      } else {
         exitMarker = 15;
      }

      if (exitMarker != 85) {
         return parameters;
      } else {
         int length = ((Object[]) null).length;
         return parameters;
      }
   }

   /**
    * This static creator is used in place of the constructor. It stores the provider as given,
    * without a null check.
    */
   public static findSuperType cancelAll(Provider<JacksonAnnotationIntrospector$1> provider) {
      findSuperType type = new findSuperType(provider);
      int counter = cancelAll;
      int next = counter + 19;
      INotificationSideChannel = next % 128;
      if (next % 2 != 0) {
         return type;
      } else {
         int fault = 85 / 0;
         return type;
      }
   }

   /**
    * Each call constructs a fresh findTypeParameters, so no instance is shared between requests.
    */
   public static findTypeParameters cancelAll(JacksonAnnotationIntrospector$1 source) {
      findTypeParameters parameters = new findTypeParameters(source);
      int counter = INotificationSideChannel;
      int next = counter + 105;
      cancelAll = next % 128;
      int parity = next % 2;
      return parameters;
   }

   @Override
   public Object get() {
      int counter = cancelAll;
      // From the initial cancelAll of 0, next is 51. Since 51 is odd, marker is 51 and valueOf
      // runs in the else branch.
      int next = counter + 51;
      INotificationSideChannel = next % 128;
      byte marker;
      if (next % 2 == 0) {
         marker = 44;
      } else {
         marker = 51;
      }

      findTypeParameters parameters;
      if (marker != 51) {
         parameters = this.valueOf();
         ((Object) null).hashCode();
      } else {
         parameters = this.valueOf();
      }

      int current = cancelAll;
      next = current + 43;
      INotificationSideChannel = next % 128;
      byte exitMarker;
      if (next % 2 == 0) {
         exitMarker = 84;
      } else {
         exitMarker = 43;
      }

      if (exitMarker != 43) {
         int fault = 2 / 0;
      }

      return parameters;
   }
}
