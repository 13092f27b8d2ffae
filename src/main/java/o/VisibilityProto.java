/*
 * Static helpers that resolve their arguments through TargetResolver.setIconSize or
 * FlagLookup.setIconSize, and either act on the result or report on it.
 */
package o;

public final class VisibilityProto {
    /**
     * The argument is cast to getAvailableLocales, so it must also be one or a ClassCastException
     * follows.
     */
    public static final void apply(TypeUtilsSpecialType typeUtilsSpecialType) {
        TargetResolver.setIconSize((getAvailableLocales) typeUtilsSpecialType).TypeProjectionImpl();
    }

    /**
     * True only when FlagLookup returns non-null for the argument paired with
     * fork.INSTANCE.ChannelKtcollect1().
     */
    public static final boolean hasChannel(makeExtensionsImmutable immutable) {
        return FlagLookup.setIconSize(immutable, fork.INSTANCE.ChannelKtcollect1()) != null;
    }

    /**
     * Returns the default value when hasFeature is false. Otherwise z chooses between
     * computeHorizontalScrollRange on the resolved value and passing it through requestSetVolume;
     * both paths resolve with KindMask.ProtoBufTypeBuilder(8).
     */
    public static final copyInto_FUQE5sAdefault resolve(validateCustomAction.findIgnoreUnknownProperties properties, boolean z) {
        if (!properties.SubSequence().hasFeature()) {
            return copyInto_FUQE5sAdefault.setIconSize.BuiltInFictitiousFunctionClassFactory();
        }
        if (z) {
            return TargetResolver.setIconSize((getAvailableLocales) properties, KindMask.ProtoBufTypeBuilder(8)).computeHorizontalScrollRange();
        }
        return requestSetVolume.ProtoBufTypeBuilder((BuilderInference) TargetResolver.setIconSize((getAvailableLocales) properties, KindMask.ProtoBufTypeBuilder(8)));
    }
}
