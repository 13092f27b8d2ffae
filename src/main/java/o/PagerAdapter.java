/*
 * Base for adapters that supply pages to a pager container. The ViewGroup-based lifecycle
 * callbacks forward to deprecated View-based variants, so a subclass may override either form.
 * Creating or destroying an item fails with UnsupportedOperationException unless one form is
 * overridden, while the other callbacks default to doing nothing. Observers are kept in two
 * places: a DataSetObservable for registered observers, and one separately held observer.
 */
package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base class providing the adapter to populate pages.
 *
 * <p>When you implement a PagerAdapter, you must override the following methods
 * at minimum:</p>
 * <ul>
 * <li>{@link #instantiateItem(ViewGroup, int)}</li>
 * <li>{@link #destroyItem(ViewGroup, int, Object)}</li>
 * <li>{@link #getCount()}</li>
 * <li>{@link #isViewFromObject(View, Object)}</li>
 * </ul>
 */
public abstract class PagerAdapter
{
    private final DataSetObservable observable;
    private DataSetObserver observer;
    
    public PagerAdapter() {
        this.observable = new DataSetObservable();
    }
    
    /**
     * A ViewGroup is a View, so the same container reaches the compat variant, and a subclass that
     * overrides this method skips the compat call.
     */
    public void startUpdate(final ViewGroup viewGroup) {
        this.startUpdateCompat(viewGroup);
    }
    
    public Object instantiateItem(final ViewGroup viewGroup, final int n) {
        return this.instantiateItemCompat(viewGroup, n);
    }
    
    public void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
        this.destroyItemCompat(viewGroup, n, o);
    }
    
    public void setPrimaryItem(final ViewGroup viewGroup, final int n, final Object o) {
        this.setPrimaryItemCompat(viewGroup, n, o);
    }
    
    public void finishUpdate(final ViewGroup viewGroup) {
        this.finishUpdateCompat(viewGroup);
    }
    
    public abstract int getCount();
    
    public abstract boolean isViewFromObject(final View p0, final Object p1);
    
    public CharSequence getPageTitle(final int n) {
        return null;
    }
    
    public float getPageWidth(final int n) {
        return 1.0f;
    }
    
    @Deprecated
    public Object instantiateItemCompat(final View view, final int n) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }
    
    @Deprecated
    public void destroyItemCompat(final View view, final int n, final Object o) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }
    
    @Deprecated
    public void setPrimaryItemCompat(final View view, final int n, final Object o) {
    }
    
    @Deprecated
    public void startUpdateCompat(final View view) {
    }
    
    @Deprecated
    public void finishUpdateCompat(final View view) {
    }
    
    /**
     * Registration goes through DataSetObservable, which throws IllegalArgumentException for null
     * and IllegalStateException for an observer that is already registered. Unregistering likewise
     * throws for one that was never registered.
     */
    public void registerDataSetObserver(final DataSetObserver dataSetObserver) {
        this.observable.registerObserver(dataSetObserver);
    }
    
    public void unregisterDataSetObserver(final DataSetObserver dataSetObserver) {
        this.observable.unregisterObserver(dataSetObserver);
    }
    
    /**
     * Holds a single observer apart from the observable's list. Each call replaces the previous
     * one, passing null clears it, and the write is made under the adapter's own monitor.
     */
    public void setDataSetObserver(final DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }
    
    public int getItemPosition(final Object o) {
        return -1;
    }
    
    public Parcelable saveState() {
        return null;
    }
    
    public void restoreState(final Parcelable parcelable, final ClassLoader classLoader) {
    }
}
