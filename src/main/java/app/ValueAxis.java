/*
 * Value-axis settings: side, label position, baseline look, padding percentages and label size
 * limits. calculate turns a data range into axisMin, axisMax and axisRange, padding each end
 * unless a custom bound is set. getMaxLabelHeight measures the longest label's text width plus
 * twice the x offset and clamps it, and getMaxLabelWidth measures its text height plus twice the y
 * offset.
 */
package app;

import android.graphics.Paint;

public class ValueAxis
  extends Axis
{
  private boolean drawStartLabel = true;
  
  private boolean drawEndLabel = true;
  
  protected boolean inverted = false;
  
  protected boolean drawBaseline = false;
  
  private boolean limitMin = false;
  
  private boolean limitMax = false;
  
  protected int baselineColor = -7829368;
  
  protected float baselineWidth = 1.0F;
  
  /**
   * Percent of the data range that calculate adds above the maximum (and below the minimum for the
   * field that follows). 10 adds 10% at each end.
   */
  protected float maxSpacePercent = 10.0F;
  
  protected float minSpacePercent = 10.0F;
  
  private LabelPosition labelPosition = LabelPosition.OUTSIDE_CHART;
  
  /**
   * A value of 0 or less is never converted and acts as "no minimum". The infinite default maximum
   * means "no maximum".
   */
  protected float minSize = 0.0F;
  
  protected float maxSize = Float.POSITIVE_INFINITY;
  
  private Side side = Side.LEFT;
  
  public ValueAxis()
  {
    // Both constructors reset yOffset to 0.
    yOffset = 0.0F;
  }
  
  public ValueAxis(Side side)
  {
    this.side = side;
    yOffset = 0.0F;
  }
  
  // Label size clamped between the minimum and (if set) maximum size.
  public float getMaxLabelHeight(Paint paint)
  {
    // Changes the text size on the caller's Paint.
    paint.setTextSize(textSize);
    float size = ChartUtils.measureTextWidth(paint, getLongestLabel()) + getXOffset() * 2.0F;
    float min = getMinSize();
    float max = getMaxSize();
    if (min > 0.0F) {
      min = ChartUtils.toPixels(min);
    }
    // Infinity is left unconverted, and Math.min(size, Infinity) then keeps the measured size.
    if ((max > 0.0F) && (max != Float.POSITIVE_INFINITY)) {
      max = ChartUtils.toPixels(max);
    }
    // A maximum of 0 or below falls back to the measured size, which removes the upper clamp.
    if (!(max > 0.0D)) {
      max = size;
    }
    // The minimum wins when it exceeds the maximum. For example, size 50, min 60 and max 40 gives
    // 60.
    return Math.max(min, Math.min(size, max));
  }
  
  public float getMaxLabelWidth(Paint paint)
  {
    paint.setTextSize(textSize);
    return ChartUtils.getTextHeight(paint, getLongestLabel()) + getYOffset() * 2.0F;
  }
  
  public boolean hasOutsideLabels()
  {
    // True only when the axis is enabled, its labels are enabled and they sit outside the chart.
    return (isEnabled()) && (isLabelsEnabled()) && (getLabelPosition() == LabelPosition.OUTSIDE_CHART);
  }
  
  @Override
  public void calculate(float min, float max)
  {
    // Widen an empty range so the padding has something to scale.
    if (Math.abs(max - min) == 0.0F)
    {
      // For min = max = 5 this gives 4..6 and a range of 2, so the default 10% padding yields
      // axisMin 3.8, axisMax 6.2 and axisRange 2.4.
      max += 1.0F;
      min -= 1.0F;
    }
    float range = Math.abs(max - min);
    // A custom bound keeps its existing value and ignores the data range.
    axisMin = ((customMin) ? axisMin : min - range / 100.0F * getMinSpacePercent());
    axisMax = ((customMax) ? axisMax : max + range / 100.0F * getMaxSpacePercent());
    // Taking the absolute value keeps axisRange non-negative, even when custom bounds leave
    // axisMin above axisMax.
    axisRange = Math.abs(axisMin - axisMax);
  }
  
  public boolean isInverted()
  {
    return inverted;
  }
  
  public boolean isDrawBaselineEnabled()
  {
    return drawBaseline;
  }
  
  public boolean isDrawEndLabelEnabled()
  {
    return drawEndLabel;
  }
  
  public boolean isDrawStartLabelEnabled()
  {
    return drawStartLabel;
  }
  
  public float getBaselineWidth()
  {
    return baselineWidth;
  }
  
  public int getBaselineColor()
  {
    return baselineColor;
  }
  
  public float getMaxSpacePercent()
  {
    return maxSpacePercent;
  }
  
  public float getMinSpacePercent()
  {
    return minSpacePercent;
  }
  
  public float getMinSize()
  {
    return minSize;
  }
  
  public float getMaxSize()
  {
    return maxSize;
  }
  
  public LabelPosition getLabelPosition()
  {
    return labelPosition;
  }
  
  public Side getSide()
  {
    return side;
  }
  
  public static enum Side
  {
    LEFT,
    RIGHT;
    
    private Side() {}
  }
  
  public static enum LabelPosition
  {
    OUTSIDE_CHART,
    INSIDE_CHART;
    
    private LabelPosition() {}
  }
}
