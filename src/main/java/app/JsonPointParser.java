/*
 * Turns the next JSON value into a PointF with its coordinates multiplied by the given scale.
 * Arrays and objects go to JsonPoints.readPoint, and numbers are read directly.
 */
package app;

import android.graphics.PointF;
import java.io.IOException;

public class JsonPointParser
  implements JsonValueParser<PointF>
{
  /**
   * Single shared instance, since the private constructor blocks other construction.
   */
  public static final JsonPointParser INSTANCE = new JsonPointParser();
  
  private JsonPointParser() {}
  
  @Override
  public PointF parse(JsonTokenReader reader, float scale)
    throws IOException
  {
    JsonTokenReader.Token token = reader.peek();
    if (token == JsonTokenReader.Token.BEGIN_ARRAY) {
      return JsonPoints.readPoint(reader, scale);
    }
    if (token == JsonTokenReader.Token.BEGIN_OBJECT) {
      return JsonPoints.readPoint(reader, scale);
    }
    if (token == JsonTokenReader.Token.NUMBER)
    {
      // A single number becomes a point with both coordinates set to it; any following values are skipped.
      PointF point = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    }
    // Strings, booleans, nulls and any other token end here.
    throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
  }
}
