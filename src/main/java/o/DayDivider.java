/*
 * Draws a brush-described fill into a setDisplayedValues scope, either over a size (draw) or along
 * a path (drawPath). Each entry point branches on three Consumer variants. A bounds variant is
 * drawn from a packed size and position. A rounded variant is drawn from its line style's geometry
 * and radius unless it carries a shader. The shader variant shares its final route with a rounded
 * brush that has one. The Defaults variants fill in mask-selected arguments before delegating, and
 * isSameColor checks whether four values of a removeViews agree.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class DayDivider {
    /**
     * The result comes from sameComponents alone.
     */
    public static final boolean isSameColor(removeViews $this$isSameColor) {
        return sameComponents($this$isSameColor);
    }

    public static final void draw(setDisplayedValues scope, Consumer brush, long size, float alpha, createAnnotationInstancelambda3 colorFilter, MultiFieldValueClassRepresentation representation, int blendMode) {
        // The bounds variant's object is reduced to one packed size and one packed position, and
        // no shader lookup happens.
        if (brush instanceof Consumer.findIgnoreUnknownProperties) {
            copyInto_FUQE5sAdefault bounds = ((Consumer.findIgnoreUnknownProperties) brush).findIgnoreUnknownProperties();
            scope.BuiltInFictitiousFunctionClassFactory(size, packedSize(bounds), packedPosition(bounds), alpha, colorFilter, representation, blendMode);
            return;
        }
        setCloseIconResource shader;
        if (brush instanceof Consumer.setIconSize) {
            Consumer.setIconSize rounded = (Consumer.setIconSize) brush;
            shader = rounded.ProtoBufTypeBuilder();
            // A rounded brush that carries a shader skips this block and falls through to the
            // shader draw at the end, the same route the shader variant takes.
            if (shader == null) {
                removeViews lineStyle = rounded.accessgetALLcp();
                // The radius is the first component of the line style's setIconSize value.
                float radius = ConfigParser.BuiltInFictitiousFunctionClassFactory(lineStyle.setIconSize());
                // This scope call takes colorFilter before alpha, unlike the other calls in this
                // method, so keep that order when editing.
                scope.findIgnoreUnknownProperties(size, packedShapeSize(lineStyle), packedShapePosition(lineStyle), NullsFirstOrdering.BuiltInFictitiousFunctionClassFactory(radius, 0.0f, 2, null), colorFilter, alpha, representation, blendMode);
                return;
            }
        } else if (brush instanceof Consumer.BuiltInFictitiousFunctionClassFactory) {
            shader = ((Consumer.BuiltInFictitiousFunctionClassFactory) brush).accessgetALLcp();
        } else {
            // Any other Consumer subtype is rejected with an exception rather than silently
            // skipped.
            throw new NoWhenBranchMatchedException();
        }
        scope.findIgnoreUnknownProperties(shader, size, alpha, colorFilter, representation, blendMode);
    }

    public static void drawDefaults(setDisplayedValues scope, Consumer brush, long size, float alpha, createAnnotationInstancelambda3 colorFilter, MultiFieldValueClassRepresentation representation, int blendMode, int mask, Object unused) {
        // Bits 1 and 2 are never tested, so brush and size are always used as given, and the final
        // parameter is ignored. With mask 36 (32 + 4), alpha becomes 1.0 and blendMode becomes the
        // scope default, while filter and style pass through.
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        createAnnotationInstancelambda3 filter = (mask & 8) != 0 ? createAnnotationInstancelambda2.INSTANCE : colorFilter;
        // Bit 16 clears the style to null rather than picking a default object.
        MultiFieldValueClassRepresentation style = (mask & 16) != 0 ? null : representation;
        if ((mask & 32) != 0) {
            blendMode = setDisplayedValues.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory();
        }
        draw(scope, brush, size, alpha, filter, style, blendMode);
    }

    /**
     * Uses the same three-way branching as draw, with a path in place of size, and each branch
     * calls the scope methods that take a path.
     */
    public static final void drawPath(setDisplayedValues scope, Consumer brush, SerializationException path, float alpha, createAnnotationInstancelambda3 colorFilter, MultiFieldValueClassRepresentation representation, int blendMode) {
        if (brush instanceof Consumer.findIgnoreUnknownProperties) {
            copyInto_FUQE5sAdefault bounds = ((Consumer.findIgnoreUnknownProperties) brush).findIgnoreUnknownProperties();
            scope.BuiltInFictitiousFunctionClassFactory(path, packedSize(bounds), packedPosition(bounds), alpha, colorFilter, representation, blendMode);
            return;
        }
        setCloseIconResource shader;
        if (brush instanceof Consumer.setIconSize) {
            Consumer.setIconSize rounded = (Consumer.setIconSize) brush;
            shader = rounded.ProtoBufTypeBuilder();
            if (shader == null) {
                removeViews lineStyle = rounded.accessgetALLcp();
                float radius = ConfigParser.BuiltInFictitiousFunctionClassFactory(lineStyle.setIconSize());
                // As in draw, the no-shader rounded call places alpha before colorFilter in a
                // different slot than the other calls.
                scope.setIconSize(path, packedShapeSize(lineStyle), packedShapePosition(lineStyle), NullsFirstOrdering.BuiltInFictitiousFunctionClassFactory(radius, 0.0f, 2, null), alpha, colorFilter, representation, blendMode);
                return;
            }
        } else if (brush instanceof Consumer.BuiltInFictitiousFunctionClassFactory) {
            shader = ((Consumer.BuiltInFictitiousFunctionClassFactory) brush).accessgetALLcp();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        scope.accessgetALLcp(shader, path, alpha, colorFilter, representation, blendMode);
    }

    public static void drawPathDefaults(setDisplayedValues scope, Consumer brush, SerializationException path, float alpha, createAnnotationInstancelambda3 colorFilter, MultiFieldValueClassRepresentation representation, int blendMode, int mask, Object unused) {
        // Uses the same mask bits as drawDefaults: 4 for alpha, 8 for filter, 16 for style and 32
        // for blend mode.
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        createAnnotationInstancelambda3 filter = (mask & 8) != 0 ? createAnnotationInstancelambda2.INSTANCE : colorFilter;
        MultiFieldValueClassRepresentation style = (mask & 16) != 0 ? null : representation;
        if ((mask & 32) != 0) {
            blendMode = setDisplayedValues.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory();
        }
        drawPath(scope, brush, path, alpha, filter, style, blendMode);
    }

    /**
     * Packs two values of the bounds into one long through getHeartRateBpm.setIconSize.
     * packedPosition uses a different packer for its pair.
     */
    private static final long packedSize(copyInto_FUQE5sAdefault $this$packedSize) {
        return getHeartRateBpm.setIconSize($this$packedSize.ChannelKtcollect1(), $this$packedSize.getPurchaseDetailsMap());
    }

    private static final long packedPosition(copyInto_FUQE5sAdefault $this$packedPosition) {
        return RemoveScheduledClassDelegateExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory($this$packedPosition.updateHead(), $this$packedPosition.ProtoBufTypeBuilder());
    }

    private static final long packedShapeSize(removeViews $this$packedShapeSize) {
        return getHeartRateBpm.setIconSize($this$packedShapeSize.accessgetALLcp(), $this$packedShapeSize.OverwritingInputMerger());
    }

    /**
     * Position reads ChannelKtcollect1 and ProtoBufTypeBuilder of the line style, while
     * packedShapeSize reads accessgetALLcp and OverwritingInputMerger.
     */
    private static final long packedShapePosition(removeViews $this$packedShapePosition) {
        return RemoveScheduledClassDelegateExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory($this$packedShapePosition.ChannelKtcollect1(), $this$packedShapePosition.ProtoBufTypeBuilder());
    }

    private static final boolean sameComponents(removeViews $this$sameComponents) {
        boolean allEqual = true;
        // Chained exact == comparisons with no tolerance: xEqual holds only when all four first
        // components match, so first components of 2, 2, 2, 3 fail at the last pair. yEqual
        // applies the same rule to the second components.
        boolean xEqual = ConfigParser.BuiltInFictitiousFunctionClassFactory($this$sameComponents.setIconSize()) == ConfigParser.BuiltInFictitiousFunctionClassFactory($this$sameComponents.BuiltInFictitiousFunctionClassFactory()) && ConfigParser.BuiltInFictitiousFunctionClassFactory($this$sameComponents.BuiltInFictitiousFunctionClassFactory()) == ConfigParser.BuiltInFictitiousFunctionClassFactory($this$sameComponents.buildTransitiondefault()) && ConfigParser.BuiltInFictitiousFunctionClassFactory($this$sameComponents.buildTransitiondefault()) == ConfigParser.BuiltInFictitiousFunctionClassFactory($this$sameComponents.getCertificatePinner());
        boolean yEqual = ConfigParser.accessgetALLcp($this$sameComponents.setIconSize()) == ConfigParser.accessgetALLcp($this$sameComponents.BuiltInFictitiousFunctionClassFactory()) && ConfigParser.accessgetALLcp($this$sameComponents.BuiltInFictitiousFunctionClassFactory()) == ConfigParser.accessgetALLcp($this$sameComponents.buildTransitiondefault()) && ConfigParser.accessgetALLcp($this$sameComponents.buildTransitiondefault()) == ConfigParser.accessgetALLcp($this$sameComponents.getCertificatePinner());
        if (!(xEqual && yEqual)) {
            allEqual = false;
        }
        return allEqual;
    }
}
