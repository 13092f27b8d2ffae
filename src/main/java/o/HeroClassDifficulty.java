/*
 * Offers one helper that attaches a custom measuring lambda to a Compose Modifier by wrapping it
 * in a LayoutElement.
 */
package o;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class HeroClassDifficulty {

    public static final Modifier applyLayout(Modifier modifier, Function3<? super LayoutMeasureContext, ? super FillExtrusionLayer, ? super ComposeArgs, ? extends LayoutMeasureResult> onMeasure) {
        return modifier.chain((Modifier) new androidx.compose.ui.layout.LayoutElement(onMeasure));
    }
}
