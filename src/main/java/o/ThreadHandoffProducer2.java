/*
 * Holds a Composer-aware mapping function and passes a second function to its superclass. Each of
 * the three interface methods forwards to a static helper, with this as the first argument.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

class ThreadHandoffProducer2 extends CameraAnimationsPluginImplspecialinlinedobservable2 implements validateCustomAction.accessgetALLcp {
    private final Function3<validateCustomAction, Composer, Integer, validateCustomAction> mapper;

    public ThreadHandoffProducer2(Function1<? super toCommonLocation, kotlin.Unit> function1, Function3<? super validateCustomAction, ? super Composer, ? super Integer, ? extends validateCustomAction> function3) {
        super(function1);
        // An unchecked cast that only narrows the wildcard types; generics are erased, so nothing
        // is checked at runtime.
        this.mapper = (Function3<validateCustomAction, Composer, Integer, validateCustomAction>) function3;
    }

    @Override
    public validateCustomAction setIconSize(validateCustomAction action) {
        // Delegates entirely to setRootWindowInsets.findIgnoreUnknownProperties with this and the
        // given action.
        return setRootWindowInsets.findIgnoreUnknownProperties(this, action);
    }

    public final Function3<validateCustomAction, Composer, Integer, validateCustomAction> getMapper() {
        return this.mapper;
    }

    @Override
    public Object setIconSize(Object initial, Function2 operation) {
        return MapsFilteredEntryNavigableMap1.BuiltInFictitiousFunctionClassFactory(this, initial, operation);
    }

    @Override
    public boolean accessgetALLcp(Function1 predicate) {
        return MapsFilteredEntryNavigableMap1.setIconSize(this, predicate);
    }
}
