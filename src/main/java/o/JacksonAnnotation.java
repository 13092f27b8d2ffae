/*
 * Dagger factory that builds a getStream: get() delegates to values(), which fetches the
 * serializer dependency from its provider right away and wraps the other two providers as Lazy
 * handles through ToEmptyObjectSerializer.valueOf. The static values() passes all three to the
 * module's provider method and runs its result through ArrayType.values.
 */
package o;

import com.calmevan.membership.gating.dagger.ManageAmazonSheetFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class JacksonAnnotation implements dagger.internal.Factory {
    private static int cancel = 1;
    private static int values = 0;
    private Provider<getFileName> INotificationSideChannel;
    private Provider<NativeLoaderDelegate> cancelAll;
    private Provider<modifyCollectionSerializer> valueOf;

    @Override
    public Object get() {
        int i = cancel + 43;
        values = i % 128;
        int i2 = i % 2;
        getStream values2 = values();
        int i3 = values + 89;
        cancel = i3 % 128;
        int i4 = i3 % 2;
        return values2;
    }

    public getStream values() {
        getStream stream;
        int i = cancel + 107;
        values = i % 128;
        if (i % 2 != 0) {
            // Only the serializer is resolved here; the file-name and loader-delegate dependencies
            // reach the module as Lazy handles.
            stream = values(this.valueOf.get(), ToEmptyObjectSerializer.valueOf(this.INotificationSideChannel), ToEmptyObjectSerializer.valueOf(this.cancelAll));
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            stream = values(this.valueOf.get(), ToEmptyObjectSerializer.valueOf(this.INotificationSideChannel), ToEmptyObjectSerializer.valueOf(this.cancelAll));
        }
        return stream;
    }

    /**
     * Static, so it needs no factory instance; it takes the serializer already resolved and the
     * other two dependencies as Lazy handles.
     */
    public static getStream values(modifyCollectionSerializer serializer, Lazy<getFileName> fileNameLazy, Lazy<NativeLoaderDelegate> loaderDelegateLazy) {
        int i = cancel + 35;
        values = i % 128;
        int i2 = i % 2;
        getStream cancel2 = ArrayType.values(ManageAmazonSheetFragmentModule.INotificationSideChannel.values(serializer, fileNameLazy, loaderDelegateLazy));
        int i3 = values + 29;
        cancel = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 1 / 0;
        }
        return cancel2;
    }
}
