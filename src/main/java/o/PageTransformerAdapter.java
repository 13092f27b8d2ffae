/*
 * Passes ViewPager2 scroll reports on to a PageTransformer: on each report it walks every child
 * the LinearLayoutManager currently holds and gives each one its offset from the current page.
 * With no transformer set, scrolling does nothing here, and the selection and state callbacks are
 * empty.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageTransformerAdapter extends ViewPager2.OnPageChangeCallback {
    private ViewPager2.PageTransformer listener;
    private final LinearLayoutManager layoutManager;

    public PageTransformerAdapter(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    public ViewPager2.PageTransformer getListener() {
        return this.listener;
    }

    public void setListener(ViewPager2.PageTransformer transformer) {
        this.listener = transformer;
    }

    public void onPageScrolled(int i, float f, int i2) {
        if (this.listener != null) {
            float f2 = -f;
            // The pixel-offset parameter is reused as the loop index. Each offset is adapter
            // position minus current page minus the fraction, so position 3, page 2 and fraction
            // 0.25 give 0.75.
            for (i2 = 0; i2 < this.layoutManager.getChildCount(); i2++) {
                View childAt = this.layoutManager.getChildAt(i2);
                if (childAt != null) {
                    this.listener.transformPage(childAt, ((float) (this.layoutManager.getPosition(childAt) - i)) + f2);
                } else {
                    // A null child at an index below getChildCount stops the whole pass instead of
                    // skipping that page.
                    throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", new Object[]{Integer.valueOf(i2), Integer.valueOf(this.layoutManager.getChildCount())}));
                }
            }
        }
    }

    public void onPageScrollStateChanged(int i) {
    }

    public void onPageSelected(int i) {
    }
}
