/*
 * Extends FileProvider with applyAction, which runs a scoped action over a start–end span.
 */
package o;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SpanActionHandler extends FileProvider {
    SpanActionResult applyAction(int start, int end, Map<SpanKey, Integer> keys, Function1<? super SpanPlacement.Scope, Unit> action);
}
