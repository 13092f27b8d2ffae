/*
 * Serves a fixed list of Bundles across a binder in chunks, so that no single reply parcel grows
 * too large. A caller sends transaction code 1 carrying the index of the first bundle it still
 * needs. onTransact answers with as many marker-and-bundle pairs as fit under the size cap, then a
 * status word. queryBundles repeats these requests, advancing the index, until the status says
 * nothing remains. asBundleList skips the round trip when the binder is a local instance.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BundleListBinder extends Binder {

    /**
     * The size check runs before each bundle is written, so the last bundle in a reply can push it
     * past this cap. Below API 30 the cap is 64 * 1024 = 65536 bytes.
     */
    private static final int MAX_REPLY_SIZE =
            androidx.media3.common.util.Util.SDK_INT >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 64 * 1024;

    private final ImmutableList<Bundle> bundles;

    public BundleListBinder(List<Bundle> bundles) {
        // The list is copied, so later changes to the caller's list do not change what is served.
        this.bundles = ImmutableList.copyOf(bundles);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        if (reply == null) {
            return false;
        }
        int size = bundles.size();
        // This is the index of the first bundle the caller has not yet received.
        int startFrom = data.readInt();
        int currentIndex = startFrom;
        // For example, with 3 bundles and a request for index 1, if both remaining bundles fit,
        // indexes 1 and 2 are written and then status 0.
        while (currentIndex < size && reply.dataSize() < MAX_REPLY_SIZE) {
            reply.writeInt(1); // a bundle follows
            reply.writeBundle(bundles.get(currentIndex));
            currentIndex++;
        }
        reply.writeInt(currentIndex < size ? 2 : 0); // 2: more bundles remain, 0: done
        return true;
    }

    /** Returns the list of {@link Bundle} sent remotely via the given binder. */
    public static ImmutableList<Bundle> asBundleList(IBinder binder) {
        // In the same process the binder is the object itself, so its list is returned directly
        // without any parcels.
        if (binder instanceof BundleListBinder) {
            return ((BundleListBinder) binder).bundles;
        }
        return queryBundles(binder);
    }

    static ImmutableList<Bundle> queryBundles(IBinder binder) {
        ImmutableList.Builder<Bundle> bundleList = new ImmutableList.Builder<>();
        // Starting at 1 makes the loop send at least one request.
        int replyStatus = 1;
        int index = 0;

        while (replyStatus != 0) {
            Parcel request = Parcel.obtain();
            Parcel nonNullReply = Parcel.obtain();
            try {
                // index counts the bundles received so far, so each new request resumes where the
                // last reply stopped.
                request.writeInt(index);
                try {
                    binder.transact(/* code= */ 1, request, nonNullReply, /* flags= */ 0);
                } catch (RemoteException e) {
                    // The checked exception is wrapped, so callers need not handle
                    // RemoteException.
                    throw new RuntimeException(e);
                }
                // Reading stops at the first status other than 1. A 2 makes the outer loop send
                // another request; a 0 ends it.
                while ((replyStatus = nonNullReply.readInt()) == 1) {
                    bundleList.add(Checks.checkNotNull(nonNullReply.readBundle()));
                    index++;
                }
            } finally {
                // Both parcels are recycled on every round, including when transact or a read
                // throws.
                nonNullReply.recycle();
                request.recycle();
            }
        }
        return bundleList.build();
    }
}
