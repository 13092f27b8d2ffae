/*
 * Packages the outcome of a media library request with a code, a creation time, optional library
 * params and an optional value. The value is a single MediaItem, an immutable list of MediaItems,
 * or nothing, and valueType records which of these it is. The factory methods check each item
 * before building a result. toBundle writes every field under fixed keys and nests a list inside a
 * binder. The four CREATOR constants rebuild a result from such a Bundle, and the typed ones
 * refuse a bundle whose stored value type differs from their own.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.media3.session.MediaLibraryService;

import java.util.Iterator;
import java.util.List;

public final class MediaResult<V> implements BundleConvertible {
    /**
     * CREATOR_VOID and CREATOR_UNTYPED accept any stored value type. CREATOR_MEDIA fails when the
     * bundle holds a list, and CREATOR_LIST fails when it holds a single item.
     */
    public static final BundleConvertible.Creator<MediaResult<Void>> CREATOR_VOID;
    public static final BundleConvertible.Creator<MediaResult<MediaItem>> CREATOR_MEDIA;
    public static final BundleConvertible.Creator<MediaResult<com.google.common.collect.ImmutableList<MediaItem>>> CREATOR_LIST;
    public static final BundleConvertible.Creator<MediaResult<?>> CREATOR_UNTYPED;
    /**
     * ofItem and ofList always store 0 here, while ofType stores a nonzero code.
     */
    public final int index;
    /**
     * Milliseconds of SystemClock.elapsedRealtime taken when the result was made, or when it was
     * decoded if the bundle has no timestamp.
     */
    public final long timestamp;
    public final MediaLibraryService.LibraryParams metadata;
    public final V value;
    /**
     * 2 means a single MediaItem, 3 an ImmutableList and 4 no value; decoding accepts 1 as well
     * and treats it like 4.
     */
    private final int valueType;
    /**
     * toBundle and fromBundleInternal both read these keys, so each ordinal passed to keyFor must
     * stay unique and unchanged.
     */
    private static final String keyIndex = BundleKeys.keyFor(0);
    private static final String keyTimestamp = BundleKeys.keyFor(1);
    private static final String keyMetadata = BundleKeys.keyFor(2);
    private static final String keyValue = BundleKeys.keyFor(3);
    private static final String keyValueType = BundleKeys.keyFor(4);

    public static MediaResult<MediaItem> ofItem(MediaItem mediaItem, MediaLibraryService.LibraryParams metadata) {
        validateItem(mediaItem);
        return new MediaResult(0, SystemClock.elapsedRealtime(), metadata, mediaItem, 2);
    }

    /**
     * Each element is checked before anything is built, so one bad item fails the whole call. An
     * empty list passes and gives an empty result.
     */
    public static MediaResult<com.google.common.collect.ImmutableList<MediaItem>> ofList(List<MediaItem> mediaItems, MediaLibraryService.LibraryParams metadata) {
        Iterator iterator = mediaItems.iterator();

        while(iterator.hasNext()) {
            MediaItem mediaItem = (MediaItem)iterator.next();
            validateItem(mediaItem);
        }

        // copyOf takes a snapshot, so later changes to the caller's list do not reach the result.
        return new MediaResult(0, SystemClock.elapsedRealtime(), metadata, com.google.common.collect.ImmutableList.copyOf(mediaItems), 3);
    }

    public static <V> MediaResult<V> ofType(int type) {
        return ofType(type, (MediaLibraryService.LibraryParams)null);
    }

    public static <V> MediaResult<V> ofType(int type, MediaLibraryService.LibraryParams metadata) {
        // Rejecting 0 keeps a result without a value from sharing the index that ofItem and ofList
        // use.
        CountingMemoryCacheEntry.checkArgument(type != 0);
        return new MediaResult(type, SystemClock.elapsedRealtime(), metadata, (Object)null, 4);
    }

    private MediaResult(int index, long timestamp, MediaLibraryService.LibraryParams metadata, V value, int valueType) {
        this.index = index;
        this.timestamp = timestamp;
        this.metadata = metadata;
        this.value = value;
        this.valueType = valueType;
    }

    /**
     * An item must have a non-empty mediaId and explicit isBrowsable and isPlayable flags,
     * otherwise the check helpers throw.
     */
    private static void validateItem(MediaItem mediaItem) {
        CountingMemoryCacheEntry.checkNotEmpty(mediaItem.mediaId, "mediaId must not be empty");
        CountingMemoryCacheEntry.checkArgument(mediaItem.mediaMetadata.isBrowsable != null, "mediaMetadata must specify isBrowsable");
        CountingMemoryCacheEntry.checkArgument(mediaItem.mediaMetadata.isPlayable != null, "mediaMetadata must specify isPlayable");
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyIndex, this.index);
        bundle.putLong(keyTimestamp, this.timestamp);
        // When metadata is null the key is left out, and decoding reads the missing key back as
        // null.
        if (this.metadata != null) {
            bundle.putBundle(keyMetadata, this.metadata.toBundle());
        }

        // The type is written even when there is no value, so the decoder can still apply its type
        // filter.
        bundle.putInt(keyValueType, this.valueType);
        if (this.value == null) {
            return bundle;
        } else {
            switch(this.valueType) {
                case 1:
                case 4:
                    // A value-less type that still carries a value is an inconsistent state and is
                    // rejected with IllegalStateException.
                    throw new IllegalStateException();
                case 2:
                    bundle.putBundle(keyValue, ((MediaItem)this.value).toBundle());
                    break;
                case 3:
                    // The list is turned into a bundle list and wrapped in a binder object. The
                    // decoder unwraps it with asBundleList.
                    BinderBundleHelper.putBinder(bundle, keyValue, new AntChannelCommunicatorAidl(BundleLists.toBundleList((com.google.common.collect.ImmutableList)this.value)));
                    break;
                default:
                    break;
            }

            return bundle;
        }
    }

    private static MediaResult<Void> fromBundleVoid(Bundle bundle) {
        return (MediaResult<Void>) fromBundleUntyped(bundle);
    }

    private static MediaResult<MediaItem> fromBundleMedia(Bundle bundle) {
        return (MediaResult<MediaItem>) fromBundleInternal(bundle, 2);
    }

    private static MediaResult<com.google.common.collect.ImmutableList<MediaItem>> fromBundleList(Bundle bundle) {
        return (MediaResult<com.google.common.collect.ImmutableList<MediaItem>>) fromBundleInternal(bundle, 3);
    }

    private static MediaResult<?> fromBundleUntyped(Bundle bundle) {
        return fromBundleInternal(bundle, (Integer)null);
    }

    /**
     * A null typeFilter accepts any stored type. A filter of 2 or 3 requires the stored type to
     * match. A missing index decodes as 0.
     */
    private static MediaResult<?> fromBundleInternal(Bundle bundle, Integer typeFilter) {
        int index = bundle.getInt(keyIndex, 0);
        long timestamp = bundle.getLong(keyTimestamp, SystemClock.elapsedRealtime());
        Bundle metadataBundle = bundle.getBundle(keyMetadata);
        MediaLibraryService.LibraryParams metadata = metadataBundle == null ? null : MediaLibraryService.LibraryParams.CREATOR.fromBundle(metadataBundle);
        // When the type key is missing, getInt returns 0, which lands in the default branch and
        // throws.
        int valueType = bundle.getInt(keyValueType);
        Object value = null;
        switch(valueType) {
            case 1:
            case 4:
                break;
            case 2:
                // For example, a bundle written with type 3 and read through CREATOR_MEDIA fails
                // this check.
                CountingMemoryCacheEntry.checkState(typeFilter == null || typeFilter == 2);
                Bundle objectBundle = bundle.getBundle(keyValue);
                // A missing value key leaves the value null instead of failing the decode.
                if (objectBundle != null) {
                    value = MediaItem.CREATOR.fromBundle(objectBundle);
                }
                break;
            case 3:
                CountingMemoryCacheEntry.checkState(typeFilter == null || typeFilter == 3);
                IBinder binder = BinderBundleHelper.getBinder(bundle, keyValue);
                if (binder != null) {
                    value = BundleLists.fromBundleList(MediaItem.CREATOR, AntChannelCommunicatorAidl.asBundleList(binder));
                }
                break;
            default:
                throw new IllegalStateException();
        }

        return new MediaResult(index, timestamp, metadata, value, valueType);
    }

    static {
        // The creators are method references to the private decoders, bound once when the class
        // loads.
        BundleConvertible.Creator<MediaResult<Void>> voidCreator = MediaResult::fromBundleVoid;
        CREATOR_VOID = voidCreator;
        CREATOR_MEDIA = MediaResult::fromBundleMedia;
        CREATOR_LIST = MediaResult::fromBundleList;
        CREATOR_UNTYPED = MediaResult::fromBundleUntyped;
    }
}
