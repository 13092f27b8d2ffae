/*
 * A Dagger factory that supplies a ThrottlingProducer of ArrayBlockingQueueDeserializer. get()
 * delegates to valueOf(). valueOf() takes a fragment from the cancel provider and passes it,
 * together with the valueOf provider, to the static cancelAll. In cancelAll the module method
 * builds the object, and ArrayType.values wraps it into the producer. Each method also advances
 * the shared static counters cancelAll and values modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TakeClassAgainConfirmationModalFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationModalFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class findSize implements Factory {
   // Branch counters; the odd/even paths are equivalent except that some fault on purpose.
   private static int cancelAll = 0;
   private static int values = 1;
   /**
    * This supplies the fragment that is handed to the module. It is read on each valueOf call, so
    * it must be set and non-null by then.
    */
   private Provider<TakeClassAgainConfirmationModalFragment> cancel;
   private Provider<ArrayBlockingQueueDeserializer> valueOf;

   public ThrottlingProducer<ArrayBlockingQueueDeserializer> valueOf() {
      int counter = cancelAll;
      // With cancelAll at its initial 0, next is 109, so values becomes 109 and parity is 1.
      int next = counter + 109;
      values = next % 128;
      int parity = next % 2;
      ThrottlingProducer<ArrayBlockingQueueDeserializer> producer;
      if (parity == 0) {
         producer = cancelAll(this.cancel.get(), this.valueOf);
         int fault = 0 / 0;
         return producer;
      } else {
         producer = cancelAll(this.cancel.get(), this.valueOf);
         return producer;
      }
   }

   /**
    * Because it is static, this can build a producer from any fragment and provider without a
    * factory instance. The module result is wrapped by ArrayType.values.
    */
   public static ThrottlingProducer<ArrayBlockingQueueDeserializer> cancelAll(TakeClassAgainConfirmationModalFragment fragment, Provider<ArrayBlockingQueueDeserializer> provider) {
      int counter = cancelAll;
      int next = counter + 59;
      values = next % 128;
      int parity = next % 2;
      ThrottlingProducer producer = ArrayType.values(TakeClassAgainConfirmationModalFragmentModule.INotificationSideChannel.valueOf(fragment, provider));
      int current = cancelAll;
      next = current + 69;
      values = next % 128;
      parity = next % 2;
      if (parity != 0) {
         return producer;
      } else {
         ((Object) null).hashCode();
         return producer;
      }
   }

   @Override
   public Object get() {
      int counter = values;
      int next = counter + 51;
      cancelAll = next % 128;
      byte marker;
      if (next % 2 != 0) {
         marker = 6;
      } else {
         marker = 80;
      }

      ThrottlingProducer<ArrayBlockingQueueDeserializer> producer;
      if (marker != 6) {
         producer = this.valueOf();
      } else {
         producer = this.valueOf();
         int fault = 72 / 0;
      }

      int current = values;
      next = current + 107;
      cancelAll = next % 128;
      int parity = next % 2;
      return producer;
   }
}
