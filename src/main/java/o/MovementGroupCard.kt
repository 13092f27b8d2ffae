/*
 * Lays out a movement group's title, subtitle and one MovementItem per movement through the
 * Compose Composer, with theme spacings between them. The outer modifier gets extra arguments when
 * showHeader is true and is then padded with the theme's medium and large spacing. Colours,
 * spacings and text styles are all read from AppTheme.INSTANCE with the current composer. Every
 * keyed findIgnoreUnknownProperties call on currentComposer is matched by a later
 * ChannelKtcollect1 call, so edits must keep that pairing. At the end a lambda is registered that
 * calls the function again.
 */
package o

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

fun MovementGroupCard(
    showHeader: Boolean,
    movementGroup: MovementGroup,
    modifier: validateCustomAction?,
    composer: Composer,
    changed: Int,
    defaultBits: Int
) {
    val currentComposer = composer.ProtoBufTypeBuilder(1146385022)
    var modifier12 = modifier
    // When defaultBits has the 4 bit, the passed modifier is ignored and
    // validateCustomAction.ProtoBufTypeBuilder_3 is used. Otherwise modifier must be non-null,
    // because both branches below apply !! to it. Example: defaultBits 5 has the bit (5 and 4 =
    // 4), but 3 does not.
    if ((defaultBits and 4) != 0) {
        modifier12 = validateCustomAction.ProtoBufTypeBuilder_3
    }
    // Passes the same key as the composer call above and runs only when
    // UndispatchedMarker.ChannelKtcollect1() is true, the same check that guards
    // getCertificatePinner near the end.
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(
            1146385022,
            changed,
            -1,
            "com.calmevan.profile.post.workout.summary.repsweights.MovementGroupCard (MovementGroupCard.kt:23)"
        )
    }
    currentComposer.findIgnoreUnknownProperties(1921404426)
    val modifier2: validateCustomAction
    // Both branches start from validateCustomAction.ProtoBufTypeBuilder_3 with the primary
    // background colour. Only the header branch adds the small spacing and wraps the result in
    // onRefresh.BuiltInFictitiousFunctionClassFactory, and each branch has its own key and its own
    // closing call.
    if (showHeader) {
        currentComposer.findIgnoreUnknownProperties(614263296)
        modifier2 = modifier12!!.setIconSize(
            onRefresh.BuiltInFictitiousFunctionClassFactory(
                isMultiFieldValueClass.ProtoBufTypeBuilder(
                    validateCustomAction.ProtoBufTypeBuilder_3,
                    AppTheme.INSTANCE.colors(
                        currentComposer,
                        AppTheme.`$stable`
                    ).background.primary,
                    getInternalSourceIdextension_style_release.ProtoBufTypeBuilder(
                        AppTheme.INSTANCE.spacing(currentComposer, AppTheme.`$stable`)
                            .small
                    )
                ),
                0.0f,
                Dp.BuiltInFictitiousFunctionClassFactory(512),
                1,
                null
            )
        )
        currentComposer.ChannelKtcollect1()
    } else {
        currentComposer.findIgnoreUnknownProperties(614263702)
        modifier2 = modifier12!!.setIconSize(
            isMultiFieldValueClass.findIgnoreUnknownProperties(
                validateCustomAction.ProtoBufTypeBuilder_3,
                AppTheme.INSTANCE.colors(
                    currentComposer,
                    AppTheme.`$stable`
                ).background.primary,
                null,
                2,
                null
            )
        )
        currentComposer.ChannelKtcollect1()
    }
    currentComposer.ChannelKtcollect1()
    // Medium and large spacing are applied to whichever modifier the branch produced, so the
    // padding is the same with or without a header.
    val paddedModifier = getIndices_rL5Bavgannotations.setIconSize(
        modifier2,
        AppTheme.INSTANCE.spacing(
            currentComposer,
            AppTheme.`$stable`
        ).medium,
        AppTheme.INSTANCE.spacing(currentComposer, AppTheme.`$stable`)
            .large
    )
    currentComposer.findIgnoreUnknownProperties(-483455358)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
        currentComposer,
        "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
    )
    val measurePolicy = contentsAsLong.setIconSize(
        setRotations.INSTANCE.buildTransitiondefault(),
        getAnonymizeIp.ProtoBufTypeBuilder_3.registerStringToReplace(),
        currentComposer,
        0
    )
    currentComposer.findIgnoreUnknownProperties(-1323940314)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
        currentComposer,
        "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
    )
    val compositeKeyHash =
        setLifecycleStatesdk_release.setIconSize(currentComposer, 0)
    val localMap = currentComposer.ViewportPluginDefaultImpls()
    val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
    val materializedContent = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(paddedModifier)
    if (currentComposer.accessconstructMessage() !is supportFrequencyAgility) {
        setLifecycleStatesdk_release.setIconSize()
    }
    currentComposer.readMicros()
    if (currentComposer.readMillis()) {
        currentComposer.ProtoBufTypeBuilder(nodeFactory)
    } else {
        currentComposer.A()
    }
    val updater = couldDeserialize.accessgetALLcp(currentComposer)
    couldDeserialize.findIgnoreUnknownProperties(
        updater,
        measurePolicy,
        a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder()
    )
    couldDeserialize.findIgnoreUnknownProperties(
        updater,
        localMap,
        a_.ProtoBufTypeBuilder.setIconSize()
    )
    val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
    // When updater.readMillis() is true, the hash is always written. Otherwise it is written only
    // if ClassifierNamePolicySHORT() holds a different value, so an unchanged hash causes no
    // update.
    if (!updater.readMillis()) {
        if (updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
            updater.accessgetALLcp(compositeKeyHash)
            updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
    } else {
        updater.accessgetALLcp(compositeKeyHash)
        updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
    }
    materializedContent.invoke(
        addAndResolveNonTypedSerializer.setIconSize(
            addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(currentComposer)
        ),
        currentComposer,
        0
    )
    currentComposer.findIgnoreUnknownProperties(2058660585)
    UndispatchedMarker.setIconSize(currentComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
    val title = movementGroup.title
    val titleStyle = AppTheme.INSTANCE.typography(
        currentComposer,
        AppTheme.`$stable`
    ).heading.medium
    val titleColor =
        AppTheme.INSTANCE.colors(currentComposer, AppTheme.`$stable`)
            .text.primary
    // Title and subtitle take the same arguments apart from text, colour and style. The title uses
    // heading.medium with text.primary.
    getBitmap.ProtoBufTypeBuilder(
        title,
        null,
        titleColor,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        titleStyle,
        currentComposer,
        0,
        0,
        65530
    )
    // Small spacing follows the title and medium spacing follows the subtitle, which together set
    // the gaps before the movement list.
    removeMetrics.ProtoBufTypeBuilder(
        onRefresh.accessgetALLcp(
            validateCustomAction.ProtoBufTypeBuilder_3,
            AppTheme.INSTANCE.spacing(
                currentComposer,
                AppTheme.`$stable`
            ).small
        ), currentComposer, 0
    )
    val subtitle = movementGroup.subtitle
    val subtitleStyle = AppTheme.INSTANCE.typography(
        currentComposer,
        AppTheme.`$stable`
    ).body.small
    val textColors =
        AppTheme.INSTANCE.colors(currentComposer, AppTheme.`$stable`)
            .text
    // The subtitle colour is read through a generated static accessor.
    val subtitleColor = AppColors.TextColors.dispatch(
        arrayOf<Any?>(textColors),
        -608566668,
        608566669,
        System.identityHashCode(textColors)
    ) as Long
    getBitmap.ProtoBufTypeBuilder(
        subtitle,
        null,
        subtitleColor,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        subtitleStyle,
        currentComposer,
        0,
        0,
        65530
    )
    removeMetrics.ProtoBufTypeBuilder(
        onRefresh.accessgetALLcp(
            validateCustomAction.ProtoBufTypeBuilder_3,
            AppTheme.INSTANCE.spacing(
                currentComposer,
                AppTheme.`$stable`
            ).medium
        ),
        currentComposer,
        0
    )
    currentComposer.findIgnoreUnknownProperties(1921405676)
    // changed and 14 keeps only the bits of value 2, 4 and 8, for example 23 and 14 = 6. The
    // modifier is passed as null with 4 as the last argument, the bit this function itself reads
    // as an omitted modifier.
    movementGroup.movements.forEachIndexed { index, movement ->
        MovementItem(
            showHeader,
            movement,
            null,
            currentComposer,
            changed and 14,
            4
        )
        // This key is opened for every item and closed after the spacer check, so it stays
        // balanced whether or not a spacer is drawn.
        currentComposer.findIgnoreUnknownProperties(614264612)
        // A spacer separates items, except after the last one.
        if (index != movementGroup.movements.lastIndex) {
            // With three movements, lastIndex is 2 and spacers follow indices 0 and 1. An empty
            // list draws no items and no spacers.
            removeMetrics.ProtoBufTypeBuilder(
                onRefresh.accessgetALLcp(
                    validateCustomAction.ProtoBufTypeBuilder_3,
                    AppTheme.INSTANCE.spacing(currentComposer, AppTheme.`$stable`)
                        .small
                ),
                currentComposer,
                0
            )
        }
        currentComposer.ChannelKtcollect1()
    }
    // These closing calls match, innermost first, the keyed calls opened from the measurePolicy
    // set-up through the movement loop; dropping or reordering one breaks the nesting.
    currentComposer.ChannelKtcollect1()
    UndispatchedMarker.ProtoBufTypeBuilder(currentComposer)
    currentComposer.ChannelKtcollect1()
    currentComposer.ProtoBufTypeBuilder()
    currentComposer.ChannelKtcollect1()
    currentComposer.ChannelKtcollect1()
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    // changed or 1 sets the lowest bit before updateChangedFlags, and modifier12 is passed, so a
    // defaulted modifier is sent again as the ProtoBufTypeBuilder_3 value with the same
    // defaultBits. When OverwritingInputMerger() returns null, no lambda is registered.
    val updateScope = currentComposer.OverwritingInputMerger()
    // On recomposition the card is drawn again with the same arguments.
    updateScope?.setIconSize { nextComposer: Composer, _: Int ->
        MovementGroupCard(
            showHeader,
            movementGroup,
            modifier12,
            nextComposer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
