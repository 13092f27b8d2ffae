/*
 * Inline value class holding a getRevenueValue<Unit> state, which by default is created from Unit
 * through KotshiUserCaptionLocaleJsonAdapter; observe and invalidate each make one call on that
 * state.
 */
package o

import o.KotshiUserCaptionLocaleJsonAdapter
import o.getRevenueValue

@JvmInline
value class ObservableScopeInvalidator(
    val state: getRevenueValue<Unit> = KotshiUserCaptionLocaleJsonAdapter.BuiltInFictitiousFunctionClassFactory(
        Unit,
        KotshiUserCaptionLocaleJsonAdapter.BuiltInFictitiousFunctionClassFactory()
    ),
) {
    // Reads the state; the value itself is not used.
    fun observe() {
        state.BuiltInFictitiousFunctionClassFactory()
    }

    fun invalidate() {
        // Unit is the only value the state's type allows.
        state.ProtoBufTypeBuilder(Unit)
    }
}
