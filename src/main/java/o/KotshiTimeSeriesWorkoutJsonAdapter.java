/*
 * Reads one JSON object into a Workout. It takes the scalar fields ch, size, w, style and fFamily
 * and collects every Block listed under data.shapes. Fields may come in any order, and unknown
 * names at either level are skipped. Fields that are absent keep their defaults: 0 for ch, size
 * and w, null for the two strings, and an empty shape list.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class KotshiTimeSeriesWorkoutJsonAdapter {

  private static final JsonReader.Options NAME_OPTIONS = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");

  private static final JsonReader.Options SHAPES_OPTIONS = JsonReader.Options.of("shapes");

  static Workout readWorkout(JsonReader reader, ReadContext context) throws IOException {
    List<Block> shapes = new ArrayList<Block>();
    char ch = 0;
    double size = 0;
    double w = 0;
    String style = null;
    String fFamily = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAME_OPTIONS)) {
        case 0: {
          // Only the first character is kept, so "ab" gives 'a' and an empty string throws.
          ch = reader.nextString().charAt(0);
          break;
        }
        case 1: {
          size = reader.nextDouble();
          break;
        }
        case 2: {
          w = reader.nextDouble();
          break;
        }
        case 3: {
          style = reader.nextString();
          break;
        }
        case 4: {
          fFamily = reader.nextString();
          break;
        }
        // data is a nested object whose shapes array is parsed one element at a time by
        // BlockParser. The shapes from repeated data or shapes entries are appended to the same
        // list.
        case 5: {
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(SHAPES_OPTIONS)) {
              case 0: {
                reader.beginArray();
                while (reader.hasNext()) {
                  shapes.add((Block) BlockParser.parse(reader, context));
                }
                reader.endArray();
                break;
              }
              default: {
                reader.skipName();
                reader.skipValue();
              }
            }
          }
          reader.endObject();
          break;
        }
        // An unknown name is skipped together with its whole value, including nested objects or
        // arrays.
        default: {
          reader.skipName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return new Workout(shapes, ch, size, w, style, fFamily);
  }
}
