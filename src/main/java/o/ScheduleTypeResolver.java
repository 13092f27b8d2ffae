/*
 * Implements TypeResolverBuilder by forwarding to one ScoreBasedEvictionComparatorSupplier1 and
 * deriving values from the DefaultTypeAttributeTranslator list returned by
 * delegate.scheduleImpl().ProtoBufTypeBuilder(). Lookups take the last entry or search for the
 * first entry matching a key, and an average is taken over the list.
 * findIgnoreUnknownProperties(int, int) combines that average with the other getters into an
 * offset.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ScheduleTypeResolver implements TypeResolverBuilder {
    private final ScoreBasedEvictionComparatorSupplier1 delegate;

    public ScheduleTypeResolver(ScoreBasedEvictionComparatorSupplier1 scoreBasedEvictionComparatorSupplier1) {
        this.delegate = scoreBasedEvictionComparatorSupplier1;
    }

    @Override
    public int BuiltInFictitiousFunctionClassFactory() {
        return this.delegate.getCertificatePinner();
    }

    @Override
    public int accessgetALLcp() {
        return this.delegate.ChannelKtcollect1();
    }

    @Override
    public int setIconSize() {
        DefaultTypeAttributeTranslator translator = (DefaultTypeAttributeTranslator) CollectionsKt.lastOrNull((List) this.delegate.scheduleImpl().ProtoBufTypeBuilder());
        // An empty list yields 0.
        return translator != null ? translator.findIgnoreUnknownProperties() : 0;
    }

    @Override
    public int findIgnoreUnknownProperties() {
        return this.delegate.scheduleImpl().findIgnoreUnknownProperties();
    }

    @Override
    public int setIconSize(int i) {
        Object obj;
        List<DefaultTypeAttributeTranslator> translators = this.delegate.scheduleImpl().ProtoBufTypeBuilder();
        int i2 = 0;
        int size = translators.size();
        int i3 = 0;
        while (true) {
            if (i3 >= size) {
                obj = null;
                break;
            }
            obj = translators.get(i3);
            // Linear scan for the first entry whose findIgnoreUnknownProperties equals i. Later
            // duplicates are ignored, and no match returns 0.
            if (((DefaultTypeAttributeTranslator) obj).findIgnoreUnknownProperties() == i) {
                break;
            }
            i3++;
        }
        DefaultTypeAttributeTranslator translator = (DefaultTypeAttributeTranslator) obj;
        return translator != null ? translator.ProtoBufTypeBuilder() : i2;
    }

    @Override
    public void setIconSize(updateDebugOverlay overlay, int i, int i2) {
        // The overlay argument is not used; only the two ints reach the delegate.
        this.delegate.ProtoBufTypeBuilder(i, i2);
    }

    @Override
    public float findIgnoreUnknownProperties(int i, int i2) {
        int averageSize = ProtoBufTypeBuilder();
        int currentIndex = BuiltInFictitiousFunctionClassFactory();
        // Clamps i2 to one average size while keeping its sign. For example, average 100, current
        // 2, i 4, i2 -150 and accessgetALLcp 30 give 100*(4-2) - 100 - 30 = 70.
        int min = Math.min(Math.abs(i2), averageSize);
        if (i2 < 0) {
            min *= -1;
        }
        return ((float) (averageSize * (i - currentIndex))) + min - accessgetALLcp();
    }

    @Override
    public Object setIconSize(Function2<? super updateDebugOverlay, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation) {
        Object result = hasNotNullSupertype.accessgetALLcp((contextFunctionTypeParamsCount) this.delegate, null, function2, continuation, 1, (Object) null);
        // Passes the suspension marker through so the caller suspends; any other result becomes
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public int ProtoBufTypeBuilder() {
        getMimeType info = this.delegate.scheduleImpl();
        List<DefaultTypeAttributeTranslator> translators = info.ProtoBufTypeBuilder();
        int size = translators.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += translators.get(i2).accessgetALLcp();
        }
        // Integer average of the entries' accessgetALLcp plus info.setIconSize(); for example,
        // entries 10 and 11 give 21/2 = 10 before the addition.
        return (i / translators.size()) + info.setIconSize();
    }
}
