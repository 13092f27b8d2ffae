/*
 * Parses two numbers, either bare or inside an array, from a TokenReader into a ScalePair,
 * treating each number as a percentage and multiplying it by scale. read is the ValueReader entry
 * point and only forwards to parse.
 */
package o;

public class PointFactory implements ValueReader {
   /**
    * The constructor is private, so this single shared instance is the only way to use the reader.
    */
   public static final PointFactory INSTANCE = new PointFactory();

   private PointFactory() {
   }

   @Override
   public Object read(TokenReader reader, float scale) throws java.io.IOException {
      return this.parse(reader, scale);
   }

   // Reads two percentages, optionally wrapped in an array, and scales them.
   public ScalePair parse(TokenReader reader, float scale) throws java.io.IOException {
      boolean inArray;
      if (reader.peek() == TokenReader.Token.BEGIN_ARRAY) {
         inArray = true;
      } else {
         inArray = false;
      }

      if (inArray) {
         reader.beginArray();
      }

      // Example: the array [50, 25] with scale 2 gives ScalePair(1.0, 0.5).
      float x = (float)reader.nextDouble();

      float y;
      // The loop body is empty. Inside an array, it skips any values after the second, so endArray
      // is reached even when more than two are present.
      for(y = (float)reader.nextDouble(); reader.hasNext(); reader.skipValue()) {
      }

      if (inArray) {
         reader.endArray();
      }

      return new ScalePair(x / 100.0F * scale, y / 100.0F * scale);
   }
}
