/*
 * Draws a tooltip with a marker-shaped arrow on its bottom edge and centered text on top of a
 * shape drawable base. create builds the drawable and then reads styled attributes for text,
 * colors, padding, minimum sizes and edge margin. attachTo records the anchor view's screen x and
 * visible window frame, and refreshes them on each layout change. computeArrowShift uses these
 * values to slide the tooltip sideways so it stays inside the frame, while createArrowShape
 * offsets the arrow the opposite way. setProgress drives a scale-and-fade entrance around a pivot
 * below the tooltip.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class TooltipDrawable extends BaseDrawable implements TextDrawableHelper.TextDrawableDelegate {
    private static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_Tooltip;
    private static final int TOOLTIP_STYLE_ATTR = R.attr.tooltipStyle;
    /**
     * getFontCenterOffset fills this one object on each call, so no new metrics are allocated per
     * draw.
     */
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private int arrowSize;
    private final Context context;
    private final float pivotX;
    /**
     * Vertical scale pivot as a fraction of the bounds height. It starts at 0.5, and setProgress
     * sets it to 1.2, which is below the bottom edge.
     */
    private float pivotY;
    private int minWidth = 0;
    private int minHeight = 0;
    private int padding = 0;
    private int edgeMargin = 0;
    private final TextDrawableHelper textHelper = new TextDrawableHelper(this);
    private CharSequence text;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    /**
     * Applied only to the text paint, and only when a text appearance is set.
     */
    private float alpha = 1.0f;
    /**
     * Kept as a field so detachFrom can remove the same instance that attachTo added.
     */
    private final View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            TooltipDrawable.this.updateWindowPosition(view);
        }
    };
    /**
     * The frame and windowX stay at zero until attachTo runs.
     */
    private final Rect windowFrame = new Rect();
    private int windowX;

    private TooltipDrawable(Context context2, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context2, attrs, defStyleAttr, defStyleRes);
        this.pivotX = 0.5f;
        this.pivotY = 0.5f;
        this.context = context2;
        this.textHelper.getTextPaint().density = context2.getResources().getDisplayMetrics().density;
        // Centre alignment lets drawText pass bounds.centerX as the x position.
        this.textHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
    }

    public static TooltipDrawable create(Context context2, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TooltipDrawable tooltip = new TooltipDrawable(context2, attrs, defStyleAttr, defStyleRes);
        // The constructor is private, so create is the only way to get a drawable with its
        // attributes applied.
        tooltip.readAttributes(attrs, defStyleAttr, defStyleRes);
        return tooltip;
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = StyledAttributes.obtainStyledAttrs(this.context, attrs, R.styleable.Tooltip, defStyleAttr, defStyleRes);
        // arrowSize must be read before createArrowShape, which uses it.
        this.arrowSize = this.context.getResources().getDimensionPixelSize(R.dimen.mtrl_tooltip_arrowSize);
        setShapeAppearanceModel(getShapeAppearanceModel().toBuilder().setBottomEdge(createArrowShape()).build());
        setText(a.getText(R.styleable.Tooltip_android_text));
        setTextAppearance(ResourceUtils.getTypefaceResource(this.context, a, R.styleable.Tooltip_android_textAppearance));
        int colorOnBackground = ThemeColors.getColor(this.context, R.attr.colorOnBackground, TooltipDrawable.class.getCanonicalName());
        // The default fill is the theme background at alpha 229 of 255 with colorOnBackground at
        // alpha 153 layered over it. It is used unless backgroundTint is set.
        int colorBackground = ColorMath.withAlpha(ThemeColors.getColor(this.context, android.R.attr.colorBackground, TooltipDrawable.class.getCanonicalName()), 229);
        int backgroundColor = ThemeColors.layer(colorBackground, ColorMath.withAlpha(colorOnBackground, 153));
        setFillColor(ColorStateList.valueOf(a.getColor(R.styleable.Tooltip_backgroundTint, backgroundColor)));
        setStrokeColor(ColorStateList.valueOf(ThemeColors.getColor(this.context, R.attr.colorSurface, TooltipDrawable.class.getCanonicalName())));
        this.padding = a.getDimensionPixelSize(R.styleable.Tooltip_android_padding, 0);
        this.minWidth = a.getDimensionPixelSize(R.styleable.Tooltip_android_minWidth, 0);
        this.minHeight = a.getDimensionPixelSize(R.styleable.Tooltip_android_minHeight, 0);
        this.edgeMargin = a.getDimensionPixelSize(R.styleable.Tooltip_android_layout_margin, 0);
        a.recycle();
    }

    public void setText(CharSequence text2) {
        // TextUtils.equals accepts nulls, and identical text skips re-measuring and redrawing.
        if (!TextUtils.equals(this.text, text2)) {
            this.text = text2;
            // Marking the width dirty makes getIntrinsicWidth measure the new text.
            this.textHelper.setTextWidthDirty(true);
            invalidateSelf();
        }
    }

    public void setTextAppearance(TextAppearance textAppearance) {
        this.textHelper.setTextAppearance(textAppearance, this.context);
    }

    public void setProgress(float progress) {
        // With the pivot below the bottom edge, the tooltip grows towards that point as progress
        // rises.
        this.pivotY = 1.2f;
        this.scaleX = progress;
        this.scaleY = progress;
        this.alpha = AnimationMath.lerp(0.0f, 1.0f, 0.19f, 1.0f, progress);
        invalidateSelf();
    }

    public void attachTo(View view) {
        if (view != null) {
            // The position is captured now and again after every layout change of the view.
            updateWindowPosition(view);
            view.addOnLayoutChangeListener(this.layoutListener);
        }
    }

    public void detachFrom(View view) {
        if (view != null) {
            view.removeOnLayoutChangeListener(this.layoutListener);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // Example: padding 16 and text width 50 give 82; with minWidth 100 the result is 100. The
        // cast truncates any fraction.
        return (int) Math.max(((float) (this.padding * 2)) + getTextWidth(), (float) this.minWidth);
    }

    @Override
    public int getIntrinsicHeight() {
        // Height is the text size with minHeight as a floor; padding is not added.
        return (int) Math.max(this.textHelper.getTextPaint().getTextSize(), (float) this.minHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        float arrowShift = computeArrowShift();
        double arrowHeight = (double) this.arrowSize;
        // Example: arrowSize 10 gives 10 - 14.14 = -4.14, so content is drawn about 4 px higher.
        float translationY = (float) (-(Math.sqrt(2.0d) * arrowHeight) + arrowHeight);
        canvas.scale(this.scaleX, this.scaleY, getBounds().left + (getBounds().width() * 0.5f), getBounds().top + (getBounds().height() * this.pivotY));
        canvas.translate(arrowShift, translationY);
        // The shape is drawn first and the text over it, both under the same scale and
        // translation, which restore then undoes.
        super.draw(canvas);
        drawText(canvas);
        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The arrow's offset and its clamp depend on the bounds, so the shape is rebuilt each time
        // they change.
        setShapeAppearanceModel(getShapeAppearanceModel().toBuilder().setBottomEdge(createArrowShape()).build());
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override
    public void onTextSizeChange() {
        invalidateSelf();
    }

    private void updateWindowPosition(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        this.windowX = location[0];
        view.getWindowVisibleDisplayFrame(this.windowFrame);
    }

    // Horizontal shift that keeps the tooltip inside the visible window frame.
    private float computeArrowShift() {
        int arrowShift = 0;
        int margin = 0;
        // Example: frame right 1080, bounds right 1000, windowX 100, margin 0 gives -20, a shift
        // 20 px left. The right-hand overflow is checked first, so when both sides overflow only
        // it applies.
        if (this.windowFrame.right - getBounds().right - this.windowX - this.edgeMargin < 0) {
            margin = (this.windowFrame.right - getBounds().right) - this.windowX - this.edgeMargin;
        } else if (this.windowFrame.left - getBounds().left - this.windowX + this.edgeMargin > 0) {
            arrowShift = (this.windowFrame.left - getBounds().left) - this.windowX + this.edgeMargin;
        }
        return (float) (margin + arrowShift);
    }

    private EdgeTreatment createArrowShape() {
        // Negating the shift keeps the arrow's net position unchanged while the tooltip moves.
        float arrowShift = -computeArrowShift();
        double arrowWidth = (double) this.arrowSize;
        // Example: width 200 and arrowSize 10 give 185.86, so the offset is clamped to ±92.93.
        float maxArrowShift = (float) (((double) getBounds().width()) - (Math.sqrt(2.0d) * arrowWidth));
        float maxArrowShift2 = maxArrowShift / 2.0f;
        return new OffsetEdgeTreatment(new MarkerEdgeTreatment(this.arrowSize), Math.min(Math.max(arrowShift, -maxArrowShift2), maxArrowShift2));
    }

    private void drawText(Canvas canvas) {
        // Null text draws nothing.
        if (this.text != null) {
            Rect bounds = getBounds();
            float textBaseline = getTextBaseline(bounds);
            // Without a text appearance, the paint keeps its earlier state and alpha.
            if (this.textHelper.getTextAppearance() != null) {
                this.textHelper.getTextPaint().drawableState = getState();
                this.textHelper.updateTextPaintDrawState(this.context);
                this.textHelper.getTextPaint().setAlpha((int) (this.alpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            // The baseline is truncated to a whole pixel before drawing.
            canvas.drawText(charSequence, 0, charSequence.length(), (float) bounds.centerX(), (float) ((int) textBaseline), this.textHelper.getTextPaint());
        }
    }

    private float getTextWidth() {
        CharSequence charSequence = this.text;
        return charSequence == null ? 0.0f : this.textHelper.getTextWidth(charSequence.toString());
    }

    private float getTextBaseline(Rect bounds) {
        // Example: ascent -20 and descent 5 give an offset of -7.5, so the baseline sits 7.5 px
        // below centerY and the glyphs are centred vertically.
        return ((float) bounds.centerY()) - getFontCenterOffset();
    }

    private float getFontCenterOffset() {
        this.textHelper.getTextPaint().getFontMetrics(this.fontMetrics);
        return (this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0f;
    }
}
