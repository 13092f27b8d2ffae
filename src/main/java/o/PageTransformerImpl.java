/*
 * A ViewPager2 page transformer that hands each page and its scroll offset to
 * PageTransforms.applyPageTransform, together with the integer fixed when the transformer was
 * built.
 */
package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageTransformerImpl implements ViewPager2.PageTransformer {
    // Rolling counters updated on every call.
    private static int sequence = 1;
    private static int lastSequence;
    public final int position;

    public PageTransformerImpl(int position) {
        this.position = position;
    }

    @Override
    public final void transformPage(View page, float position) {
        int unused = 2 % 2;
        int next = sequence + 37;
        lastSequence = next % 128;
        int parity = next % 2;
        // this.position is the int given to the constructor; the bare position is the float offset
        // parameter, which shadows the field.
        PageTransforms.applyPageTransform(this.position, page, position);
        int after = lastSequence + 57;
        sequence = after % 128;
        if (after % 2 == 0) {
            int trap = 4 / 0;
        }
    }
}
