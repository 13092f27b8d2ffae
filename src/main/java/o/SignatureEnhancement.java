/*
 * Helpers that extend a validateCustomAction by wrapping a drawing lambda in a Compose draw
 * element and passing it to the receiver's setIconSize, returning whatever that call yields;
 * wrapCache instead builds a getPatchLevel around a new TypeAliasExpansionReportStrategy.
 */
package o;

import androidx.compose.ui.draw.DrawBehindElement;
import androidx.compose.ui.draw.DrawWithCacheElement;
import androidx.compose.ui.draw.DrawWithContentElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignatureEnhancement {
    public static final validateCustomAction drawBehind(validateCustomAction modifier, Function1<? super setDisplayedValues, Unit> onDraw) {
        return modifier.setIconSize((validateCustomAction)new DrawBehindElement(onDraw));
    }

    public static final validateCustomAction drawWithContent(validateCustomAction modifier, Function1<? super PairedDevice, Unit> onDraw) {
        return modifier.setIconSize((validateCustomAction)new DrawWithContentElement(onDraw));
    }

    public static final includeValue wrapCache(Function1<? super TypeAliasExpansionReportStrategy, makeMap> function1) {
        // A new TypeAliasExpansionReportStrategy is made on every call, so two results of
        // wrapCache never share one.
        TypeAliasExpansionReportStrategy drawCache = new TypeAliasExpansionReportStrategy();
        return (includeValue)new getPatchLevel(drawCache, function1);
    }

    public static final validateCustomAction drawWithCache(validateCustomAction modifier, Function1<? super TypeAliasExpansionReportStrategy, makeMap> onBuildDrawCache) {
        return modifier.setIconSize((validateCustomAction)new DrawWithCacheElement(onBuildDrawCache));
    }
}
