/*
 * Holds two Int settings and an Easing and answers its interface methods from them. The two
 * overloads that take a Long are handed to an inner object built once at construction from those
 * same values. The other overrides pass this instance and their three V arguments to outside
 * helpers.
 */
package o

class FitnessDisciplineQuickSelectMoreItemView<V : UtfEncodingKt>(
    private val setIconSize: Int = 300,
    private val ProtoBufTypeBuilder: Int = 0,
    @JvmField val BuiltInFictitiousFunctionClassFactory: Easing = resetCache.ProtoBufTypeBuilder(),
) : ViewAnnotationManagerImplbuildAttachStateListener1<V> {
    /**
     * This is built in the initializer from accessgetALLcp() and findIgnoreUnknownProperties(),
     * which read the constructor Ints. Those values are therefore fixed for the object's life, and
     * the getThread result is cast to setValue.
     */
    private val findIgnoreUnknownProperties: getFillExtrusionColorAsColorInt<V> = getFillExtrusionColorAsColorInt<V>(
        getThread(accessgetALLcp(), findIgnoreUnknownProperties(), BuiltInFictitiousFunctionClassFactory) as setValue,
    )

    override fun ProtoBufTypeBuilder(): Boolean = get_classTypesschedule_core_common_release.ProtoBufTypeBuilder(this)

    override fun ProtoBufTypeBuilder(hintA: V, hintB: V, hintC: V): V =
        clearName.setIconSize(this, hintA, hintB, hintC)

    override fun accessgetALLcp(hintA: V, hintB: V, hintC: V): Long =
        CollectionInfo.ProtoBufTypeBuilder(this, hintA, hintB, hintC)

    override fun ProtoBufTypeBuilder(time: Long, u0: V, v0: V, u1: V): V =
        findIgnoreUnknownProperties.ProtoBufTypeBuilder(time, u0, v0, u1)

    override fun BuiltInFictitiousFunctionClassFactory(time: Long, u0: V, v0: V, u1: V): V =
        findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(time, u0, v0, u1)

    /**
     * Returns setIconSize, which is 300 unless the caller gave another value; the next override
     * returns the second Int, which defaults to 0.
     */
    override fun accessgetALLcp(): Int = setIconSize

    override fun findIgnoreUnknownProperties(): Int = ProtoBufTypeBuilder
}
