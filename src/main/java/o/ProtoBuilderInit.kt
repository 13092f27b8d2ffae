/*
 * Resets a ProtoBuilder by setting both its limit and its offset to zero. CollectChildrenLambda
 * passes it to forEachChild.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ProtoBuilderInit : Lambda<Unit>(1), Function1<ProtoBuilder, Unit> {
    override fun invoke(protoBuilder: ProtoBuilder) {
        setLimitAndOffset(protoBuilder)
    }

    fun setLimitAndOffset(protoBuilder: ProtoBuilder) {
        protoBuilder.setLimit(0)
        protoBuilder.setOffset(0)
    }
}
