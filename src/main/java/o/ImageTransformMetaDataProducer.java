/*
 * Hands out a new TransformMetaData on each request through one shared producer. getInstance()
 * returns the instance held by the nested Holder, while get() and produce() build a fresh object
 * via newType(). The static int pairs, index and counter here and innerIndex and innerCounter in
 * Holder, are rewritten on each call and feed no value into the results.
 */
package o;

public final class ImageTransformMetaDataProducer implements InstanceFactory {
   // Counters that drive the opaque branch checks below.
   private static int index;

   private static int counter = 1;

   @Override
   public Object get() {
      int step = counter + 79;
      index = step % 128;
      TransformMetaData result;
      if (step % 2 == 0) {
         result = this.produce();
      } else {
         result = this.produce();
         int length = ((Object[]) null).length;
      }

      step = counter + 39;
      index = step % 128;
      int parity = step % 2;
      return result;
   }

   public TransformMetaData produce() {
      int step = index + 57;
      counter = step % 128;
      step %= 2;
      // newType() uses the no-argument constructor, so each call yields a separate object rather
      // than a cached one.
      TransformMetaData result = newType();
      step = counter + 9;
      index = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
      }

      return result;
   }

   public static ImageTransformMetaDataProducer getInstance() {
      int step = index + 73;
      counter = step % 128;
      ImageTransformMetaDataProducer producer;
      if (step % 2 == 0) {
         producer = ImageTransformMetaDataProducer.Holder.instance();
         int quotient = 56 / 0;
      } else {
         producer = ImageTransformMetaDataProducer.Holder.instance();
      }

      return producer;
   }

   public static TransformMetaData newType() {
      TransformMetaData result = new TransformMetaData();
      int step = counter + 115;
      index = step % 128;
      if (step % 2 != 0) {
         int quotient = 72 / 0;
      }

      return result;
   }

   /**
    * The JVM initializes Holder lazily and thread-safely, so the shared instance is built on the
    * first getInstance() call, not when the outer class loads.
    */
   static final class Holder {
      private static int innerIndex = 1;

      private static int innerCounter;

      private static final ImageTransformMetaDataProducer instance = new ImageTransformMetaDataProducer();

      static {
         int step = innerIndex + 15;
         innerCounter = step % 128;
         if (step % 2 != 0) {
            int length = ((Object[]) null).length;
         }
      }

      static ImageTransformMetaDataProducer instance() {
         int step = innerCounter + 125;
         innerIndex = step % 128;
         ImageTransformMetaDataProducer producer;
         if (step % 2 != 0) {
            producer = instance;
         } else {
            producer = instance;
            int quotient = 76 / 0;
         }

         return producer;
      }
   }
}
