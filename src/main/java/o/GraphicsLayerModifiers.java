/*
 * Builds Compose graphics-layer modifiers. value appends a GraphicsLayerElement carrying all
 * seventeen parameters to the given modifier. valueWithDefaults first swaps in defaults chosen by
 * a bit mask, then calls value. applyBlock appends a BlockGraphicsLayerElement that runs the given
 * lambda. withDebugLayer adds an all-default layer only while LayerDebug.isEnabled() is true and
 * otherwise returns the modifier unchanged.
 */
package o;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.BlockGraphicsLayerElement;
import androidx.compose.ui.graphics.GraphicsLayerElement;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerModifiers {
    // Each set bit of the mask replaces the matching argument with its default value.
    public static Modifier valueWithDefaults(Modifier modifier, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, long j, LayerShape shape, boolean z, LayerRenderEffect renderEffect, long j2, long j3, int i, int i2, Object obj) {
        // Bits 0 to 2 give 1.0f, bits 3 to 8 give 0.0f, bit 9 gives 8.0f, and bits 10 to 16 give
        // the named defaults, false or null. For example, i2 = 1 replaces only f with 1.0f.
        return value(modifier, (i2 & 1) == 0 ? f : 1.0f, (i2 & 2) != 0 ? 1.0f : f2, (i2 & 4) == 0 ? f3 : 1.0f, (i2 & 8) != 0 ? 0.0f : f4, (i2 & 16) != 0 ? 0.0f : f5, (i2 & 32) != 0 ? 0.0f : f6, (i2 & 64) != 0 ? 0.0f : f7, (i2 & 128) != 0 ? 0.0f : f8, (i2 & 256) != 0 ? 0.0f : f9, (i2 & 512) == 0 ? f10 : 8.0f, (i2 & 1024) != 0 ? LayerTransformOrigin.Companion.getDefault() : j, (i2 & 2048) != 0 ? LayerShapes.getDefault() : shape, (i2 & 4096) != 0 ? false : z, (i2 & 8192) != 0 ? null : renderEffect, (i2 & 16384) != 0 ? LayerShadowColors.getDefault() : j2, (i2 & 32768) != 0 ? LayerShadowColors.getDefault() : j3, (i2 & 65536) != 0 ? LayerCompositingStrategy.Companion.getDefault() : i);
    }

    public static final Modifier value(Modifier modifier, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, long j, LayerShape shape, boolean z, LayerRenderEffect renderEffect, long j2, long j3, int i) {
        return modifier.then((Modifier) new GraphicsLayerElement(f, f2, f3, f4, f5, f6, f7, f8, f9, f10, j, shape, z, renderEffect, j2, j3, i, null));
    }

    public static final Modifier applyBlock(Modifier modifier, Function1<? super LayerScope, kotlin.Unit> function1) {
        return modifier.then((Modifier) new BlockGraphicsLayerElement(function1));
    }

    public static final Modifier withDebugLayer(Modifier modifier) {
        if (LayerDebug.isEnabled()) {
            // The mask 131071 is 2^17 - 1, which sets bits 0 to 16, so all seventeen values become
            // defaults and the zeros passed here are ignored.
            return modifier.then(valueWithDefaults((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, null, 0L, 0L, 0, 131071, null));
        }
        return modifier;
    }
}
