/*
 * Reads three RGB numbers and an optional fourth alpha number, with or without an enclosing JSON
 * array, and packs them into an ARGB int through Color.argb.
 */
package o;

import android.graphics.Color;

import java.io.IOException;

public class IntegerColorParser implements ValueParser {
  /**
   * The constructor is private, so this shared instance is the only one.
   */
  public static final IntegerColorParser INSTANCE = new IntegerColorParser();

  private IntegerColorParser() {
  }

  @Override public Object parse(JsonReader reader, float scale) throws IOException {
    return parseColor(reader, scale);
  }

  public Integer parseColor(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();

    // Alpha defaults to fully opaque when no fourth number follows.
    double a = 1;
    JsonReader.JsonToken nextToken = reader.peek();
    if (nextToken == JsonReader.JsonToken.NUMBER) {
      a = reader.nextDouble();
    }
    if (isArray) {
      reader.endArray();
    }

    // If all three channels are 1 or less they are treated as 0 to 1 values and scaled to 255, and
    // alpha is scaled only in that case and only when it is 1 or less. Example: [1, .5, 0] gives
    // argb(255, 255, 127, 0).
    if (r <= 1D && g <= 1D && b <= 1D) {
      r *= 255D;
      g *= 255D;
      b *= 255D;
      if (a <= 1D) {
        a *= 255D;
      }
    }
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
