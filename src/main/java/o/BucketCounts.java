package o;

public final class BucketCounts implements ValueSource {
   /**
    * This is the single shared instance, and the private constructor prevents any other.
    */
   public static final BucketCounts INSTANCE = new BucketCounts();

   private BucketCounts() {
   }

   @Override
   public final Object get() {
      // Reads the holder so that it is initialized before the factory runs.
      SharedState state = SharedStateHolder.STATE;
      return InstanceFactory.create();
   }
}
