/*
 * Dagger factory that produces an addTypedSerializer from a GraphQLModule and two injected
 * providers. get() delegates to values(), which resolves both providers and calls the static
 * cancelAll. cancelAll asks the module's cancel method for a value and passes that value through
 * ArrayType.values. The static values creates the factory from the module and the providers. Two
 * static counters are rewritten on every call.
 */
package o;

import com.raltabex.graphql.dagger.GraphQLModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SerializerCache implements Factory {
   /**
    * Starts at 0 while cancelAll starts at 1. Each method stores a sum taken modulo 128 into one
    * of the two, so both stay in 0 to 127.
    */
   private static int INotificationSideChannel;
   private static int cancelAll = 1;
   /**
    * Holds the module instance itself, not a Provider, so the same module is used for every call.
    */
   private final GraphQLModule values;
   private final Provider<JsonProcessingException> valueOf;
   private final Provider<mayMatchProperty> cancel;

   public Object get() {
      int sum = cancelAll + 5;
      INotificationSideChannel = sum % 128;
      int parity = sum % 2;
      addTypedSerializer serializer = this.values();
      sum = cancelAll + 115;
      INotificationSideChannel = sum % 128;
      parity = sum % 2;
      return serializer;
   }

   public SerializerCache(GraphQLModule values, Provider<JsonProcessingException> valueOf, Provider<mayMatchProperty> cancel) {
      this.values = values;
      this.valueOf = valueOf;
      this.cancel = cancel;
   }

   public addTypedSerializer values() {
      int sum = INotificationSideChannel + 35;
      cancelAll = sum % 128;
      int parity = sum % 2;
      // Both providers are resolved again on each call, so every call works from freshly obtained
      // dependencies.
      addTypedSerializer serializer = cancelAll(this.values, this.valueOf.get(), this.cancel.get());
      sum = INotificationSideChannel + 19;
      cancelAll = sum % 128;
      parity = sum % 2;
      return serializer;
   }

   public static SerializerCache values(GraphQLModule module, Provider<JsonProcessingException> provider, Provider<mayMatchProperty> provider1) {
      SerializerCache cache = new SerializerCache(module, provider, provider1);
      int sum = INotificationSideChannel + 45;
      cancelAll = sum % 128;
      if (sum % 2 == 0) {
         ((Object) null).hashCode();
      }

      return cache;
   }

   /**
    * The result of module.cancel(exception, property) goes through ArrayType.values, and that
    * value is what callers receive.
    */
   public static addTypedSerializer cancelAll(GraphQLModule module, JsonProcessingException exception, mayMatchProperty property) {
      int sum = cancelAll + 75;
      INotificationSideChannel = sum % 128;
      int parity = sum % 2;
      addTypedSerializer serializer = ArrayType.values(module.cancel(exception, property));
      sum = cancelAll + 93;
      INotificationSideChannel = sum % 128;
      parity = sum % 2;
      return serializer;
   }
}
