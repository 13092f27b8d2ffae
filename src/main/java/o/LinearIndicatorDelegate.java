/*
 * Draws a horizontal linear progress indicator onto a Canvas for the spec it wraps. drawContent
 * must run first: it records the track width from the clip bounds, moves the origin to the bar's
 * centre line, applies mirroring and appear or disappear offsets, and stores the bar height and
 * end radius scaled by the given fraction. drawShape and drawOverlay then use those stored values
 * to fill bars along the track, each closed by two rounded caps from drawRoundedEnd.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

final class LinearIndicatorDelegate extends PaywallExitOptionBackCreator<LinearProgressIndicatorSpec> {
  private float endRadius;
  private float indicatorHeight;

  /**
   * Used only until drawContent sets it from the clip width.
   */
  private float trackWidth = 300.0f;

  public LinearIndicatorDelegate(LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
    super(linearProgressIndicatorSpec);
  }

  @Override
  public int getHeightHint() {
    return ((LinearProgressIndicatorSpec) this.spec).OverwritingInputMerger;
  }

  @Override
  public int getWidthHint() {
    return -1;
  }

  @Override
  public void drawContent(Canvas canvas, float f) {
    Rect clipBounds = canvas.getClipBounds();
    this.trackWidth = clipBounds.width();
    float thickness = ((LinearProgressIndicatorSpec) this.spec).OverwritingInputMerger;
    // Moves the origin to the clip's horizontal centre and to its vertical centre plus half the
    // spare height; a 40-high clip with thickness 10 puts it at top + 20 + 15 = top + 35, so the
    // bar sits against the bottom.
    canvas.translate(((clipBounds.width() / 2.0f) + clipBounds.left) + 0.0f, clipBounds.top + (clipBounds.height() / 2.0f) + Math.max(0.0f, (clipBounds.height() - ((LinearProgressIndicatorSpec) this.spec).OverwritingInputMerger) / 2.0f));
    if (((LinearProgressIndicatorSpec) this.spec).buildTransitiondefault) {
      // Mirrors horizontally when that spec flag is set, so fractions run from the right.
      canvas.scale(-1.0f, 1.0f);
    }
    // Mirrors vertically while appearing with mode value 1 or disappearing with mode value 2,
    // which reverses the direction of the shift applied next.
    if (drawable.isAppearing() && ((LinearProgressIndicatorSpec) this.spec).BuiltInFictitiousFunctionClassFactory == 1 || drawable.isDisappearing() && ((LinearProgressIndicatorSpec) this.spec).findIgnoreUnknownProperties_5 == 2) {
      canvas.scale(1.0f, -1.0f);
    }
    if (drawable.isAppearing() || drawable.isDisappearing()) {
      // Shifts by half the lost thickness: with thickness 10 and f 0.4 the shift is 10 * -0.6 / 2
      // = -3, so the 4-high bar spans -5 to -1 and keeps touching one edge.
      canvas.translate(0.0f, (((LinearProgressIndicatorSpec) this.spec).OverwritingInputMerger * (f - 1.0f)) / 2.0f);
    }
    float f2 = this.trackWidth;
    // Clips to the full track width and thickness around the new origin, so nothing drawn later
    // spills outside.
    canvas.clipRect((-f2) / 2.0f, -thickness / 2.0f, f2 / 2.0f, thickness / 2.0f);
    this.indicatorHeight = ((LinearProgressIndicatorSpec) this.spec).OverwritingInputMerger * f;
    this.endRadius = ((LinearProgressIndicatorSpec) this.spec).ProtoBufTypeBuilder * f;
  }

  @Override
  public void drawShape(Canvas canvas, Paint paint, float f, float f2, int i) {
    // Equal start and end fractions draw nothing.
    if (f == f2) {
      return;
    }
    float f3 = this.trackWidth;
    float f4 = this.endRadius;
    // Maps fractions onto the span between the end radii: with width 300 and radius 5, fraction 0
    // lands at -145 and fraction 1 at -145 + 290 = 145.
    float f5 = (-f3) / 2.0f;
    float f6 = f5 + f4;
    float f7 = (f3 - (f4 * 2.0f)) * f;
    float f8 = f6 + f7;
    float f9 = (f3 - (f4 * 2.0f)) * f2;
    float f10 = f6 + f9;
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(i);
    float f11 = this.indicatorHeight;
    canvas.drawRect(f8, (-f11) / 2.0f, f6 + f9, f11 / 2.0f, paint);
    float f12 = this.endRadius;
    RectF rectF = new RectF(-f12, -f12, f12, f12);
    drawRoundedEnd(canvas, paint, this.indicatorHeight, this.endRadius, 0.0f + f8, true, rectF);
    drawRoundedEnd(canvas, paint, this.indicatorHeight, this.endRadius, 0.0f + f10, false, rectF);
  }

  @Override
  void drawOverlay(Canvas canvas, Paint paint) {
    int color = ScheduleDigitalModule_ContributeDateTimePickerModalschedule_platform_digital_common_release.withAlpha(((LinearProgressIndicatorSpec) this.spec).setIconSize, drawable.getAlpha());
    float f = -this.trackWidth;
    float f2 = this.endRadius;
    // Spans the whole inset track, the same range drawShape uses for fractions 0 to 1.
    float f3 = (f / 2.0f) + f2;
    float f4 = -f3;
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);
    float f5 = this.indicatorHeight;
    canvas.drawRect(f3, (-f5) / 2.0f, f4, f5 / 2.0f, paint);
    float f6 = this.endRadius;
    RectF rectF = new RectF(-f6, -f6, f6, f6);
    drawRoundedEnd(canvas, paint, this.indicatorHeight, this.endRadius, f3, true, rectF);
    drawRoundedEnd(canvas, paint, this.indicatorHeight, this.endRadius, f4, false, rectF);
  }

  /**
   * Draws one end cap whose flat side sits at x = f3: a rectangle one radius wide covering the
   * straight middle, plus quarter pie wedges at the top and bottom corners; when z is false the
   * 180-degree rotation makes the cap face right.
   */
  private static void drawRoundedEnd(Canvas canvas, Paint paint, float f, float f2, float f3, boolean z, RectF rectF) {
    canvas.save();
    canvas.translate(f3, 0.0f);
    if (!z) {
      canvas.rotate(180.0f);
    }
    float f4 = (-f) / 2.0f;
    float f5 = f4 + f2;
    float f6 = (f / 2.0f) - f2;
    canvas.drawRect(-f2, f5, 0.0f, f6, paint);
    // This inner save and restore undo only the move to the top corner, so the next translate is
    // measured from the cap's centre.
    canvas.save();
    canvas.translate(0.0f, f5);
    canvas.drawArc(rectF, 180.0f, 90.0f, true, paint);
    canvas.restore();
    canvas.translate(0.0f, f6);
    canvas.drawArc(rectF, 180.0f, -90.0f, true, paint);
    canvas.restore();
  }
}
