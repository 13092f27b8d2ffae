/*
 * Stores a CloseableStaticBitmap into a CollectionInfo by assigning its delegate field; the class
 * is declared as a MembersInjector for CollectionInfo, and its only shown method is this static
 * setter.
 */
package o;

import com.calmevan.collections.digital.collections.CollectionInfo;

public final class CollectionInfoBitmapSetter implements MembersInjector<CollectionInfo> {
    /**
     * Static counters shared across all calls, each rewritten modulo 128 so they stay within
     * 0..127.
     */
    private static int sCounter;

    private static int sSeed = 1;

    public static void setDelegate(CollectionInfo collectionInfo, CloseableStaticBitmap closeableStaticBitmap) {
        try {
            int i = sSeed + 51;
            sCounter = i % 128;
            boolean z = i % 2 != 0;
            // Plain field write: a null bitmap is stored as it is, and a null collectionInfo
            // throws NullPointerException.
            collectionInfo.delegate = closeableStaticBitmap;
            if (z) {
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = sCounter + 3;
            sSeed = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    return;
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                return;
            }
        } catch (Throwable th3) {
            throw th3;
        }
    }
}
