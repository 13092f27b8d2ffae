/*
 * Builds ImagePipelineFactory objects for dependency injection. The get method calls build, which
 * fetches one PipelineCache and one PipelineSupplier from the stored providers and passes them to
 * the static create method. The static of method wraps a pair of providers in a new instance. Each
 * method also updates the shared static counters guard and guardNext, which all instances share.
 */
package o;

public final class ImagePipelineFactoryProvider implements dagger.internal.Factory {
   // Call counters; they only feed the parity checks in the methods below.
   private static int guard = 0;
   private static int guardNext = 1;
   /**
    * Neither provider is called until build runs, so nothing is resolved when the instance is
    * constructed.
    */
   private final javax.inject.Provider<PipelineCache> cacheProvider;
   private final javax.inject.Provider<PipelineSupplier> supplierProvider;

   public ImagePipelineFactoryProvider(javax.inject.Provider<PipelineCache> cacheProvider, javax.inject.Provider<PipelineSupplier> supplierProvider) {
      this.cacheProvider = cacheProvider;
      this.supplierProvider = supplierProvider;
   }

   @Override
   public Object get() {
      int first = guard + 59;
      guardNext = first % 128;
      int firstParity = first % 2;
      // get returns exactly what build returns; its Object return type matches the raw Factory
      // interface.
      ImagePipelineFactory imagePipelineFactory = this.build();
      int second = guard + 87;
      guardNext = second % 128;
      if ((second % 2 == 0 ? 1 : 0) != 1) {
         return imagePipelineFactory;
      }
      int length = ((Object[]) null).length;
      return imagePipelineFactory;
   }

   public ImagePipelineFactory build() {
      int first = guardNext + 121;
      guard = first % 128;
      int firstParity = first % 2;
      // The cache provider is called before the supplier provider, and both are called again on
      // every build, so nothing is cached here.
      ImagePipelineFactory imagePipelineFactory = create(this.cacheProvider.get(), this.supplierProvider.get());
      int second = guardNext + 91;
      guard = second % 128;
      if ((second % 2 != 0 ? 1 : 0) != 1) {
         return imagePipelineFactory;
      }
      int length = ((Object[]) null).length;
      return imagePipelineFactory;
   }

   public static ImagePipelineFactoryProvider of(javax.inject.Provider<PipelineCache> cacheProvider, javax.inject.Provider<PipelineSupplier> supplierProvider) {
      ImagePipelineFactoryProvider imagePipelineFactoryProvider = new ImagePipelineFactoryProvider(cacheProvider, supplierProvider);
      // Example: with guard at 0, counter is 121, guardNext becomes 121, and the odd value takes
      // the early return.
      int counter = guard + 121;
      guardNext = counter % 128;
      if ((counter % 2 == 0 ? 46 : 12) != 46) {
         return imagePipelineFactoryProvider;
      }
      ((Object) null).hashCode();
      return imagePipelineFactoryProvider;
   }

   public static ImagePipelineFactory create(PipelineCache cache, PipelineSupplier supplier) {
      ImagePipelineFactory imagePipelineFactory = new ImagePipelineFactory(cache, supplier);
      int counter = guard + 15;
      guardNext = counter % 128;
      if ((counter % 2 == 0 ? 63 : 10) != 10) {
         int x = ((Object[]) null).length;
         return imagePipelineFactory;
      }
      return imagePipelineFactory;
   }
}
