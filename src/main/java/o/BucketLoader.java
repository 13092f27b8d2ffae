package o;

import kotlin.coroutines.Continuation;

public interface BucketLoader {
   /**
    * This is the Kotlin suspend shape: the result may arrive later through the continuation.
    */
   Object fetch(FetchRequest request, FetchOptions options, Continuation<? super FetchResult> continuation);

   void clear();

   // Default body of clear() for callers compiled against the Kotlin interface.
   final class DefaultImpls {
      public static void clear(BucketLoader loader) {
      }
   }
}
