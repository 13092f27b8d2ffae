/*
 * Builds RefillBuckets objects for dependency injection from three providers. get() and build()
 * fetch a value from each provider and pass them to the static build, which calls the constructor
 * in the same order. The static create wraps the providers in a factory without calling any of
 * them. Each method also rewrites the static counters index and counter, which do not reach the
 * built object.
 */
package o;

import javax.inject.Provider;

public final class RefillBucketsFactory implements InstanceFactory {
   /**
    * Starts at 1; a first create() call computes step 1 + 67 = 68 and sets counter to 68.
    */
   private static int index = 1;

   private static int counter;

   private final Provider<ChangeNotifier> changedProvider;
   private final Provider<UiComponentIdSource> idProvider;
   private final Provider<ValidityCheck> validityProvider;

   @Override
   public Object get() {
      int step = counter + 13;
      index = step % 128;
      RefillBuckets buckets;
      if (step % 2 == 0) {
         buckets = this.build();
         int length = ((Object[]) null).length;
      } else {
         buckets = this.build();
      }

      return buckets;
   }

   public RefillBucketsFactory(Provider<ChangeNotifier> changedProvider, Provider<UiComponentIdSource> idProvider, Provider<ValidityCheck> validityProvider) {
      this.changedProvider = changedProvider;
      this.idProvider = idProvider;
      this.validityProvider = validityProvider;
   }

   public RefillBuckets build() {
      int step = index + 103;
      counter = step % 128;
      int parity = step % 2;
      // A new RefillBuckets is made on every call; whether its three dependencies are shared
      // depends on what each provider returns.
      RefillBuckets buckets = build(this.changedProvider.get(), this.idProvider.get(), this.validityProvider.get());
      step = counter + 55;
      index = step % 128;
      parity = step % 2;
      return buckets;
   }

   public static RefillBucketsFactory create(Provider<ChangeNotifier> changedProvider, Provider<UiComponentIdSource> idProvider, Provider<ValidityCheck> validityProvider) {
      RefillBucketsFactory factory = new RefillBucketsFactory(changedProvider, idProvider, validityProvider);
      int step = index + 67;
      counter = step % 128;
      int parity = step % 2;
      return factory;
   }

   /**
    * Lets callers build from dependencies they already hold, without providers.
    */
   public static RefillBuckets build(ChangeNotifier changed, UiComponentIdSource id, ValidityCheck validity) {
      RefillBuckets buckets = new RefillBuckets(changed, id, validity);
      int step = counter + 51;
      index = step % 128;
      int parity = step % 2;
      return buckets;
   }
}
