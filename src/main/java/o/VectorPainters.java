/*
 * Builds a painter from a vector object inside a Compose composition and keeps it across
 * recompositions until its key or the density changes. rememberVectorPainter reads the current
 * density, then, inside a remember group, copies the vector's group tree with fillGroup and passes
 * it to createPainter. createPainter works out the size, the viewport size, an optional filter,
 * the label and a flag, and configurePainter sets them on a new painter.
 */
package o;

import androidx.compose.runtime.Composer;

public final class VectorPainters {
    public static final ChallengeCardEpoxyModelExternalSyntheticLambda0 rememberVectorPainter(setScrollState vector, Composer composer, int i) {
        ChallengeCardEpoxyModelExternalSyntheticLambda0 painter;
        // Starts a group keyed by 1413834416. The second composer.ChannelKtcollect1() call at the
        // end closes it, after the first of those calls has closed the inner remember group.
        composer.findIgnoreUnknownProperties(1413834416);
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C(rememberVectorPainter)169@6989L7,170@7008L232:VectorPainter.kt#huu6hf");
        // The start event here and the end event below are each recorded only when this check
        // returns true.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(1413834416, i, -1, "androidx.compose.ui.graphics.vector.rememberVectorPainter (VectorPainter.kt:168)");
        }
        getBillingOrBuilder<getCreationStackBottomkotlinx_coroutines_core> localDensity = (getBillingOrBuilder) copyInto_sIZ3KeM.findIgnoreUnknownProperties();
        UndispatchedMarker.setIconSize(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        // Reads the density composition local at this point in the tree; packSize later applies it
        // to the vector's two dimensions.
        Object current = composer.BuiltInFictitiousFunctionClassFactory(localDensity);
        UndispatchedMarker.ProtoBufTypeBuilder(composer);
        getCreationStackBottomkotlinx_coroutines_core density = (getCreationStackBottomkotlinx_coroutines_core) current;
        int key = vector.BuiltInFictitiousFunctionClassFactory();
        composer.findIgnoreUnknownProperties(511388516);
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(remember)P(1,2):Composables.kt#9igjgp");
        // The non-short-circuit | runs both checks on every pass, so the key and the density are
        // each compared and stored even when the key has already changed.
        boolean changed = composer.ProtoBufTypeBuilder(Integer.valueOf(key)) | composer.ProtoBufTypeBuilder(density);
        Object cached = composer.ClassifierNamePolicySHORT();
        // The painter is rebuilt only when the key or the density changed or nothing is cached yet.
        if (changed || cached == Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            ShareDialogCameraEffectHandler root = new ShareDialogCameraEffectHandler();
            // The root group is filled from the vector's top-level group before the painter is
            // created, so the painter receives the complete tree.
            fillGroup(root, vector.buildTransitiondefault());
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            cached = createPainter(density, vector, root);
            // Storing the new painter in the composer lets later passes reuse it for as long as
            // neither value changes.
            composer.accessgetALLcp(cached);
        }
        composer.ChannelKtcollect1();
        painter = (ChallengeCardEpoxyModelExternalSyntheticLambda0) cached;
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner();
        }
        composer.ChannelKtcollect1();
        return painter;
    }

    private static final long packSize(getCreationStackBottomkotlinx_coroutines_core density, float f, float f2) {
        // Both dimensions go through density.ProtoBufTypeBuilder and are then packed into one long
        // by the same helper that resolveSize uses.
        return RemoveScheduledClassDelegateExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory(density.ProtoBufTypeBuilder(f), density.ProtoBufTypeBuilder(f2));
    }

    // NaN dimensions fall back to the matching dimension of the given size.
    private static final long resolveSize(long size, float f, float f2) {
        // For example, a NaN first value with a real second value keeps the second and takes the
        // first from size through TilesetDescriptorOptions1.setIconSize.
        return RemoveScheduledClassDelegateExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory(Float.isNaN(f) ? TilesetDescriptorOptions1.setIconSize(size) : f, Float.isNaN(f2) ? TilesetDescriptorOptions1.findIgnoreUnknownProperties(size) : f2);
    }

    private static final MultiFieldValueClassRepresentation filterOrNull(long value, int mode) {
        // A value equal to createAnimationBackend.setIconSize.ChannelKtcollect1() yields null,
        // which then becomes the painter's filter; any other value is combined with mode.
        if (value != createAnimationBackend.setIconSize.ChannelKtcollect1()) {
            return MultiFieldValueClassRepresentation.accessgetALLcp.findIgnoreUnknownProperties(value, mode);
        }
        return null;
    }

    public static final ChallengeCardEpoxyModelExternalSyntheticLambda0 configurePainter(ChallengeCardEpoxyModelExternalSyntheticLambda0 painter, long size, long viewportSize, String label, MultiFieldValueClassRepresentation filter, boolean flag) {
        // All five settings are applied to the painter passed in, and that same painter is
        // returned, so createPainter can construct and configure it in one expression.
        painter.accessgetALLcp(size);
        painter.findIgnoreUnknownProperties(flag);
        painter.accessgetALLcp(filter);
        painter.ProtoBufTypeBuilder(viewportSize);
        painter.accessgetALLcp(label);
        return painter;
    }

    public static final ChallengeCardEpoxyModelExternalSyntheticLambda0 createPainter(getCreationStackBottomkotlinx_coroutines_core density, setScrollState vector, ShareDialogCameraEffectHandler root) {
        long size = packSize(density, vector.setIconSize(), vector.accessgetALLcp());
        // The viewport takes two further values from the vector; any NaN among them is replaced by
        // the matching part of the size just computed from density.
        long viewportSize = resolveSize(size, vector.scheduleImpl(), vector.OverwritingInputMerger());
        // The filter comes from two vector values through filterOrNull, so it may be null.
        return configurePainter(new ChallengeCardEpoxyModelExternalSyntheticLambda0(root), size, viewportSize, vector.getCertificatePinner(), filterOrNull(vector.ChannelKtcollect1(), vector.getPurchaseDetailsMap()), vector.ProtoBufTypeBuilder());
    }

    // Copies every child of the source group into the target, descending into nested groups.
    public static final ShareDialogCameraEffectHandler fillGroup(ShareDialogCameraEffectHandler target, putContext source) {
        // Children are visited by index, and each converted child is stored in target at that same
        // index, so the order matches the source. Children of any other type are skipped, and
        // nothing is stored at their index.
        int purchaseDetailsMap = source.getPurchaseDetailsMap();
        for (int i = 0; i < purchaseDetailsMap; i++) {
            setDrawValueAboveBar child = source.findIgnoreUnknownProperties(i);
            // A child of this type becomes a RenderedQueryGeometryType that carries fourteen
            // values read from the child.
            if (child instanceof MembershipSettingsFragmentViewModelLaunchStateDeepLinkToTierSelectionCreator) {
                RenderedQueryGeometryType component = new RenderedQueryGeometryType();
                MembershipSettingsFragmentViewModelLaunchStateDeepLinkToTierSelectionCreator path = (MembershipSettingsFragmentViewModelLaunchStateDeepLinkToTierSelectionCreator) child;
                component.findIgnoreUnknownProperties(path.accessgetALLcp());
                component.findIgnoreUnknownProperties(path.BuiltInFictitiousFunctionClassFactory());
                component.accessgetALLcp(path.findIgnoreUnknownProperties());
                component.BuiltInFictitiousFunctionClassFactory(path.setIconSize());
                component.accessgetALLcp(path.ProtoBufTypeBuilder());
                component.accessgetALLcp(path.getCertificatePinner());
                component.BuiltInFictitiousFunctionClassFactory(path.getPurchaseDetailsMap());
                component.setIconSize(path.accessconstructMessage());
                component.ProtoBufTypeBuilder(path.buildTransitiondefault());
                component.setIconSize(path.ChannelKtcollect1());
                component.findIgnoreUnknownProperties(path.OverwritingInputMerger());
                component.OverwritingInputMerger(path.ViewportPluginDefaultImpls());
                component.ProtoBufTypeBuilder(path.scheduleImpl());
                component.getPurchaseDetailsMap(path.updateHead());
                target.findIgnoreUnknownProperties(i, component);
            } else if (child instanceof putContext) {
                // A nested group gets a new ShareDialogCameraEffectHandler with nine group values
                // copied. The method then recurses, so the whole subtree is filled before it is
                // placed in target, and the recursion goes as deep as the groups are nested.
                ShareDialogCameraEffectHandler childTarget = new ShareDialogCameraEffectHandler();
                putContext childSource = (putContext) child;
                childTarget.accessgetALLcp(childSource.setIconSize());
                childTarget.ProtoBufTypeBuilder(childSource.findIgnoreUnknownProperties());
                childTarget.accessgetALLcp(childSource.OverwritingInputMerger());
                childTarget.setIconSize(childSource.ChannelKtcollect1());
                childTarget.OverwritingInputMerger(childSource.buildTransitiondefault());
                childTarget.ChannelKtcollect1(childSource.getCertificatePinner());
                childTarget.findIgnoreUnknownProperties(childSource.BuiltInFictitiousFunctionClassFactory());
                childTarget.BuiltInFictitiousFunctionClassFactory(childSource.accessgetALLcp());
                childTarget.accessgetALLcp(childSource.ProtoBufTypeBuilder());
                fillGroup(childTarget, childSource);
                target.findIgnoreUnknownProperties(i, childTarget);
            }
        }
        // Returning target allows chaining; rememberVectorPainter ignores the return value and
        // uses root directly.
        return target;
    }
}
