/*
 * Holds the state shared by chart data sets, such as entries, colors, highlights, label, axis side
 * and drawing flags, and exposes it through the ChartDataSet getters. Lookups by index into
 * colors, fill colors and highlights wrap with modulo, so a short list repeats across all entries.
 * refresh only forwards to recalculate, which is not defined in this class.
 */
package o;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.ArrayList;

public abstract class BaseDataSet<T extends ChartEntry> implements ChartDataSet<T> {

  /**
   * Marked transient, so Java serialization skips it; null means no entries were ever set, which
   * is what hasNoEntries checks.
   */
  protected transient EntryList entries;

  protected java.util.List<Integer> colors = null;

  protected HighlightInfo highlight = null;

  protected java.util.List<HighlightInfo> highlights = null;

  protected java.util.List<Integer> fillColors = null;

  protected Typeface typeface;

  private String label = "DataSet";

  protected ChartAxis.Side axisDependency = ChartAxis.Side.LEFT;

  protected boolean drawValues = true;

  private ValueLabel.Position valuePosition =
          ValueLabel.Position.DEFAULT;

  private float yMin = Float.NaN;

  private float yMax = Float.NaN;

  private DashPathEffect formLineDashEffect = null;

  protected boolean drawVisible = true;

  protected boolean drawIcons = true;

  protected TextStyle valueTextStyle;

  protected float formSize = 17.f;

  protected boolean drawEnabled = true;

  /**
   * Seeds one series color and one black fill color so that the modulo lookups start with
   * non-empty lists.
   */
  public BaseDataSet() {
    valueTextStyle = new TextStyle();

    colors = new ArrayList<>();
    fillColors = new ArrayList<>();
    colors.add(Color.rgb(140, 234, 255));
    fillColors.add(Color.BLACK);
  }

  public BaseDataSet(String label) {
    this();
    this.label = label;
  }

  public void refresh() {
    recalculate();
  }

  @Override
  public int getColor() {
    return colors.get(0);
  }

  @Override
  public int getColorAt(int index) {
    // Wraps the index: with three colors, index 4 gives 4 % 3 = 1, the second color. An empty
    // list, as left by resetColors, makes the modulo throw ArithmeticException.
    return colors.get(index % colors.size());
  }

  @Override
  public HighlightInfo getHighlightAt(int index) {
    // Needs highlights to be set and non-empty first, since the field starts null; the lookup
    // wraps like getColorAt.
    return highlights.get(index % highlights.size());
  }

  public void setColor(int color) {
    // Clearing first leaves exactly this one color, so getColorAt returns it for every index.
    resetColors();
    colors.add(color);
  }

  public void resetColors() {
    // setColors may have stored null, so the list is recreated before clearing.
    if (colors == null) {
      colors = new ArrayList<>();
    }
    colors.clear();
  }

  // Falls back to the shared default when no entries were set.
  @Override
  public EntryList getEntries() {
    return hasNoEntries()
            ? DefaultEntries.create()
            : entries;
  }

  @Override
  public int getFillColorAt(int index) {
    return fillColors.get(index % fillColors.size());
  }

  @Override
  public void setEntries(EntryList entries) {
    // A null argument is ignored and the previous entries are kept, so this method never clears
    // them.
    if (entries == null) {
      return;
    }
    this.entries = entries;
  }

  public void setDrawVisible(boolean visible) {
    this.drawVisible = visible;
  }

  public void setColors(java.util.List<Integer> colors) {
    // Stores the caller's list itself, so later changes to that list show up here.
    this.colors = colors;
  }

  @Override
  public boolean hasNoEntries() {
    return entries == null;
  }

  @Override
  public boolean isDrawEnabled() {
    return drawEnabled;
  }

  @Override
  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  @Override
  public boolean isDrawVisible() {
    return drawVisible;
  }

  @Override
  public boolean isDrawIconsEnabled() {
    return drawIcons;
  }

  @Override
  public Typeface getTypeface() {
    return typeface;
  }

  @Override
  public float getFormSize() {
    return formSize;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public TextStyle getValueTextStyle() {
    return valueTextStyle;
  }

  @Override
  public java.util.List<HighlightInfo> getHighlights() {
    return highlights;
  }

  @Override
  public HighlightInfo getHighlight() {
    return highlight;
  }

  @Override
  public float getYMin() {
    return yMin;
  }

  @Override
  public float getYMax() {
    return yMax;
  }

  @Override
  public DashPathEffect getFormLineDashEffect() {
    return formLineDashEffect;
  }

  @Override
  public ValueLabel.Position getValuePosition() {
    return valuePosition;
  }

  @Override
  public java.util.List<Integer> getColors() {
    return colors;
  }

  @Override
  public ChartAxis.Side getAxisDependency() {
    return axisDependency;
  }
}
