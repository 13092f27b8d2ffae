/*
 * Fans ViewPager2 page events out to a list of other page-change callbacks, calling them in the
 * order they were added. If the list changes during a dispatch and its iterator detects this, the
 * resulting ConcurrentModificationException is rethrown as an IllegalStateException. That
 * exception states that callbacks cannot be added or removed during dispatch.
 */
package app;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public final class MultiPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final java.util.List<ViewPager2.OnPageChangeCallback> factories;

    public MultiPageChangeCallback(int i) {
        // The argument is only the initial capacity; the list still grows beyond it.
        this.factories = new ArrayList<>(i);
    }

    public void addListener(ViewPager2.OnPageChangeCallback callback) {
        // Duplicates are kept, so a callback added twice runs twice per event; removeListener
        // drops only its first occurrence.
        this.factories.add(callback);
    }

    public void removeListener(ViewPager2.OnPageChangeCallback callback) {
        this.factories.remove(callback);
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : this.factories) {
                callback.onPageScrolled(i, f, i2);
            }
        } catch (java.util.ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    @Override
    public void onPageSelected(int i) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : this.factories) {
                callback.onPageSelected(i);
            }
        } catch (java.util.ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : this.factories) {
                callback.onPageScrollStateChanged(i);
            }
        } catch (java.util.ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    private void rethrowConcurrentModification(java.util.ConcurrentModificationException concurrentModificationException) {
        throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
    }
}
