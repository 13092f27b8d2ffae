/*
 * Wraps an ItemCallback as a Task. Each run passes the stored callback to the static
 * ItemCallback.invoke and updates the shared static counters around the call.
 */
package o;

public final class BaseConsumer implements Task {
   private static int counterA = 1;

   private static int counterB = 0;


   /**
    * Assigned once in the constructor and never replaced, so every run targets the same callback.
    */
   public final ItemCallback callback;

   public BaseConsumer(ItemCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      int state = 2 % 2;
      state = counterB;
      int next = state + 11;
      counterA = next % 128;
      if (next % 2 == 0) {
         ItemCallback.invoke(this.callback);
         Object nothing = null;
         nothing.hashCode();
         throw null;
      } else {
         ItemCallback.invoke(this.callback);
         next = counterB + 31;
         counterA = next % 128;
         if (next % 2 == 0) {
            Object nothing = null;
            nothing.hashCode();
            throw null;
         }
      }
   }
}
