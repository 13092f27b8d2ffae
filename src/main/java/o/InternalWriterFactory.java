/*
 * Hands out InternalWriter objects through the InstanceFactory contract and also offers one shared
 * factory instance. get() goes through createInternal to the static newInternal, which constructs
 * a new writer on each call, so nothing is cached between calls. The shared factory lives in the
 * nested Holder class. It is built when Holder is first initialized, which Java defers until
 * getInstance first reaches Holder.instance().
 */
package o;

public final class InternalWriterFactory implements InstanceFactory {
   private static int stateBase = 1;
   private static int stateNext;

   public InternalWriterFactory() {
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = stateNext + 25;
      stateBase = next % 128;
      if (next % 2 == 0) {
         this.createInternal();
         ((Object) null).hashCode();
         throw null;
      }
      InternalWriter writer = this.createInternal();
      int after = stateNext + 31;
      stateBase = after % 128;
      int afterParity = after % 2;
      return writer;
   }

   public InternalWriter createInternal() {
      int zero = 2 % 2;
      int next = stateBase + 75;
      stateNext = next % 128;
      if (next % 2 != 0) {
         newInternal();
         throw null;
      }
      InternalWriter writer = newInternal();
      int after = stateBase + 33;
      stateNext = after % 128;
      int afterParity = after % 2;
      return writer;
   }

   /**
    * Returns the one factory held by Holder, so repeated calls give the same object, while each
    * get() on it still yields a new writer.
    */
   public static InternalWriterFactory getInstance() {
      int zero = 2 % 2;
      int next = stateNext + 29;
      stateBase = next % 128;
      if (next % 2 == 0) {
         Holder.instance();
         ((Object) null).hashCode();
         throw null;
      }
      return Holder.instance();
   }

   /**
    * Takes no arguments, so each writer starts from whatever its no-argument constructor sets.
    */
   public static InternalWriter newInternal() {
      int zero = 2 % 2;
      InternalWriter writer = new InternalWriter();
      int next = stateBase + 97;
      stateNext = next % 128;
      if (next % 2 != 0) {
         int quotient = 82 / 0;
      }
      return writer;
   }

   /**
    * The JVM runs this class's static initializer once, on first use, and class initialization is
    * synchronized, so INSTANCE is created without extra locking even with concurrent callers.
    */
   static final class Holder {
      private static int holderState;
      private static final InternalWriterFactory INSTANCE;
      private static int holderNext;

      static {
         holderNext = 1;
         INSTANCE = new InternalWriterFactory();
         int next = holderState + 81;
         holderNext = next % 128;
         if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
      }

      static InternalWriterFactory instance() {
         int zero = 2 % 2;
         int next = holderNext + 1;
         int reduced = next % 128;
         holderState = reduced;
         if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         InternalWriterFactory instance = INSTANCE;
         reduced += 31;
         holderNext = reduced % 128;
         if (reduced % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return instance;
      }
   }
}
