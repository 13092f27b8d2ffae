/*
 * Abstract base for a paged adapter. A subclass supplies getCount() and isViewFromObject(), plus
 * either the ViewGroup page methods or their deprecated View counterparts. By default each
 * ViewGroup method forwards to its View counterpart. Data-change observers are kept in a
 * DataSetObservable, and one further observer slot is set under the instance lock.
 */
package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class SelectInstance {
    private final DataSetObservable dataSetObservable = new DataSetObservable();
    private DataSetObserver viewPagerObserver;

    public void finishUpdate(ViewGroup container) {
        finishUpdatePages(container);
    }

    /**
     * This forwards to instantiatePage, which throws UnsupportedOperationException, so a subclass
     * must override one of the two.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiatePage(container, position);
    }

    /**
     * The same rule holds as for instantiateItem: unless this or destroyPage is overridden, the
     * call ends in UnsupportedOperationException.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyPage(container, position, object);
    }

    public void startUpdate(ViewGroup container) {
        startUpdatePages(container);
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItemPages(container, position, object);
    }

    @Deprecated
    public Object instantiatePage(View container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    @Deprecated
    public void startUpdatePages(View container) {
    }

    public abstract int getCount();

    public float getPageWidth(int position) {
        return 1.0f;
    }

    public int getItemPosition(Object object) {
        return -1;
    }

    public abstract boolean isViewFromObject(View view, Object obj);

    @Deprecated
    public void destroyPage(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    @Deprecated
    public void setPrimaryItemPages(View container, int position, Object object) {
    }

    @Deprecated
    public void finishUpdatePages(View container) {
    }

    /**
     * By default this returns null, so no state is saved unless a subclass supplies one;
     * restoreState below ignores its arguments by default.
     */
    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        this.dataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.dataSetObservable.unregisterObserver(observer);
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * The write happens inside synchronized(this), so threads that also lock on this instance see
     * the latest observer.
     */
    public void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            this.viewPagerObserver = observer;
        }
    }
}
