package o;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A ValueParser for gradient color stops
 */
public class ColorStopsParser implements ValueParser {
  private int numColors;

  public ColorStopsParser(int numColors){
    this.numColors = numColors;
  }

  /**
   * scale is ignored, so values are read exactly as stored.
   */
  @Override public Object parse(JsonReader reader, float scale) throws IOException {
    return readColorStops(reader, scale);
  }

  /**
   * Reads a list of doubles.
   * <p>
   * This will read a list of floats from a flat array. There is no nesting of values in an array so we don't have to worry about that here.
   */
  public ColorStops readColorStops(JsonReader reader, float scale) throws IOException {
    List<Float> rawValues = new ArrayList<>();
    boolean hasHeader = false;
    // The enclosing array is optional, and endArray runs only when beginArray did.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      hasHeader = true;
      reader.beginArray();
    }
    while (reader.hasNext()) {
      rawValues.add((float) reader.nextDouble());
    }

    // A single stop starting at position 1 is expanded into two stops
    if (rawValues.size() == 4 && rawValues.get(0) == 1f){
      // We now need to generate an additional set of stops
      rawValues.set(0, (float) 0); // Set First position value to 0
      rawValues.add((float) 1); // Set last position value to 1
      rawValues.add(rawValues.get(1)); // Set last R value to first R value
      rawValues.add(rawValues.get(2)); // Set last G value to first G value
      rawValues.add(rawValues.get(3)); // Set last B value to first B value
      numColors = 2; // Number of colors should now be 2
    }

    if (hasHeader) {
      reader.endArray();
    }

    // -1 means the stop count comes from the value count, four per stop, so 8 values give 2.
    if (numColors == -1){
      numColors = rawValues.size()/4;
    }

    float[] positions = new float[ numColors];
    int[] colors = new int[ numColors];
    int r = 0;
    int g = 0;
    int index = 0;
    int mod = 0; // Store what index into a color block we are on
    // Needs at least numColors * 4 values; fewer makes rawValues.get throw
    // IndexOutOfBoundsException.
    for (int i = 0; i < numColors * 4; i++) {
      index = i / 4;
      float value = rawValues.get(i);
      mod = i % 4;
      switch(mod) {
        case 0: // position
          if (index > 0 && positions[index - 1] >= value) {
            // Keep positions strictly increasing
            positions[index] = value + 0.01f;
          } else {
            positions[index] = value;
          }
          break;
        case 1: // r
          // Channels are scaled and then truncated, so 0.5 gives 127 and 1.0 gives 255.
          r = (int) (value * 255.0);
          break;
        case 2: // g
          g = (int) (value * 255.0);
          break;
        case 3: // b

          // Color stops are always fully opaque; alpha comes only from the extra stops.
          colors[index] = Color.argb(0xFF, r, g, (int) (value * 255.0));
          break;
      }
    }
    ColorStops colorStops = new ColorStops(positions, colors);
    return applyExtraStops(colorStops, rawValues);
  }

  private ColorStops applyExtraStops(ColorStops colorStops, List<Float> rawValues) {
    // Stops count * 4 (4 for position, r, g, b)
    int colorStopIndex = numColors * 4;
    if (rawValues.size() <= colorStopIndex) {
      return colorStops;
    }

    float[] positions = colorStops.getPositions();
    int[] colors = colorStops.getColors();

    // Extra alpha-stops;
    int extraStopsCount = (rawValues.size() - colorStopIndex) / 2;
    // Values after the color stops are position and opacity pairs. With 8 color values, a tail of
    // [0, 1, 1, 0.5] gives opacity 1 at 0 and 0.5 at 1.
    float[] opacityStopPositions = new float[extraStopsCount];
    float[] opacityStops = new float[extraStopsCount];
    int extraStopsCounter = 0;
    for (; colorStopIndex < rawValues.size(); colorStopIndex++) {
      // The absolute index works because numColors * 4 is even. An odd number of extra values
      // throws ArrayIndexOutOfBoundsException on the unpaired position.
      if (colorStopIndex % 2 == 0) {
        // Extra stop positions
        opacityStopPositions[extraStopsCounter] = rawValues.get(colorStopIndex);
      } else {
        // Extra stop opacity value
        opacityStops[extraStopsCounter] = rawValues.get(colorStopIndex);
        extraStopsCounter++;
      }
    }
    // merge all stops
    float[] stopPositions = mergeSorted(colorStops.getPositions(), opacityStopPositions);
    int[] stopColors = new int[stopPositions.length];

    for (int i = 0, len = stopColors.length; i < len; i++) {
      float position = stopPositions[i];
      // Both searches need ascending arrays and match floats exactly.
      int colorIndex = Arrays.binarySearch(positions, position);
      int opacityIndex = Arrays.binarySearch(opacityStopPositions, position);

      // This branch covers a color stop that is not an opacity stop, or is only the first one. It
      // keeps its color and takes interpolated alpha.
      if (colorIndex >= 0 && opacityIndex <= 0) {
        stopColors[i] = withAlpha(position, colors[colorIndex], opacityStopPositions, opacityStops);
      } else {
        // Otherwise opacity comes from the opacity stop at or just after this position, without
        // interpolation, and the color is blended.
        if (opacityIndex < 0) {
          opacityIndex = -(opacityIndex + 1);
        }
        stopColors[i] = colorAt(position, opacityStops[opacityIndex], positions, colors);
      }
    }
    ColorStops newColorStops = new ColorStops(stopPositions, stopColors);
    return newColorStops;
  }

  /**
   * Blends linearly between the color stops around position and sets alpha from opacity. Past the
   * last stop it uses the last color. Example: stops at 0 and 1 with position 0.25 give t = 0.25.
   */
  int colorAt(float position, float opacity, float[] positions, int[] colors) {
    if (colors.length < 2 || position == positions[0]) {
      return colors[0];
    }
    for (int i = 1; i < positions.length; i++) {
      float nextStopPosition = positions[i];
      if (nextStopPosition < position && i != positions.length - 1) {
        continue;
      }

      int index;
      if (i == positions.length - 1 && position >= nextStopPosition) {
        index = i;
        return Color.argb((int)(opacity * 255), Color.red(colors[index]), Color.green(colors[index]),
            Color.blue(colors[index]));
      } else {
        int startColorStopIndex = i - 1;

        float previousStopPosition = positions[startColorStopIndex];
        float t = (position - previousStopPosition) / (nextStopPosition - previousStopPosition);
        int lerpedColor = ColorUtils.blend(t, colors[startColorStopIndex], colors[i]);
        return Color.argb((int)(opacity * 255), Color.red(lerpedColor), Color.green(lerpedColor),
            Color.blue(lerpedColor));
      }
    }
    // With two or more stops, the loop always returns by its last index.
    throw new IllegalArgumentException("Unreachable code.");
  }

  /**
   * Alpha is held at the first and last opacity stops and interpolated between them. Example: 1 at
   * 0 and 0.5 at 1 give 0.75 at position 0.5, which is alpha 191.
   */
  private int withAlpha(float position, int baseColor, float[] opacityStopPositions, float[] opacityStops) {
    if (opacityStops.length < 2 || position <= opacityStopPositions[0]) {
      return Color.argb((int)(opacityStops[0] * 255), Color.red(baseColor), Color.green(baseColor),
          Color.blue(baseColor));
    }
    for (int i = 1; i < opacityStopPositions.length; i++) {
      float nextStopPosition = opacityStopPositions[i];
      if (nextStopPosition < position && i != opacityStopPositions.length - 1) {
        continue;
      }

      float alpha = (nextStopPosition <= position) ? opacityStops[i] : Lerp.lerp(opacityStops[i - 1], opacityStops[i],
          (position - opacityStopPositions[i - 1]) / (nextStopPosition - opacityStopPositions[i - 1]));
      return Color.argb((int)(alpha * 255), Color.red(baseColor), Color.green(baseColor),
          Color.blue(baseColor));
    }
    throw new IllegalArgumentException("Unreachable code.");
  }

  /**
   * Both inputs must be ascending. A value present in both appears once, while repeats within one
   * input are kept. Example: [0, 0.5, 1] and [0, 1] give [0, 0.5, 1].
   */
  protected static float[] mergeSorted(float[] a, float[] b) {
    // Trivial cases for empty arrays
    if (a.length == 0) {
      // Returns the other input itself, not a copy.
      return b;
    } else if (b.length == 0) {
      return a;
    }
    float[] out = new float[a.length + b.length];
    int mSize = 0;
    int indexA = 0;
    int indexB = 0;
    for (int i = 0, len = out.length; i < len; i++) {
      // NaN marks an exhausted array
      float valueA = indexA < a.length ? a[indexA] : Float.NaN;
      float valueB = indexB < b.length ? b[indexB] : Float.NaN;
      // Comparisons with NaN are false, so the isNaN checks decide once one side runs out.
      if (Float.isNaN(valueB) || valueA < valueB) {
        out[i] = valueA;
        indexA++;
      } else if (Float.isNaN(valueA) || valueB < valueA) {
        out[i] = valueB;
        indexB++;
      } else {
        out[i] = valueA;
        indexA++;
        indexB++;
        mSize++;
      }
    }
    // Each shared value leaves one NaN slot at the end, which copyOf trims.
    if (mSize == 0) {
      return out;
    } else {
      return Arrays.copyOf(out, out.length - mSize);
    }
  }
}
