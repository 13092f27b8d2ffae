/*
 * Hands a Bundle from the onResult callback to a thread waiting in waitForBundle, then reads the
 * value stored under key "r" as the requested type. onResult and waitForBundle lock the same
 * AtomicReference monitor, so the stored bundle and the hasResult flag change together. getString
 * and getLong each wait first and then pass the bundle to extractValue.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultHolder extends onTouchExplorationStateChanged {
   private final AtomicReference result = new AtomicReference();
   private boolean hasResult;

   /**
    * Returns null when the bundle is null or holds nothing under "r". A value of another type is
    * logged with both canonical class names, and the ClassCastException is then rethrown to the
    * caller.
    */
   public static final Object extractValue(Bundle bundle, Class type) {
      if(bundle != null) {
         Object value = bundle.get("r");
         if(value != null) {
            try {
               return type.cast(value);
            } catch (ClassCastException e) {
               Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", new Object[]{type.getCanonicalName(), value.getClass().getCanonicalName()}), e);
               throw e;
            }
         }
      }

      return null;
   }

   public final String getString(long timeoutMillis) {
      return (String)extractValue(this.waitForBundle(timeoutMillis), String.class);
   }

   public final Long getLong(long timeoutMillis) {
      return (Long)extractValue(this.waitForBundle(timeoutMillis), Long.class);
   }

   @Override
   public final void onResult(Bundle bundle) {
      synchronized(this.result) {
         try {
            this.result.set(bundle);
            this.hasResult = true;
         } finally {
            // The notify is in a finally block so that a waiter is woken even if the set fails.
            // notify wakes only one waiting thread.
            this.result.notify();
         }
      }
   }

   // Waits up to the given time for onResult unless a result has already arrived
   public final Bundle waitForBundle(long timeoutMillis) {
      synchronized(this.result) {
         // The flag covers a result that arrived before this call; without it the caller would
         // sleep the whole timeout. A timeout of 0 waits until notified. Only one wait is made, so
         // a timeout returns whatever is stored, which is null if no result came. An interrupt
         // returns null.
         if(!this.hasResult) {
            try {
               this.result.wait(timeoutMillis);
            } catch (InterruptedException e) {
               return null;
            }
         }

         return (Bundle)this.result.get();
      }
   }
}
