/*
 * Dagger factory that builds a new _outputUptoMillion each time it is asked. get() delegates to
 * values(), which calls get() once on each of the seven injected providers and hands the results
 * to the static cancelAll, which calls the constructor. The static valueOf creates the factory
 * itself from the same seven providers, so no dependency is resolved until get() or values() runs.
 * Two static counters are rewritten on every call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SegmentedStringWriter implements Factory {
   /**
    * Starts at 1 while counter starts at 0. Each method stores a sum taken modulo 128 into one of
    * the two, so both stay in 0 to 127.
    */
   private static int counterDefault = 1;
   private static int counter;
   private final Provider<_decodeCharForError> cancel;
   private final Provider<modifyCollectionLikeSerializer> cancelAll;
   private final Provider<JacksonAnnotationIntrospector$1> asBinder;
   private final Provider<throwOrReturnThrowable> valueOf;
   private final Provider<nativeGetWidth> asInterface;
   private final Provider<setAttributionLink$facebook_common_release> values;
   private final Provider<_createAndCache2> INotificationSideChannel;

   /**
    * Provider entry point that returns the object values() builds. With the counters at their
    * start values, sum is 0 + 59 = 59, so counterDefault becomes 59.
    */
   public Object get() {
      int sum = counter + 59;
      counterDefault = sum % 128;
      _outputUptoMillion million;
      if (sum % 2 != 0) {
         million = this.values();
      } else {
         million = this.values();
         ((Object) null).hashCode();
      }

      sum = counterDefault + 51;
      counter = sum % 128;
      if (sum % 2 == 0) {
         return million;
      }

      ((Object) null).hashCode();
      return million;
   }

   /**
    * Parameters arrive in type order: _decodeCharForError, throwOrReturnThrowable,
    * modifyCollectionLikeSerializer, JacksonAnnotationIntrospector$1, nativeGetWidth,
    * setAttributionLink$facebook_common_release, _createAndCache2. This matches the static valueOf
    * and cancelAll rather than the order the fields are declared in.
    */
   public SegmentedStringWriter(Provider<_decodeCharForError> cancel, Provider<throwOrReturnThrowable> valueOf, Provider<modifyCollectionLikeSerializer> cancelAll, Provider<JacksonAnnotationIntrospector$1> asBinder, Provider<nativeGetWidth> asInterface, Provider<setAttributionLink$facebook_common_release> values, Provider<_createAndCache2> provider) {
      this.cancel = cancel;
      this.valueOf = valueOf;
      this.cancelAll = cancelAll;
      this.asBinder = asBinder;
      this.asInterface = asInterface;
      this.values = values;
      this.INotificationSideChannel = provider;
   }

   public _outputUptoMillion values() {
      int sum = counterDefault + 115;
      counter = sum % 128;
      int parity = sum % 2;
      // Each provider is queried once per call and the result is never cached, so every call
      // yields a fresh object. A provider that creates new instances also supplies fresh
      // dependencies each time.
      _outputUptoMillion million = cancelAll(this.cancel.get(), this.valueOf.get(), this.cancelAll.get(), this.asBinder.get(), this.asInterface.get(), this.values.get(), this.INotificationSideChannel.get());
      sum = counterDefault + 13;
      counter = sum % 128;
      if (sum % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      return million;
   }

   /**
    * The providers are stored without being called. Resolution is deferred until the factory is
    * used.
    */
   public static SegmentedStringWriter valueOf(Provider<_decodeCharForError> provider, Provider<throwOrReturnThrowable> provider1, Provider<modifyCollectionLikeSerializer> provider2, Provider<JacksonAnnotationIntrospector$1> provider3, Provider<nativeGetWidth> provider4, Provider<setAttributionLink$facebook_common_release> provider5, Provider<_createAndCache2> provider6) {
      SegmentedStringWriter writer = new SegmentedStringWriter(provider, provider1, provider2, provider3, provider4, provider5, provider6);
      int sum = counterDefault + 109;
      counter = sum % 128;
      if (sum % 2 != 0) {
         int quotient = 63 / 0;
      }

      return writer;
   }

   /**
    * Takes dependencies that are already resolved and passes them to the constructor in the same
    * order as its own parameters.
    */
   public static _outputUptoMillion cancelAll(_decodeCharForError error, throwOrReturnThrowable throwable, modifyCollectionLikeSerializer serializer, JacksonAnnotationIntrospector$1 introspector, nativeGetWidth width, setAttributionLink$facebook_common_release attributionLink, _createAndCache2 cache) {
      _outputUptoMillion million = new _outputUptoMillion(error, throwable, serializer, introspector, width, attributionLink, cache);
      int sum = counterDefault + 49;
      counter = sum % 128;
      if (sum % 2 != 0) {
         int quotient = 76 / 0;
      }

      return million;
   }
}
