/*
 * Reads a flat list of numbers from a JsonReader into ColorStops. The list starts with groups of
 * four numbers (position, red, green, blue, each channel on a 0 to 1 scale), which become opaque
 * colors. Any numbers left after those groups are read as (position, opacity) pairs. When such
 * pairs exist, appendExtraStops merges both position lists and fills each merged position through
 * colorAt or alphaAt. colorPoints is instance state that parseGradient may overwrite, so later
 * calls on the same parser use the updated count.
 */
package o;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientParser implements ValueParser {
  /**
   * Number of four-value color groups. A value of -1 means the count is inferred from the data.
   */
  private int colorPoints;

  public GradientParser(int colorPoints) {
    this.colorPoints = colorPoints;
  }

  @Override public Object parse(JsonReader reader, float scale) throws IOException {
    return parseGradient(reader, scale);
  }

  public ColorStops parseGradient(JsonReader reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();

    boolean hasPositions = false;
    // The numbers may arrive wrapped in an array, and endArray is called only in that case.
    if (reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
      hasPositions = true;
      reader.beginArray();
    }
    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }

    // A single color with a leading 1 is expanded into two identical stops at 0 and 1.
    if (array.size() == 4 && array.get(0) == 1) {
      // Example: [1, .2, .4, .6] becomes [0, .2, .4, .6, 1, .2, .4, .6].
      array.set(0, 0f);
      array.add(1f);
      array.add(array.get(1));
      array.add(array.get(2));
      array.add(array.get(3));
      colorPoints = 2;
    }

    if (hasPositions) {
      reader.endArray();
    }

    if (colorPoints == -1) {
      // Example: with 10 numbers, 10 / 4 gives 2 color groups, and the 2 numbers left over form
      // one opacity pair.
      colorPoints = array.size() / 4;
    }

    float[] positions = new float[colorPoints];
    int[] colors = new int[colorPoints];
    int r = 0;
    int g = 0;
    int b = 0;

    for (int i = 0; i < colorPoints * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);
      switch (i % 4) {
        case 0:
          // A position not greater than the previous one is replaced by its own value plus 0.01,
          // so 0.5 after 0.5 becomes 0.51.
          if (colorIndex > 0 && positions[colorIndex - 1] >= value) {
            positions[colorIndex] = (float) value + 0.01f;
          } else {
            positions[colorIndex] = (float) value;
          }
          break;
        case 1:
          // Channels are scaled to 0 to 255 by truncation, so 0.5 becomes 127. Red and green carry
          // over until the blue value completes the color.
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }
    return appendExtraStops(new ColorStops(positions, colors), array);
  }

  private ColorStops appendExtraStops(ColorStops stops, List<Float> array) {
    int colors = colorPoints * 4;
    if (array.size() <= colors) {
      return stops;
    }
    float[] allPositions = stops.getPositions();
    int[] allColors = stops.getColors();
    // Because colors is a multiple of four, even indexes after it hold positions and odd indexes
    // hold opacities. Four leftover numbers give count 2.
    int count = (array.size() - colors) / 2;
    float[] stopPositions = new float[count];
    float[] opacities = new float[count];
    int index = 0;
    for (int i = colors; i < array.size(); i++) {
      if (i % 2 == 0) {
        stopPositions[index] = array.get(i);
      } else {
        opacities[index] = array.get(i);
        index++;
      }
    }
    // Positions present in both lists appear only once in the merged result.
    float[] mergedPositions = mergeSorted(stops.getPositions(), stopPositions);
    int count2 = mergedPositions.length;
    int[] mergedColors = new int[count2];
    for (int i = 0; i < count2; i++) {
      float position = mergedPositions[i];
      int colorPositionIndex = Arrays.binarySearch(allPositions, position);
      int stopPositionIndex = Arrays.binarySearch(stopPositions, position);

      // A position found among the color stops keeps that stop's RGB and takes an opacity
      // interpolated from the opacity stops. Otherwise the pair's own opacity is used, the RGB is
      // interpolated from the color stops, and a search miss is converted to its insertion point.
      if (colorPositionIndex >= 0 && stopPositionIndex <= 0) {
        mergedColors[i] =
            alphaAt(position, allColors[colorPositionIndex], stopPositions, opacities);
      } else {
        if (stopPositionIndex < 0) {
          stopPositionIndex = -(stopPositionIndex + 1);
        }
        mergedColors[i] =
            colorAt(position, opacities[stopPositionIndex], allPositions, allColors);
      }
    }
    return new ColorStops(mergedPositions, mergedColors);
  }

  /**
   * Finds the first stop at or beyond location, falling back to the last stop. It blends RGB
   * between that stop and the previous one with ColorMath.lerp, using fraction = (location - min)
   * / (range - min); with positions [0, 1] and location 0.25 the fraction is 0.25. The given alpha
   * is scaled to 0 to 255.
   */
  private int colorAt(float location, float alpha, float[] positions, int[] colors) {
    int stopCount = colors.length;
    // Here the first color is returned unchanged, without applying the requested alpha.
    if (stopCount < 2 || location == positions[0]) {
      return colors[0];
    }
    for (int i = 1; i < positions.length; i++) {
      float range = positions[i];
      if (range < location && i != positions.length - 1) {
        continue;
      }
      float min = positions[i - 1];
      float fraction = (location - min) / (range - min);
      int low = colors[i];
      int high = colors[i - 1];
      int calpha = (int) (alpha * 255);
      int r = ColorMath.lerp(Color.red(high), Color.red(low), fraction);
      int g = ColorMath.lerp(Color.green(high), Color.green(low), fraction);
      int b = ColorMath.lerp(Color.blue(high), Color.blue(low), fraction);
      return Color.argb(calpha, r, g, b);
    }
    throw new IllegalArgumentException("Unreachable code.");
  }

  /**
   * Walks the opacity positions the same way colorAt walks the color positions. A location at or
   * before the first stop takes the first opacity. At or past a stop it takes that stop's opacity.
   * Between two stops it interpolates: with positions [0, 1], opacities [1, 0] and location 0.5,
   * the fraction is 0.5. The RGB of color is kept.
   */
  private int alphaAt(float location, int color, float[] positions, float[] alphas) {
    int stopCount = alphas.length;
    if (stopCount < 2 || location <= positions[0]) {
      return Color.argb(
          (int) (alphas[0] * 255),
          Color.red(color),
          Color.green(color),
          Color.blue(color));
    }
    for (int i = 1; i < positions.length; i++) {
      float range = positions[i];
      if (range < location && i != positions.length - 1) {
        continue;
      }
      float alpha;
      if (range <= location) {
        alpha = alphas[i];
      } else {
        float min = positions[i - 1];
        float fraction = (location - min) / (range - min);
        alpha = ColorMath.lerp(alphas[i - 1], alphas[i], fraction);
      }
      int calpha = (int) (alpha * 255);
      return Color.argb(calpha,
          Color.red(color),
          Color.green(color),
          Color.blue(color));
    }
    throw new IllegalArgumentException("Unreachable code.");
  }

  /**
   * Two-pointer merge of two ascending arrays. If either array is empty, the other array itself is
   * returned.
   */
  protected static float[] mergeSorted(float[] a, float[] b) {
    if (a.length == 0) {
      return b;
    } else if (b.length == 0) {
      return a;
    }

    float[] result = new float[a.length + b.length];
    int dups = 0;
    // NaN marks an exhausted side. Equal values are written once and counted in dups, and the
    // unused tail slots are cut off by copyOf. Example: [0, .5, 1] and [.5, .8] give [0, .5, .8,
    // 1].
    for (int i = 0, j = 0, k = 0; k < result.length; k++) {
      float va = i < a.length ? a[i] : Float.NaN;
      float vb = j < b.length ? b[j] : Float.NaN;
      if (Float.isNaN(vb) || va < vb) {
        result[k] = va;
        i++;
      } else if (Float.isNaN(va) || vb < va) {
        result[k] = vb;
        j++;
      } else {
        result[k] = va;
        dups++;
        i++;
        j++;
      }
    }
    if (dups == 0) {
      return result;
    }
    return Arrays.copyOf(result, result.length - dups);
  }
}
