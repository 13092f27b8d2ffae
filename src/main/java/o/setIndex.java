/*
 * Dagger factory that yields a getOwner made by
 * OverviewFragmentModule.cancel.INotificationSideChannel$Stub from one modifyCollectionSerializer
 * value and lazy registerSubtypes and setNamingStrategy handles, with the result passed through
 * ArrayType.values. get() calls INotificationSideChannel(), which reads the three provider fields
 * and calls the static values(...). Two static ints are rewritten modulo 128 on each call,
 * alternating between the two fields.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setIndex implements Factory
{
    private static int INotificationSideChannel;
    private static int values;
    private Provider<modifyCollectionSerializer> cancel;
    private Provider<registerSubtypes> cancelAll;
    private Provider<setNamingStrategy> valueOf;
    
    static {
        setIndex.INotificationSideChannel = 0;
        setIndex.values = 1;
    }
    
    /**
     * The first dependency is used directly; the other two arrive as Lazy handles.
     */
    public static getOwner values(final modifyCollectionSerializer modifyCollectionSerializer, final Lazy<registerSubtypes> lazy, final Lazy<setNamingStrategy> namingStrategyLazy) {
        // With INotificationSideChannel at 0, counter is 39 and values becomes 39.
        final int counter = setIndex.INotificationSideChannel + 39;
        setIndex.values = counter % 128;
        final int parity = counter % 2;
        final getOwner values = ArrayType.values(OverviewFragmentModule.cancel.INotificationSideChannel$Stub(modifyCollectionSerializer, lazy, namingStrategyLazy));
        final int next = setIndex.values + 3;
        setIndex.INotificationSideChannel = next % 128;
        final int nextParity = next % 2;
        return values;
    }
    
    public getOwner INotificationSideChannel() {
        final int counter = setIndex.values + 107;
        setIndex.INotificationSideChannel = counter % 128;
        getOwner values;
        if (counter % 2 == 0) {
            // ToEmptyObjectSerializer.valueOf turns each provider into the Lazy that values(...)
            // expects; both branches compute the same result.
            values = values(this.cancel.get(), ToEmptyObjectSerializer.valueOf(this.cancelAll), ToEmptyObjectSerializer.valueOf(this.valueOf));
        }
        else {
            values = values(this.cancel.get(), ToEmptyObjectSerializer.valueOf(this.cancelAll), ToEmptyObjectSerializer.valueOf(this.valueOf));
            final int hash = ((Object)null).hashCode();
        }
        return values;
    }
    
    @Override
    public Object get() {
        final int i = setIndex.INotificationSideChannel + 21;
        setIndex.values = i % 128;
        final int n = i % 2;
        final getOwner inotificationSideChannel = this.INotificationSideChannel();
        final int next = setIndex.INotificationSideChannel + 79;
        setIndex.values = next % 128;
        final int nextParity = next % 2;
        return inotificationSideChannel;
    }
}
