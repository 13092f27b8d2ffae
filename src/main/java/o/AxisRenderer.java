/*
 * Base renderer for a chart axis. It turns a value range into tick positions and stores them on an
 * Axis. The constructor keeps the transformer and the axis. When a viewport handler exists, it
 * also creates the grid, axis line, label and fill paints. computeAxis may replace the given min
 * and max with the values at the content's top and bottom edges. It then calls computeTicks, which
 * chooses a rounded interval and writes entries, entryCount, decimals and, for centered labels,
 * centeredEntries into the axis.
 */
package o;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class AxisRenderer extends Renderer {

  /**
   * Axis whose entries, centeredEntries, entryCount and decimals are overwritten by computeTicks
   * on every computeAxis call.
   */
  protected Axis tickSource;

  protected Paint axisPaint;
  protected Paint gridPaint;
  protected Paint fillPaint;
  protected Paint labelPaint;

  protected Transformer transformer;

  public AxisRenderer(ViewPortHandler viewPort, Transformer trans, Axis axis) {
    super(viewPort);
    transformer = trans;
    tickSource = axis;
    // The paints are created only when the inherited viewPortHandler is non-null; otherwise all
    // four stay null and getPaint returns null.
    if (viewPortHandler != null) {
      fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

      gridPaint = new Paint();
      gridPaint.setColor(Color.GRAY);
      gridPaint.setStrokeWidth(1.f);
      gridPaint.setStyle(Paint.Style.STROKE);
      // An alpha of 90 out of 255 draws grid lines at roughly 35 percent opacity.
      gridPaint.setAlpha(90);

      axisPaint = new Paint();
      axisPaint.setColor(Color.BLACK);
      axisPaint.setStrokeWidth(1.f);
      axisPaint.setStyle(Paint.Style.STROKE);

      labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      labelPaint.setStyle(Paint.Style.STROKE);
    }
  }

  public void computeAxis(float min, float max, boolean inverted) {
      // The visible range is read from pixels only when the content size exceeds 10 and the chart
      // is not zoomed out; otherwise the min and max passed in are used unchanged.
      if (viewPortHandler != null
              && viewPortHandler.contentSize() > 10.f
              && !viewPortHandler.isZoomedOut()) {

          // The top-left and bottom-left content corners are mapped back to chart values; only
          // their y values are used.
          PointD p1 = transformer.pixelsToValues(viewPortHandler.contentLeft(), viewPortHandler.contentTop());
          PointD p2 = transformer.pixelsToValues(viewPortHandler.contentLeft(), viewPortHandler.contentBottom());

          // Without inversion, the bottom edge gives min and the top edge gives max; an inverted
          // axis swaps the two.
          if(!inverted) {
              min = (float) p2.y;
              max = (float) p1.y;
          } else {
              min = (float) p1.y;
              max = (float) p2.y;
          }

          // Both points go back to the pool here and must not be read after these calls.
          PointD.recycle(p1);
          PointD.recycle(p2);
      }

    computeTicks(min, max);
  }

  protected void computeTicks(float min, float max) {
    int labelCount = tickSource.getLabelCount();
    double range = Math.abs(max - min);

    // With no labels, an empty range or an infinite range, the entries are cleared and the count
    // is set to 0, so no ticks are produced.
    if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
      tickSource.entries = new float[]{};
      tickSource.centeredEntries = new float[]{};
      tickSource.entryCount = 0;

      return;
    }

    double rawInterval = range / labelCount;
    // The raw step is the range split evenly over the requested label count, for example 100 over
    // 5 labels gives 20.
    double interval = ChartMath.roundToSignificant(rawInterval);

    // A configured minimum interval raises a step that is too fine, before magnitude snapping is
    // applied.
    if(tickSource.isMinIntervalEnabled() && interval < tickSource.getMinInterval()) {
      interval = tickSource.getMinInterval();
    }

    double intervalMagnitude = ChartMath.roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
    // The interval's leading digit: the int cast truncates log10, so if the magnitude comes out as
    // 10, an interval of 70 gives digit 7, and since 7 > 5 the interval becomes 100.
    int intervalSigDigit = (int) (interval / intervalMagnitude);

    if (intervalSigDigit > 5) {
      interval = Math.floor(intervalMagnitude * 10);
    }

    // Centered labels start n at 1, which adds one slot for the extra tick placed one interval
    // before the first multiple.
    int n = tickSource.isCenterLabels() ? 1 : 0;
    if (tickSource.isForceLabelCount()) {
      // A forced count spaces the labels evenly from min across the range with labelCount - 1
      // gaps; for example min 0, max 100 and 5 labels give 0, 25, 50, 75, 100.
      interval = (float) range / (labelCount - 1);
      tickSource.entryCount = labelCount;

      // The arrays only ever grow, so they can be longer than the valid data; entryCount, not the
      // length, says how many entries are valid.
      if (tickSource.entries.length < labelCount) {
        tickSource.entries = new float[labelCount];
      }

      for (int i = 0; i < labelCount; i++) {
        tickSource.entries[i] = min;
        min += interval;
      }
    } else {
      // first is the smallest multiple of interval at or above min, and last is the largest
      // multiple at or below max, nudged up by nextUp so rounding error does not drop the final
      // tick; for example min 3, max 97 and interval 20 give ticks 20, 40, 60, 80 and n = 4.
      double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
      if(tickSource.isCenterLabels())
        first -= interval;

      double last = interval == 0.0 ? 0.0 : ChartMath.nextUp(Math.floor(max / interval) * interval);

      if(interval != 0.0) {
        for (double f = first; f <= last; f += interval) {
          ++n;
        }
      }

      tickSource.entryCount = n;

      if (tickSource.entries.length < n) {
        tickSource.entries = new float[n];
      }

      for (int i = 0; i < n; i++) {
        // turns -0.0 into 0.0
        if (first == 0.0)
          first = 0.0;

        tickSource.entries[i] = (float) first;
        first += interval;
      }

      // In the non-forced path, labelCount takes the counted n, so the centered loop below covers
      // exactly the ticks written here.
      labelCount = n;
    }

    // The decimals come from the interval's order of magnitude; for example 0.05 gives -log10 of
    // about 1.30, rounded up to 2, and any interval of 1 or more gives 0.
    if (interval < 1) {
      tickSource.decimals = (int) Math.ceil(-Math.log10(interval));
    } else {
      tickSource.decimals = 0;
    }

    if (tickSource.isCenterLabels()) {

        if(tickSource.centeredEntries.length < labelCount)
            tickSource.centeredEntries = new float[labelCount];

        // Each centered entry sits half an interval past its tick, which places labels between
        // ticks.
        float offset = (float)interval / 2f;

        for(int i = 0; i < labelCount; i++) {
            tickSource.centeredEntries[i] = tickSource.entries[i] + offset;
        }
    }
  }

  /**
   * Returns the fill paint, which is null when no viewport handler was present at construction.
   */
  public Paint getPaint() {
    return fillPaint;
  }

}
