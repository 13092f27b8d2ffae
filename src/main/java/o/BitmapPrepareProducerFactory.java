/*
 * Builds BitmapPrepareProducer instances for dependency injection. The factory holds eight
 * providers, and get() or create() pulls one value from each and passes them to the static create,
 * which calls the constructor in the same argument order. The static create overload that takes
 * providers just wraps them in a new factory, so nothing is fetched until create() runs. Each get
 * and create method also rewrites the shared static counters tick and mark, which carry no data
 * into the produced objects.
 */
package o;

import javax.inject.Provider;

public final class BitmapPrepareProducerFactory implements InstanceFactory {
   /**
    * Always set to a positive step reduced modulo 128, so it stays between 0 and 127; get(),
    * create() and both static create methods write it.
    */
   private static int tick;

   /**
    * Starts at 1. Tracing a first get() from that start, the nested calls leave tick at 120, then
    * step = 120 + 121 = 241 sets mark to 241 % 128 = 113.
    */
   private static int mark = 1;

   /**
    * Each provider is kept as given and queried again on every create(), so whether a call sees a
    * new or a shared dependency depends on the provider passed in.
    */
   private final Provider<CacheParamsSupplier> supplierProvider;
   private final Provider<NativeCodeOption> nativeCodeProvider;
   private final Provider<ActivityLauncher> sessionProvider;
   private final Provider<NativeSetup> setupProvider;
   private final Provider<ArraySerializer> serializerProvider;
   private final Provider<GcTracker> gcProvider;
   private final Provider<ConsumerRegistry> consumerProvider;
   private final Provider<KeyTypeResolver> typeProvider;

   @Override
   public Object get() {
      int step = mark + 21;
      tick = step % 128;
      int parity = step % 2;
      BitmapPrepareProducer producer = this.create();
      step = tick + 121;
      mark = step % 128;
      parity = step % 2;
      return producer;
   }

   public BitmapPrepareProducerFactory(Provider<CacheParamsSupplier> supplierProvider, Provider<NativeCodeOption> nativeCodeProvider, Provider<ActivityLauncher> sessionProvider, Provider<NativeSetup> setupProvider, Provider<ArraySerializer> serializerProvider, Provider<GcTracker> gcProvider, Provider<ConsumerRegistry> consumerProvider, Provider<KeyTypeResolver> typeProvider) {
      this.supplierProvider = supplierProvider;
      this.nativeCodeProvider = nativeCodeProvider;
      this.sessionProvider = sessionProvider;
      this.setupProvider = setupProvider;
      this.serializerProvider = serializerProvider;
      this.gcProvider = gcProvider;
      this.consumerProvider = consumerProvider;
      this.typeProvider = typeProvider;
   }

   public BitmapPrepareProducer create() {
      int step = mark + 45;
      tick = step % 128;
      int parity = step % 2;
      // Dependencies are fetched in constructor order, so a provider that throws stops creation
      // before the producer is built.
      BitmapPrepareProducer producer = create(this.supplierProvider.get(), this.nativeCodeProvider.get(), this.sessionProvider.get(), this.setupProvider.get(), this.serializerProvider.get(), this.gcProvider.get(), this.consumerProvider.get(), this.typeProvider.get());
      step = mark + 119;
      tick = step % 128;
      parity = step % 2;
      return producer;
   }

   /**
    * Stores the providers in a new factory without calling any of them.
    */
   public static BitmapPrepareProducerFactory create(Provider<CacheParamsSupplier> supplierProvider, Provider<NativeCodeOption> nativeCodeProvider, Provider<ActivityLauncher> sessionProvider, Provider<NativeSetup> setupProvider, Provider<ArraySerializer> serializerProvider, Provider<GcTracker> gcProvider, Provider<ConsumerRegistry> consumerProvider, Provider<KeyTypeResolver> typeProvider) {
      BitmapPrepareProducerFactory factory = new BitmapPrepareProducerFactory(supplierProvider, nativeCodeProvider, sessionProvider, setupProvider, serializerProvider, gcProvider, consumerProvider, typeProvider);
      int step = tick + 33;
      mark = step % 128;
      int parity = step % 2;
      return factory;
   }

   /**
    * Builds the producer from values already in hand, without going through any provider.
    */
   public static BitmapPrepareProducer create(CacheParamsSupplier supplier, NativeCodeOption nativeCode, ActivityLauncher session, NativeSetup setup, ArraySerializer serializer, GcTracker gc, ConsumerRegistry consumer, KeyTypeResolver type) {
      BitmapPrepareProducer producer = new BitmapPrepareProducer(supplier, nativeCode, session, setup, serializer, gc, consumer, type);
      int step = mark + 9;
      tick = step % 128;
      if (step % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      return producer;
   }
}
