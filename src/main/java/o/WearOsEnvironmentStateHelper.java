/*
 * Extends StateHelperBase with one method that turns an object and a composer callback into a list
 * of FillExtrusionItem.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface WearOsEnvironmentStateHelper extends StateHelperBase {
    List<FillExtrusionItem> composeItems(Object obj, Function2<? super ComposerScope, ? super Integer, Unit> function2);
}
