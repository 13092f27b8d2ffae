/*
 * Dagger factory that builds a new UTF32Reader each time it is asked. get() delegates to
 * cancelAll(), which calls get() once on each of the seven injected providers and passes the
 * results to the static INotificationSideChannel, which calls the UTF32Reader constructor. The
 * static cancel creates the factory itself from the same providers without resolving any of them.
 * Two static counters are rewritten on every call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SerializedString implements Factory {
   /**
    * Starts at 1 while asInterface starts at 0. Each method stores a sum taken modulo 128 into one
    * of the two, so both stay in 0 to 127. For example, the first get() stores 0 + 25 = 25 here.
    */
   private static int INotificationSideChannel$Stub = 1;
   private static int asInterface;
   private final Provider<JacksonAnnotationIntrospector$1> asBinder;
   private final Provider<throwOrReturnThrowable> notify;
   private final Provider<_writeQuotedRaw> values;
   private final Provider<JsonWriteFeature> INotificationSideChannel;
   private final Provider<modifyCollectionLikeSerializer> cancelAll;
   private final Provider<findLocation> valueOf;
   private final Provider<createGenerator> cancel;

   /**
    * Provider entry point that returns exactly the reader cancelAll() builds.
    */
   public Object get() {
      int sum = asInterface + 25;
      INotificationSideChannel$Stub = sum % 128;
      int parity = sum % 2;
      UTF32Reader reader = this.cancelAll();
      sum = INotificationSideChannel$Stub + 37;
      asInterface = sum % 128;
      parity = sum % 2;
      return reader;
   }

   /**
    * Parameters arrive in the same type order as the static cancel and INotificationSideChannel:
    * JacksonAnnotationIntrospector$1, throwOrReturnThrowable, _writeQuotedRaw, JsonWriteFeature,
    * modifyCollectionLikeSerializer, findLocation, createGenerator.
    */
   public SerializedString(Provider<JacksonAnnotationIntrospector$1> asBinder, Provider<throwOrReturnThrowable> notify, Provider<_writeQuotedRaw> values, Provider<JsonWriteFeature> provider, Provider<modifyCollectionLikeSerializer> cancelAll, Provider<findLocation> valueOf, Provider<createGenerator> cancel) {
      this.asBinder = asBinder;
      this.notify = notify;
      this.values = values;
      this.INotificationSideChannel = provider;
      this.cancelAll = cancelAll;
      this.valueOf = valueOf;
      this.cancel = cancel;
   }

   public UTF32Reader cancelAll() {
      int sum = INotificationSideChannel$Stub + 29;
      asInterface = sum % 128;
      int parity = sum % 2;
      // Each provider is queried once per call and nothing is cached, so every call returns a new
      // reader built from freshly obtained dependencies.
      UTF32Reader reader = INotificationSideChannel(this.asBinder.get(), this.notify.get(), this.values.get(), this.INotificationSideChannel.get(), this.cancelAll.get(), this.valueOf.get(), this.cancel.get());
      sum = INotificationSideChannel$Stub + 25;
      asInterface = sum % 128;
      parity = sum % 2;
      return reader;
   }

   /**
    * Only stores the providers. No dependency is resolved until get() or cancelAll() runs on the
    * returned factory.
    */
   public static SerializedString cancel(Provider<JacksonAnnotationIntrospector$1> provider, Provider<throwOrReturnThrowable> provider1, Provider<_writeQuotedRaw> provider2, Provider<JsonWriteFeature> provider3, Provider<modifyCollectionLikeSerializer> provider4, Provider<findLocation> provider5, Provider<createGenerator> provider6) {
      SerializedString string = new SerializedString(provider, provider1, provider2, provider3, provider4, provider5, provider6);
      int sum = INotificationSideChannel$Stub + 85;
      asInterface = sum % 128;
      if (sum % 2 != 0) {
         ((Object) null).hashCode();
      }

      return string;
   }

   /**
    * Takes already resolved dependencies and passes them to the UTF32Reader constructor in
    * parameter order.
    */
   public static UTF32Reader INotificationSideChannel(JacksonAnnotationIntrospector$1 introspector, throwOrReturnThrowable throwable, _writeQuotedRaw raw, JsonWriteFeature feature, modifyCollectionLikeSerializer serializer, findLocation location, createGenerator generator) {
      UTF32Reader reader = new UTF32Reader(introspector, throwable, raw, feature, serializer, location, generator);
      int sum = INotificationSideChannel$Stub + 91;
      asInterface = sum % 128;
      int parity = sum % 2;
      return reader;
   }
}
