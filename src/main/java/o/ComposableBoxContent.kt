/*
 * Supplies the body of the box lambda that MovementDetail holds: invoke forwards to content, which
 * either skips or builds one layout node. The steps run in a fixed order. A modifier chain is
 * assembled and three keyed calls are made on the composer. A node is then created or reused, and
 * its measure policy, local map and composite key are written through an updater. Finally the node
 * content is invoked, and three ChannelKtcollect1 calls on the composer close the sequence.
 */
package o

import androidx.compose.runtime.Composer

internal object ComposableBoxContent : Function2<Composer, Int, Unit> {
    private var state = 1
    private var counter = 0

    init {
        val i = state + 79
        counter = i % 128
        val i1 = i % 2
    }

    override fun invoke(composer: Composer, flags: Int) {
        val i = 2 % 2
        val i1 = state + 5
        counter = i1 % 128
        val i2 = i1 % 2
        content(composer, flags)
        val unit = Unit
        val i3 = counter + 115
        state = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun content(composer: Composer, i: Int) {
        val i1 = 2 % 2
        // This is the same skip test as in the slot body. Flags of 2 give 2 and 11 = 2, and if
        // LocationPuck3DCreator also holds, SubSequence replaces the whole layout. A masked value
        // such as 3 builds it.
        if ((i and 11) == 2 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
            val i2 = counter + 61
            state = i2 % 128
            val i3 = i2 % 2
        } else {
            // Both branches pass -1993627740, the key MovementDetail used to build the box
            // wrapper, together with the flags and -1.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val i2 = state + 73
                counter = i2 % 128
                if (i2 % 2 != 0) {
                    UndispatchedMarker.findIgnoreUnknownProperties(
                        -1993627740,
                        i,
                        -1,
                        "com.calmevan.dev.menu.compose.ComposableSingletons\$ComposePlayGroundFragmentKt.lambda-1.<anonymous> (ComposePlayGroundFragment.kt:28)"
                    )
                    val i3 = 82 / 0
                } else {
                    UndispatchedMarker.findIgnoreUnknownProperties(
                        -1993627740,
                        i,
                        -1,
                        "com.calmevan.dev.menu.compose.ComposableSingletons\$ComposePlayGroundFragmentKt.lambda-1.<anonymous> (ComposePlayGroundFragment.kt:28)"
                    )
                }
            }
            // The base modifier combines the inner call's result with a value that removeEntryIf
            // looks up from the composer, and leaves the other float arguments at 0.0f.
            val modifier = getIndices_rL5Bavgannotations.accessgetALLcp(
                onRefresh.findIgnoreUnknownProperties(
                    validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    0.0f,
                    1,
                    null
                ),
                0.0f,
                removeEntryIf.INSTANCE.BuiltInFictitiousFunctionClassFactory(
                    composer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory
                ).BuiltInFictitiousFunctionClassFactory(),
                0.0f,
                0.0f,
                13,
                null
            )
            val key = removeEntryIf.BuiltInFictitiousFunctionClassFactory
            // The key is boxed to Int? so it can sit in the arrayOf<Any?> argument beside INSTANCE
            // and the composer.
            val boxedKey: Int? = key
            val styledModifier = isMultiFieldValueClass.findIgnoreUnknownProperties(
                modifier,
                (removeEntryIf.setIconSize(
                    arrayOf<Any?>(removeEntryIf.INSTANCE, composer, boxedKey),
                    1326704082,
                    -1326704082,
                    key
                ) as invalidateOutline).ChannelKtcollect1(),
                null,
                2,
                null
            )
            // This is the first of three keyed calls on the composer, each followed by a string
            // recorded through UndispatchedMarker. The three ChannelKtcollect1 calls near the end
            // match them in count, so adding or removing one here needs a matching change there.
            composer.findIgnoreUnknownProperties(733328855)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
            val boxMDP = DurationBuilder.findIgnoreUnknownProperties(
                getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage(),
                false,
                composer,
                0
            )
            composer.findIgnoreUnknownProperties(-1323940314)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val compositeKey = setLifecycleStatesdk_release.setIconSize(composer, 0)
            val localMap = composer.ViewportPluginDefaultImpls()
            val nodeFactory: Function0<a_> = a_.ProtoBufTypeBuilder.accessgetALLcp()
            val nodeContent: Function3<addAndResolveNonTypedSerializer<a_>, Composer, Int, Unit> =
                setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(styledModifier)
            // When the composer's accessconstructMessage result is not a supportFrequencyAgility,
            // setLifecycleStatesdk_release.setIconSize runs before the node is emitted.
            if (composer.accessconstructMessage() !is supportFrequencyAgility) {
                setLifecycleStatesdk_release.setIconSize()
            }
            composer.readMicros()
            // If readMillis is true, the node factory is handed over so a new node can be made.
            // Otherwise composer.A is called instead.
            if (composer.readMillis()) {
                composer.ProtoBufTypeBuilder(nodeFactory)
            } else {
                composer.A()
            }
            val updater = couldDeserialize.accessgetALLcp(composer)
            couldDeserialize.findIgnoreUnknownProperties(updater, boxMDP, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
            couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
            val setter = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
            // The key setter runs only when updater.readMillis is true or the stored key differs
            // from compositeKey. A stored 5 and a new 5 with the flag false skip it, while a
            // stored 5 and a new 7 store 7 and apply the setter.
            if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKey) {
                updater.accessgetALLcp(compositeKey)
                updater.setIconSize(compositeKey, setter)
                val i3 = state + 59
                counter = i3 % 128
                val i4 = i3 % 2
            }
            // Runs the content built from styledModifier, passing it the composer wrapped twice
            // through addAndResolveNonTypedSerializer.
            nodeContent.invoke(
                addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)),
                composer,
                0
            )
            composer.findIgnoreUnknownProperties(2058660585)
            UndispatchedMarker.setIconSize(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            val scope = validateForNativeShare.INSTANCE as getRssi
            DupDetector.ProtoBufTypeBuilder(
                DupDetector.ProtoBufTypeBuilder(),
                null,
                composer,
                getLoopDurationMs.findIgnoreUnknownProperties,
                2
            )
            UndispatchedMarker.ProtoBufTypeBuilder(composer)
            composer.ChannelKtcollect1()
            composer.ProtoBufTypeBuilder()
            composer.ChannelKtcollect1()
            composer.ChannelKtcollect1()
            // Pairs with the begin call at the top of content and runs under the same check.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val i3 = counter + 49
                state = i3 % 128
                val i4 = i3 % 2
                UndispatchedMarker.getCertificatePinner()
            }
        }
    }
}
