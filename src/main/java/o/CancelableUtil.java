package o;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.SizeAnimationModifierElement;
import kotlin.jvm.functions.Function2;

public final class CancelableUtil {
    /**
     * Sentinel meaning no size is set yet: both dimensions are Integer.MIN_VALUE, packed into one
     * long.
     */
    private static final long UNSET = PackedSizes.pack(Integer.MIN_VALUE, Integer.MIN_VALUE);

    /**
     * Bit 1 of i replaces animSpec with a default, and bit 2 replaces function2 with null. For
     * example, i = 3 replaces both, and i = 0 keeps both caller values.
     */
    public static Modifier createDefault$default(Modifier uiModifier, AnimSpec animSpec, Function2 function2, int i, Object obj) {
        if ((i & 1) != 0) {
            animSpec = (AnimSpec) AdditionalClassPartsProvider.setIconSize(0.0f, 400.0f, null, 5, null);
        }
        if ((i & 2) != 0) {
            function2 = null;
        }
        return create(uiModifier, animSpec, function2);
    }

    public static final Modifier create(Modifier uiModifier, AnimSpec<PackedSize> animSpec, Function2<? super PackedSize, ? super PackedSize, kotlin.Unit> function2) {
        // Clipping comes before the size-animation element in the combined modifier.
        return ClipModifiers.clipToBounds(uiModifier).combine((Modifier) new SizeAnimationModifierElement(animSpec, function2));
    }

    public static final boolean isNotUnset(long j) {
        return !PackedSize.equalsPacked(j, UNSET);
    }

    public static final long getUnset() {
        return UNSET;
    }
}
