/*
 * Hosts Compose content inside a view: setContent finds or creates an AndroidComposeView child,
 * then setContentInternal builds a composition and attaches content through a
 * ViewWrappedComposition kept in a view tag. provideFactory builds a subcomposition over a
 * ChainNode instead, without touching any view. Both paths use a ControllerSessionWrapper as the
 * node applier.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Collections;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class ComposeWrapper {
    /**
     * Width and height of -2 equal ViewGroup.LayoutParams.WRAP_CONTENT, so the inner view is sized
     * to its content.
     */
    private static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    /**
     * No view is involved here; the applier wraps the given ChainNode directly.
     */
    public static final SubcompositionHandle provideFactory(ChainNode chainNode, CompositionParent parent) {
        return CompositionFactory.newSubcomposition((NodeApplier) new ControllerSessionWrapper(chainNode), parent);
    }

    public static final ContentComposition setContent(androidx.compose.ui.platform.AbstractComposeView abstractComposeView, CompositionParent parent, Function2<? super ContentComposer, ? super Integer, kotlin.Unit> function2) {
        AndroidComposeView androidComposeView;
        // Runs before any view or composition is created on this path.
        ComposeStarter.INSTANCE.ensureStarted();
        // Only the first child is checked; if it is another view type, a new AndroidComposeView is
        // added beside it.
        if (abstractComposeView.getChildCount() > 0) {
            View childAt = abstractComposeView.getChildAt(0);
            androidComposeView = childAt instanceof AndroidComposeView ? (AndroidComposeView) childAt : null;
        } else {
            abstractComposeView.removeAllViews();
            androidComposeView = null;
        }
        if (androidComposeView == null) {
            AndroidComposeView newView = new AndroidComposeView(abstractComposeView.getContext(), parent.getEffectContext());
            // The view returned by yK_() is added to the host, not newView itself.
            abstractComposeView.addView(newView.yK_(), WRAP_CONTENT_PARAMS);
            androidComposeView = newView;
        }
        return setContentInternal(androidComposeView, parent, function2);
    }

    private static final ContentComposition setContentInternal(AndroidComposeView androidComposeView, CompositionParent parent, Function2<? super ContentComposer, ? super Integer, kotlin.Unit> function2) {
        // Inspection tooling gets a weakly held set stored on the view.
        if (InspectionSettings.isInspectionEnabled() && androidComposeView.getTag(UiResources.id.inspection_slot_table_set) == null) {
            androidComposeView.setTag(UiResources.id.inspection_slot_table_set, Collections.newSetFromMap(new WeakHashMap()));
        }
        ContentComposition composition = CompositionFactory.newComposition((NodeApplier) new ControllerSessionWrapper(androidComposeView.LocationPuck3DCreator()), parent);
        // The wrapper is stored as a tag on yK_(), so a later call on the same view reuses the
        // first wrapper and only replaces its content.
        Object tag = androidComposeView.yK_().getTag(UiResources.id.wrapped_composition_tag);
        ViewWrappedComposition wrapped = tag instanceof ViewWrappedComposition ? (ViewWrappedComposition) tag : null;
        if (wrapped == null) {
            wrapped = new ViewWrappedComposition(androidComposeView, composition);
            androidComposeView.yK_().setTag(UiResources.id.wrapped_composition_tag, wrapped);
        }
        wrapped.setContent(function2);
        return (ContentComposition) wrapped;
    }
}
