/*
 * Holds one chart line series, with the entries and label passed to BaseDataSet, while this class
 * keeps the drawing settings and exposes them through DataSetStyle getters. Only mode and the
 * draw-values flag have setters here, so the other settings keep their field defaults.
 */
package o;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet
  extends BaseDataSet<Entry>
  implements DataSetStyle
{
  public enum LineMode
  {
    LINEAR,  STEPPED,  CUBIC_BEZIER,  HORIZONTAL_BEZIER;
  }
  
  private LineMode mode = LineMode.LINEAR;
  
  private List<Integer> colors = null;
  
  /**
   * -1 means no entry is selected, and nothing in this class changes it.
   */
  private int selectedIndex = -1;
  
  private float circleRadius = 8.0F;
  
  private float lineWidth = 4.0F;
  
  /**
   * Fill opacity as a fraction, so 0.2 means 20 percent opaque.
   */
  private float fillAlpha = 0.2F;
  
  private DashPathEffect pathEffect = null;
  
  private ValueFormatter valueFormatter = new DefaultValueFormatter();
  
  private boolean drawValues = true;
  
  private boolean drawCircles = true;
  
  public LineDataSet(List<Entry> yVals, String label)
  {
    super(yVals, label);
    if (this.colors == null) {
      this.colors = new ArrayList<>();
    }
    // The list is reset to one default color, so getColorCount returns 1 and getColor accepts only
    // index 0.
    this.colors.clear();
    
    this.colors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
  }
  
  @Override
  public int getColor(int index)
  {
    // The index is not wrapped, so for example index 1 with one color throws
    // IndexOutOfBoundsException.
    return this.colors.get(index).intValue();
  }
  
  @Override
  public int getColorCount()
  {
    return this.colors.size();
  }
  
  public void setMode(LineMode mode)
  {
    this.mode = mode;
  }
  
  public void setDrawValues(boolean enabled)
  {
    this.drawValues = enabled;
  }
  
  @Override
  public boolean isDrawValues()
  {
    return this.drawValues;
  }
  
  @Override
  public boolean isDrawCircles()
  {
    return this.drawCircles;
  }
  
  @Override
  public boolean hasPathEffect()
  {
    // This stays false, because pathEffect starts null and no setter here assigns it.
    return this.pathEffect != null;
  }
  
  @Override
  public LineMode getMode()
  {
    return this.mode;
  }
  
  @Override
  public ValueFormatter getValueFormatter()
  {
    return this.valueFormatter;
  }
  
  @Override
  public DashPathEffect getPathEffect2()
  {
    return this.pathEffect;
  }
  
  @Override
  public float getFillAlpha()
  {
    return this.fillAlpha;
  }
  
  @Override
  public float getCircleRadius()
  {
    return this.circleRadius;
  }
  
  @Override
  public float getLineWidth()
  {
    return this.lineWidth;
  }
  
  @Override
  public int getSelectedIndex()
  {
    return this.selectedIndex;
  }
}
