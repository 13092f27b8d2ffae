package o;

import kotlin.jvm.functions.Function3;

public final class HeroClassDifficulty {

    /**
     * Appends a LayoutElement that wraps onMeasure after the modifiers already in the chain.
     */
    public static final UiModifier applyLayout(UiModifier modifier, Function3<? super LayoutMeasureContext, ? super FillExtrusionLayer, ? super ComposeArgs, ? extends LayoutMeasureResult> onMeasure) {
        return modifier.chain((UiModifier) new androidx.compose.ui.layout.LayoutElement(onMeasure));
    }
}
