/*
 * Adds tick-mark drawing and tinting to a SeekBar on top of ProgressBarDrawableHelper.
 * loadFromAttributes reads the thumb, tick mark and tick-mark tint attributes from the
 * AppCompatSeekBar styleable and stores the tint settings in fields. applyTickMarkTint then
 * applies them to a mutated, wrapped copy of the drawable. setTickMark moves the drawable callback
 * to the seek bar and reapplies tint. jumpToCurrentState, drawableStateChanged and drawTickMarks
 * keep that stored drawable's state and drawing in step with the seek bar.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;

import o.AppResources.Styleable;

public class SeekBarTickMarkHelper extends ProgressBarDrawableHelper {

    private final SeekBar seekBar;
    private Drawable tickMark;
    private ColorStateList tickMarkTintList = null;
    private PorterDuff.Mode tickMarkTintMode = null;
    /**
     * The flags record that the attribute was present, so a tint is applied whenever it was set,
     * even if the stored list or mode is null.
     */
    private boolean hasTickMarkTint = false;
    private boolean hasTickMarkTintMode = false;

    public SeekBarTickMarkHelper(SeekBar view) {
        super(view);
        seekBar = view;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        TintedAttributes attributes = TintedAttributes.obtainStyledAttributes(
            seekBar.getContext(), attrs, Styleable.AppCompatSeekBar, defStyleAttr, 0);

        // This must run while the typed array is still open, because recycle below releases it.
        ViewCompat.saveAttributeDataForStyleable(seekBar,
            seekBar.getContext(),
            Styleable.AppCompatSeekBar, attrs, attributes.getTypedArray(),
            defStyleAttr, 0);

        // The thumb is replaced only when a drawable comes back, so otherwise the seek bar keeps
        // its current thumb.
        Drawable drawableThumb = attributes.getDrawableIfKnown(Styleable.AppCompatSeekBar_android_thumb);
        if (drawableThumb != null) {
            seekBar.setThumb(drawableThumb);
        }

        // On a first load the tint fields below are not yet set, so setTickMark's own tint pass
        // does nothing. The applyTickMarkTint call after recycle applies the tint that was read.
        setTickMark(attributes.getDrawable(Styleable.AppCompatSeekBar_tickMark));

        if (attributes.hasValue(Styleable.AppCompatSeekBar_tickMarkTintMode)) {
            tickMarkTintMode = DrawableTintUtils.parseTintMode(
                attributes.getInt(Styleable.AppCompatSeekBar_tickMarkTintMode, -1), tickMarkTintMode);
            hasTickMarkTintMode = true;
        }

        if (attributes.hasValue(Styleable.AppCompatSeekBar_tickMarkTint)) {
            tickMarkTintList = attributes.getColorStateList(Styleable.AppCompatSeekBar_tickMarkTint);
            hasTickMarkTint = true;
        }

        attributes.recycle();

        applyTickMarkTint();
    }

    void setTickMark(Drawable tickMark) {
        // Clearing the old drawable's callback stops it from invalidating the seek bar after being
        // replaced.
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }

        this.tickMark = tickMark;

        if (tickMark != null) {
            tickMark.setCallback(seekBar);
            // Layout direction and state are copied so the new drawable matches the view before
            // its first draw.
            DrawableTinting.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }

        seekBar.invalidate();
    }

    private void applyTickMarkTint() {
        if (tickMark != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            // mutate keeps tint changes out of other drawables that share the same constant state.
            // The field then holds the wrapper, so later state and draw calls reach the tinted
            // copy.
            tickMark = DrawableTinting.wrap(tickMark.mutate());

            if (hasTickMarkTint) {
                DrawableTinting.setTintList(tickMark, tickMarkTintList);
            }

            if (hasTickMarkTintMode) {
                DrawableTinting.setTintMode(tickMark, tickMarkTintMode);
            }

            // State is set again because the wrapped copy may not carry the seek bar's current
            // drawable state.
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }

    public void jumpToCurrentState() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    public void drawableStateChanged() {
        Drawable drawable = this.tickMark;
        // The seek bar redraws only when setState reports that the drawable's appearance changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    public void drawTickMarks(Canvas canvas) {

        if (tickMark != null) {
            int intrinsicHeight;
            int intrinsicWidth;
            int paddingLeft;
            int paddingTop;
            int saveCount;
            int tickMarkWidth;
            float spacing;

            // The max is treated as the number of intervals, so max + 1 marks are drawn, including
            // one at each end.
            int count = seekBar.getMax();

            // A max of 0 or 1 draws no marks.
            if (count > 1) {
                int paddingRight = seekBar.getPaddingRight();
                int highlighted = seekBar.getPaddingLeft();
                intrinsicWidth = tickMark.getIntrinsicWidth();
                intrinsicHeight = tickMark.getIntrinsicHeight();
                // Bounds are centred on the origin using half the intrinsic size, and a negative
                // size gives a half-extent of 1. For example, an 8x6 mark gets bounds -4,-3,4,3.
                paddingLeft = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                tickMarkWidth = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                tickMark.setBounds(-paddingLeft, -tickMarkWidth, paddingLeft, tickMarkWidth);
                // Example: a width of 220 with padding 10 on each side and a max of 4 gives
                // spacing 200/4 = 50. Marks are then drawn at x = 10, 60, 110, 160 and 210,
                // vertically centred.
                spacing = (seekBar.getWidth() - paddingRight - highlighted) / (float) count;
                paddingTop = seekBar.getHeight() / 2;
                // Saving first lets restoreToCount undo all the per-mark translations, so later
                // drawing on the canvas is unaffected.
                saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), paddingTop);
                for (paddingLeft = 0; paddingLeft <= count; paddingLeft++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
