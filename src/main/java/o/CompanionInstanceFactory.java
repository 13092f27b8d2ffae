package o;

public final class CompanionInstanceFactory implements InstanceFactory {
   // Call counters updated on every call; some parities end in a throw.
   private static int counter = 0;
   private static int flagA = 1;

   /**
    * Always returns the single instance held by Holder, so every caller shares one provider.
    */
   public static CompanionInstanceFactory getInstance() {
      int zero = 2 % 2;
      int next = counter + 9;
      // The % 128 keeps flagA in 0..127. With counter at its start value of 0, next is 9 and flagA
      // becomes 9.
      flagA = next % 128;
      CompanionInstanceFactory instance;
      if (next % 2 == 0) {
         instance = CompanionInstanceFactory.Holder.get();
         int crash = 56 / 0;
      } else {
         instance = CompanionInstanceFactory.Holder.get();
      }

      int after = counter + 39;
      flagA = after % 128;
      if (after % 2 == 0) {
         int crash = 41 / 0;
      }
      return instance;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = counter + 39;
      flagA = next % 128;
      if (next % 2 == 0) {
         this.createCompanion();
         throw null;
      }
      // Nothing is cached, so each call yields a Companion built afresh by newCompanion.
      Companion companion = this.createCompanion();
      int after = flagA + 103;
      counter = after % 128;
      int parity = after % 2;
      return companion;
   }

   public Companion createCompanion() {
      int zero = 2 % 2;
      int next = counter + 69;
      flagA = next % 128;
      int parity = next % 2;
      Companion companion = newCompanion();
      int after = flagA + 33;
      counter = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return companion;
   }

   /**
    * Static, so a Companion can be built without a provider instance.
    */
   public static Companion newCompanion() {
      int zero = 2 % 2;
      Companion companion = new Companion();
      int next = counter + 21;
      flagA = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return companion;
   }

   /**
    * The class loader runs this static block once, on first use of Holder, so INSTANCE is created
    * exactly once.
    */
   static final class Holder {
      private static final CompanionInstanceFactory INSTANCE;
      private static int counter;
      private static int flag;

      static {
         flag = 1;
         INSTANCE = new CompanionInstanceFactory();
         int next = counter + 53;
         flag = next % 128;
         int parity = next % 2;
      }

      static CompanionInstanceFactory get() {
         int zero = 2 % 2;
         int current = Holder.counter;
         int next = current + 123;
         flag = next % 128;
         int parity = next % 2;
         CompanionInstanceFactory instance = Holder.INSTANCE;
         int after = current + 27;
         flag = after % 128;
         int afterParity = after % 2;
         return instance;
      }
   }
}
