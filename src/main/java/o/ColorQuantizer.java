/*
 * Reduces an array of ARGB pixels to a limited number of representative swatches by median cut in
 * a 15-bit RGB space. The constructor packs each pixel to 5 bits per channel and counts them in a
 * 32768-entry histogram. It then drops filtered colors and lists the remaining distinct packed
 * values in colors. If few enough remain, each becomes a swatch directly. Otherwise ColorBox
 * ranges over that shared array are split in a volume-ordered queue, and each box is averaged into
 * a swatch. Boxes own disjoint index ranges of colors and reorder only their own slice.
 */
package o;

import android.graphics.Color;
import android.util.TimingLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

final class ColorQuantizer {
  /**
   * Holds the distinct, unfiltered packed colors in ascending order after construction; sorting
   * inside ColorBox later permutes slices of it.
   */
  final int[] colors;
  /**
   * Pixel count per packed color, indexed by the 15-bit value; filtered colors are zeroed so they
   * drop out of every later step.
   */
  final int[] histogram;
  final List<ColorPalette.Swatch> result;
  final ColorPalette.Filter[] filters;
  /**
   * Scratch buffer reused by isFiltered(int), so each call overwrites the previous values.
   */
  private final float[] hsv = new float[3];
  final TimingLogger timingLogger = null;

  ColorQuantizer(int[] colors, int maxColors, ColorPalette.Filter[] filters) {
    this.filters = filters;
    histogram = new int[32768];
    int i;
    for (i = 0; i < colors.length; i++) {
      // Overwrites the caller's array in place with packed values, e.g. 8-bit (200, 100, 40)
      // becomes 5-bit (25, 12, 5).
      int color = toPacked(colors[i]);
      colors[i] = color;
      histogram[color]++;
    }
    int distinctColorCount = 0;
    for (i = 0; i < 32768; i++) {
      // Filters run once per distinct packed value, not once per pixel.
      if (histogram[i] > 0 && isFiltered(i)) {
        histogram[i] = 0;
      }
      if (histogram[i] > 0) {
        distinctColorCount++;
      }
    }
    // Scanning the histogram in index order yields the distinct colors already sorted by packed
    // value.
    colors = new int[distinctColorCount];
    int index = 0;
    for (i = 0; i < 32768; i++) {
      if (histogram[i] > 0) {
        colors[index] = i;
        index++;
      }
    }
    this.colors = colors;
    // With no more distinct colors than requested, each becomes its own swatch with its full
    // histogram count, and no averaging or second filter pass happens.
    if (distinctColorCount <= maxColors) {
      List<ColorPalette.Swatch> colorList = new ArrayList<>();
      i = 0;
      while (true) {
        if (i >= distinctColorCount) {
          break;
        }
        int color = this.colors[i];
        colorList.add(new ColorPalette.Swatch(packedToColor(color), this.histogram[color]));
        i++;
      }
      result = colorList;
      return;
    }
    result = quantize(maxColors);
  }

  List<ColorPalette.Swatch> getResult() {
    return this.result;
  }

  private List<ColorPalette.Swatch> quantize(int maxColors) {
    // The largest-volume box sits at the head, so the widest color range is split first;
    // PriorityQueue rejects an initial capacity below 1, so maxColors must be positive on this
    // path.
    PriorityQueue<ColorBox> priorityQueue = new PriorityQueue<>(maxColors, VOLUME_ORDER);
    priorityQueue.offer(new ColorBox(0, this.colors.length - 1));
    splitBoxes(priorityQueue, maxColors);
    return collectBoxes(priorityQueue);
  }

  private void splitBoxes(PriorityQueue<ColorBox> queue, int maxSize) {
    // Each successful split adds one box, so the loop ends at maxSize boxes, or when the polled
    // box holds a single color or the queue is empty.
    while (queue.size() < maxSize) {
      ColorBox colorBox = queue.poll();
      if (colorBox != null && colorBox.canSplit()) {
        queue.offer(colorBox.split());
        queue.offer(colorBox);
      } else {
        return;
      }
    }
  }

  /**
   * Averages are filtered again because the mean of allowed colors can itself be rejected, so the
   * result can hold fewer swatches than boxes.
   */
  private List<ColorPalette.Swatch> collectBoxes(Collection<ColorBox> colorBoxes) {
    List<ColorPalette.Swatch> result = new ArrayList<>(colorBoxes.size());
    for (ColorBox vbox : colorBoxes) {
      ColorPalette.Swatch color = vbox.average();
      if (!isFiltered(color)) {
        result.add(color);
      }
    }
    return result;
  }

  /**
   * Moves the chosen channel to the top bits so a plain integer sort orders by that axis: -2
   * brings green up, -1 brings blue up, and any other value, such as -3 for red, leaves the
   * packing as is. Each swap is its own inverse, e.g. R<<10|G<<5|B becomes G<<10|R<<5|B and a
   * second call restores it.
   */
  static void reorder(int[] colors, int component, int from, int to) {
    if (component != -2) {
      if (component == -1) {
        for (int i = from; i <= to; i++) {
          int value = colors[i];
          colors[i] = (extractBlue(value) << 10) | (extractGreen(value) << 5) | extractRed(value);
        }
      }
    } else {
      for (int i2 = from; i2 <= to; i2++) {
        int value2 = colors[i2];
        colors[i2] = (extractGreen(value2) << 10) | (extractRed(value2) << 5) | extractBlue(value2);
      }
    }
  }

  private boolean isFiltered(int packed) {
    int color = packedToColor(packed);
    // The filters see the color rebuilt at 8 bits per channel together with the values written
    // into the hsv buffer.
    ColorMath.colorToHsl(color, this.hsv);
    return isFilteredColor(color, this.hsv);
  }

  private boolean isFiltered(ColorPalette.Swatch color) {
    return isFilteredColor(color.getRgb(), color.getHsl());
  }

  /**
   * Returns true as soon as any filter disallows the color; a null or empty filter array rejects
   * nothing.
   */
  private boolean isFilteredColor(int rgb, float[] hsl) {
    if (this.filters != null) {
      int filterCount = this.filters.length;
      if (filterCount > 0) {
        for (int i = 0; i < filterCount; i++) {
          if (!this.filters[i].isAllowed(rgb, hsl)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private static int toPacked(int rgb) {
    return (scaleChannel(Color.red(rgb), 8, 5) << 10)
        | (scaleChannel(Color.green(rgb), 8, 5) << 5)
        | scaleChannel(Color.blue(rgb), 8, 5);
  }

  static int packRgb(int red, int green, int blue) {
    return Color.rgb(scaleChannel(red, 5, 8), scaleChannel(green, 5, 8), scaleChannel(blue, 5, 8));
  }

  private static int packedToColor(int packed) {
    return packRgb(extractRed(packed), extractGreen(packed), extractBlue(packed));
  }

  static int extractRed(int packed) {
    return (packed >> 10) & 31;
  }

  static int extractBlue(int packed) {
    return packed & 31;
  }

  static int extractGreen(int packed) {
    return (packed >> 5) & 31;
  }

  /**
   * Converts bit depth by shifting, then masks to toBits; going from 5 to 8 bits turns 31 into
   * 248, so rebuilt channels never reach 255.
   */
  private static int scaleChannel(int channel, int fromBits, int toBits) {
    int scaled;
    if (toBits > fromBits) {
      scaled = channel << (toBits - fromBits);
    } else {
      scaled = channel >> (fromBits - toBits);
    }
    return scaled & ((1 << toBits) - 1);
  }

  // Orders boxes by descending volume
  private static final Comparator<ColorBox> VOLUME_ORDER = new Comparator() {
    @Override
    public int compare(Object lhs, Object rhs) {
      return compareBoxes((ColorBox) lhs, (ColorBox) rhs);
    }

    public int compareBoxes(ColorBox lhs, ColorBox rhs) {
      // Subtraction cannot overflow because a volume is at most 32 * 32 * 32.
      return rhs.volume() - lhs.volume();
    }
  };

  /**
   * Covers the inclusive index range [lowerIndex, upperIndex] of colors and caches per-channel
   * bounds and total pixel population; updateStats must run whenever the range changes.
   */
  class ColorBox {
    private int lowerIndex;
    private int upperIndex;
    private int population;
    private int minRed;
    private int maxRed;
    private int minGreen;
    private int maxGreen;
    private int minBlue;
    private int maxBlue;

    ColorBox(int lowerIndex, int upperIndex) {
      this.lowerIndex = lowerIndex;
      this.upperIndex = upperIndex;
      updateStats();
    }

    /**
     * Each side is counted inclusively, so a single-color box has volume 1.
     */
    final int volume() {
      return (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1);
    }

    final boolean canSplit() {
      return colorCount() > 1;
    }

    final int colorCount() {
      return 1 + upperIndex - lowerIndex;
    }

    /**
     * Scans only this box's slice, summing histogram counts into population and tracking the min
     * and max of each 5-bit channel.
     */
    final void updateStats() {
      int[] colors = ColorQuantizer.this.colors;
      int[] hist = ColorQuantizer.this.histogram;

      int minRed, maxRed, minGreen, maxGreen, minBlue, maxBlue, count;
      maxRed = Integer.MIN_VALUE;
      minRed = Integer.MAX_VALUE;
      maxGreen = Integer.MIN_VALUE;
      minGreen = Integer.MAX_VALUE;
      maxBlue = Integer.MIN_VALUE;
      minBlue = Integer.MAX_VALUE;
      count = 0;

      for (int i = lowerIndex; i <= upperIndex; i++) {
        final int color = colors[i];
        count += hist[color];

        final int r = extractRed(color);
        final int g = extractGreen(color);
        final int b = extractBlue(color);

        if (r > maxRed) {
          maxRed = r;
        }
        if (r < minRed) {
          minRed = r;
        }
        if (g > maxGreen) {
          maxGreen = g;
        }
        if (g < minGreen) {
          minGreen = g;
        }
        if (b > maxBlue) {
          maxBlue = b;
        }
        if (b < minBlue) {
          minBlue = b;
        }
      }

      this.minRed = minRed;
      this.maxRed = maxRed;
      this.minGreen = minGreen;
      this.maxGreen = maxGreen;
      this.minBlue = minBlue;
      this.maxBlue = maxBlue;
      this.population = count;
    }

    /**
     * Keeps [lowerIndex, splitPoint] in this box and returns a new box for the rest; updateStats
     * must follow the narrowing of upperIndex or volume and population go stale.
     */
    final ColorBox split() {
      if (!canSplit()) {
        throw new IllegalStateException("Can not split a box with only 1 color");
      }
      final int splitPoint = cutIndex();
      final ColorBox newBox = new ColorBox(splitPoint + 1, upperIndex);
      upperIndex = splitPoint;
      updateStats();
      return newBox;
    }

    /**
     * Ties prefer red, then green; the codes match the component values reorder expects.
     */
    final int longestAxis() {
      final int redLength = maxRed - minRed;
      final int greenLength = maxGreen - minGreen;
      final int blueLength = maxBlue - minBlue;

      if (redLength >= greenLength && redLength >= blueLength) {
        return -3;
      } else if (greenLength >= redLength && greenLength >= blueLength) {
        return -2;
      } else {
        return -1;
      }
    }

    final int cutIndex() {
      int[] colors = ColorQuantizer.this.colors;
      int[] histogram = ColorQuantizer.this.histogram;

      // Both reorder calls get the same axis because the cached bounds do not change in between,
      // so the slice ends sorted by that axis with its normal packing restored.
      ColorQuantizer.reorder(colors, longestAxis(), lowerIndex, upperIndex);
      Arrays.sort(colors, lowerIndex, upperIndex + 1);
      ColorQuantizer.reorder(colors, longestAxis(), lowerIndex, upperIndex);

      // Walks the sorted slice until the running pixel count reaches half the population; capping
      // at upperIndex - 1 keeps both halves non-empty, e.g. with counts 1, 1, 10 the half is 6,
      // reached only at the third color, so the cut falls after the second.
      final int midPopulation = population / 2;
      int count = 0;
      for (int i = lowerIndex; i <= upperIndex; i++) {
        count += histogram[colors[i]];
        if (count >= midPopulation) {
          return Math.min(upperIndex - 1, i);
        }
      }

      return lowerIndex;
    }

    /**
     * Population-weighted mean of the 5-bit channels, rounded and then scaled to 8 bits, e.g. red
     * 10 with 3 pixels and red 20 with 1 pixel gives 50 / 4 = 12.5, which rounds to 13 and becomes
     * 104.
     */
    final ColorPalette.Swatch average() {
      int redSum = 0;
      int greenSum = 0;
      int blueSum = 0;
      int totalPopulation = 0;

      int[] colors = ColorQuantizer.this.colors;
      int[] colorHistogram = ColorQuantizer.this.histogram;

      for (int i = lowerIndex; i <= upperIndex; i++) {
        int color = colors[i];
        int colorPopulation = colorHistogram[color];

        totalPopulation += colorPopulation;
        redSum += colorPopulation * extractRed(color);
        greenSum += colorPopulation * extractGreen(color);
        blueSum += colorPopulation * extractBlue(color);
      }

      float totalPopulationFloat = (float) totalPopulation;
      int redMean = Math.round(redSum / totalPopulationFloat);
      int greenMean = Math.round(greenSum / totalPopulationFloat);
      int blueMean = Math.round(blueSum / totalPopulationFloat);

      return new ColorPalette.Swatch(packRgb(redMean, greenMean, blueMean), totalPopulation);
    }
  }
}
