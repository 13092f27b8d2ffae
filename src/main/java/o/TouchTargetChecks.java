/*
 * Classifies touch targets by their head, purchase and channel flags, and tests them against
 * bounds. Several predicates combine the three flags. The helper computeSize packs size with
 * padded size through PackedFloats, and it yields UNSPECIFIED for head targets unless told to
 * ignore that flag; the size getters and isOutside build on it. The bounds checks compare the two
 * floats from getSize to a width and height, optionally widened by extended touch padding.
 */
package o;

import kotlin.ReplaceWith;

public final class TouchTargetChecks {
    public static final boolean isChannelOnly(TouchTarget touchTarget) {
        // True only for a channel target that is neither head nor purchase; x ^ true is the same
        // as !x.
        return (touchTarget.isHead() ^ true) && (touchTarget.isPurchase() ^ true) && touchTarget.isChannel();
    }

    public static final boolean isChannelWithoutPurchase(TouchTarget touchTarget) {
        // Same as isChannelOnly, except that the head flag is ignored.
        return (touchTarget.isPurchase() ^ true) && touchTarget.isChannel();
    }

    public static final boolean isPurchaseOnly(TouchTarget touchTarget) {
        // True only for a purchase target that is neither head nor channel.
        return ((touchTarget.isHead() ^ true) && touchTarget.isPurchase()) && (touchTarget.isChannel() ^ true);
    }

    public static final boolean isPurchaseNotChannel(TouchTarget touchTarget) {
        // Same as isPurchaseOnly, except that the head flag is ignored.
        return touchTarget.isPurchase() && (touchTarget.isChannel() ^ true);
    }

    private static final long computeSize(TouchTarget touchTarget, boolean ignoreHead) {
        long paddedSize = touchTarget.getPaddedSize();
        long touchSize = PackedFloats.pack(touchTarget.getSize(), paddedSize);
        // With ignoreHead set, the packed pair is always returned; otherwise a head target gets
        // UNSPECIFIED in its place.
        return (ignoreHead || !touchTarget.isHead()) ? touchSize : PackedFloats.Companion.getUNSPECIFIED();
    }

    public static final boolean isOutside(TouchTarget touchTarget) {
        // Since ignoreHead is true here, the head flag plays no part; this is false only when the
        // packed pair itself equals UNSPECIFIED.
        return !PackedFloats.isEqual(computeSize(touchTarget, true), PackedFloats.Companion.getUNSPECIFIED());
    }

    public static final long getTouchSize(TouchTarget touchTarget) {
        // Passes false, so a head target reports UNSPECIFIED instead of a size.
        return computeSize(touchTarget, false);
    }

    public static final long getPaddedTouchSize(TouchTarget touchTarget) {
        return computeSize(touchTarget, true);
    }

    @kotlin.Deprecated(message = "Use isOutOfBounds() that supports minimum touch target", replaceWith = @ReplaceWith(expression = "this.isOutOfBounds(size, extendedTouchPadding)", imports = {}))
    public static final boolean isOutOfBounds(TouchTarget touchTarget, long size) {
        long touchSize = touchTarget.getSize();
        float centerX = PackedFloats.getFirst(touchSize);
        float centerY = PackedFloats.getSecond(touchSize);
        int width = IntSizeUnpacker.getWidth(size);
        int height = IntSizeUnpacker.getHeight(size);
        // The bounds are inclusive. With a width of 100, an x of 100 is inside, while an x of
        // 100.5 or -0.1 is outside.
        if (centerX < 0.0f || centerX > ((float) width) || centerY < 0.0f || centerY > ((float) height)) {
            return true;
        }
        return false;
    }

    public static final boolean isOutOfBoundsPadded(TouchTarget touchTarget, long size, long extendedTouchPadding) {
        int index = touchTarget.getIndex();
        // Dispatch decides from the target's index whether padding applies; when it returns false,
        // the unpadded check above is used.
        Object dispatch = Decryptor.dispatch(new Object[]{Integer.valueOf(index), Integer.valueOf(Decryptor.counter.getCount())}, 623905917, -623905917, index);
        if (!(Boolean) dispatch) {
            return isOutOfBounds(touchTarget, size);
        }
        long touchSize = touchTarget.getSize();
        float centerX = PackedFloats.getFirst(touchSize);
        float centerY = PackedFloats.getSecond(touchSize);
        // Padding widens each side. With a width of 100 and horizontal padding of 8, x values from
        // -8 to 108 count as inside.
        float left = -SizeUnpacker.getWidth(extendedTouchPadding);
        float right = ((float) IntSizeUnpacker.getWidth(size)) + SizeUnpacker.getWidth(extendedTouchPadding);
        float top = -SizeUnpacker.getHeight(extendedTouchPadding);
        float bottom = ((float) IntSizeUnpacker.getHeight(size)) + SizeUnpacker.getHeight(extendedTouchPadding);
        if (centerX < left || centerX > right || centerY < top || centerY > bottom) {
            return true;
        }
        return false;
    }
}
