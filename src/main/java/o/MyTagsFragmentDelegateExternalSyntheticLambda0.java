/*
 * Abstract base for a canvas renderer that prepares shared `Paint` objects and leaves the actual
 * drawing to subclasses through five abstract hooks.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class MyTagsFragmentDelegateExternalSyntheticLambda0
  extends LeaderboardData
{
  /**
   * Passed in by the constructor and kept for subclasses; this class only stores it.
   */
  protected ChartAnimator style;
  protected Paint fillPaint;
  protected Paint strokePaint;
  protected Paint labelPaint;
  protected Paint imagePaint;
  
  /**
   * `Paint(1)` is `ANTI_ALIAS_FLAG` and `Paint(4)` is `DITHER_FLAG`. Label text is dark grey,
   * centred and sized from 9.0F via a helper; the stroke is a 2-pixel light orange outline.
   */
  public MyTagsFragmentDelegateExternalSyntheticLambda0(ChartAnimator paramsetOnLongClickedListener, scrapOrRecycleView paramscrapOrRecycleView)
  {
    super(paramscrapOrRecycleView);
    this.style = paramsetOnLongClickedListener;
    this.fillPaint = new Paint(1);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.imagePaint = new Paint(4);
    this.labelPaint = new Paint(1);
    this.labelPaint.setColor(Color.rgb(63, 63, 63));
    this.labelPaint.setTextAlign(Paint.Align.CENTER);
    this.labelPaint.setTextSize(setSubtitlesOnClick.ProtoBufTypeBuilder(9.0F));
    this.strokePaint = new Paint(1);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth(2.0F);
    this.strokePaint.setColor(Color.rgb(255, 187, 115));
  }
  
  /**
   * Returns true only when the first value is strictly below the product of the other two, so
   * equal values count as not below.
   */
  protected boolean isBelowThreshold(onSourceDataLoaded paramonSourceDataLoaded)
  {
    float f1 = paramonSourceDataLoaded.HttpsURLConnectionExtension2().ChannelKtcollect1();
    float f2 = paramonSourceDataLoaded.accessconstructMessage() * getOperatorextension_style_release.printStackTrace();
    return f1 < f2;
  }
  
  /**
   * Replaces the typeface and the 9.0F-based default text size that the constructor set on the
   * label paint.
   */
  protected void applyTextStyle(setIdentifierValueBytes paramsetIdentifierValueBytes)
  {
    this.labelPaint.setTypeface(paramsetIdentifierValueBytes.getTypeface());
    this.labelPaint.setTextSize(paramsetIdentifierValueBytes.registerStringToReplace());
  }
  
  public abstract void drawLabels();
  
  public abstract void drawBackground(Canvas paramCanvas);
  
  public abstract void drawSeries(Canvas paramCanvas, AbstractReceiverParameterDescriptor[] paramArrayOfAbstractReceiverParameterDescriptor);
  
  public abstract void drawOverlay(Canvas paramCanvas);
  
  public abstract void drawForeground(Canvas paramCanvas);
  
  /**
   * Returns the live `Paint`, not a copy, so changes a caller makes affect later fills.
   */
  public Paint getFillPaint()
  {
    return this.fillPaint;
  }
}
