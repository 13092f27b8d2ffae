/*
 * Builds the add metrics layout inside a Box. It sets up a modifier and measure policy for the
 * Box, then keeps a focus requester and a canceller wrapping a coroutine scope across passes. It
 * also reads the view model's uiState, an inset value and a scroll state, and renders
 * AddMetricsScreen with the view model's callbacks. Two effects follow: one requests focus after
 * the next frame, and the other launches a scroll on the kept scope whenever the inset value
 * changes.
 */
package com.calmevan.inclass.instructed.addmetrics

import common.AddMetricsScreen
import common.AddMetricsViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import o.DurationBuilder
import o.KotshiUserCaptionLocaleJsonAdapter
import o.UndispatchedMarker
import o.a_
import o.addAndResolveNonTypedSerializer
import o.contextFunctionTypeParamsCount
import o.copyInto_sIZ3KeM
import o.couldDeserialize
import o.getAfSub3
import o.getAnonymizeIp
import o.getCaseField
import o.getCreationStackBottomkotlinx_coroutines_core
import o.getFloatBuilder
import o.getRssi
import o.getSecondsComponent_impl
import o.indicatorAccuracyRadiusChangedListenerlambda8
import o.isMultiFieldValueClass
import o.removeEntryIf
import o.setAccessibilityDescriptionEnabled
import o.setAnimationFromUrl
import o.setDeviceRedirectUriString
import o.setLifecycleStatesdk_release
import o.supportFrequencyAgility
import o.validateCustomAction
import o.validateForNativeShare
import androidx.compose.runtime.Composer

/**
 * Box holding the add metrics screen together with its focus and inset effects.
 */
class ComposeContent(private val viewModel: AddMetricsViewModel) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = composeBody(composer, changed)

    fun composeBody(composer: Composer, changed: Int) {
        // This is the same skip rule as ComposeSetup: when the masked bits equal 2 and the
        // composer allows it, none of the groups below are opened.
        if (((changed and 0xb) == 2) && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    22100035, changed, -1,
                    "com.calmevan.inclass.instructed.addmetrics.AddMetricsFragment.onViewCreated.<anonymous>.<anonymous> (AddMetricsFragment.kt:52)"
                )
            }
            // The modifier is later turned into contentBlock by setAnimationFromUrl, so changes
            // here reach the Box's content through that block.
            val modifier = isMultiFieldValueClass.findIgnoreUnknownProperties(
                validateCustomAction.ProtoBufTypeBuilder_3,
                removeEntryIf.INSTANCE.setIconSize(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).setIconSize().readMillis(), null,
                2, null
            )
            // Groups are opened by composer.findIgnoreUnknownProperties with integer keys and
            // closed by composer.ChannelKtcollect1(). There are seven of each here, nested, so
            // adding or removing either one means changing its partner too.
            composer.findIgnoreUnknownProperties(733328855)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
                composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo"
            )
            val measurePolicy = DurationBuilder.findIgnoreUnknownProperties(
                getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage(), false, composer, 0
            )
            composer.findIgnoreUnknownProperties(-1323940314)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
                composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
            )
            // isClosed is later compared with what updater already holds, and it is written
            // through only when it differs or the node is new.
            val isClosed = setLifecycleStatesdk_release.setIconSize(composer, 0)
            val localMap = composer.ViewportPluginDefaultImpls()
            val chromaSampleLocation = a_.ProtoBufTypeBuilder.accessgetALLcp()
            val contentBlock = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(modifier)
            if (composer.accessconstructMessage() !is supportFrequencyAgility) {
                setLifecycleStatesdk_release.setIconSize()
            }
            composer.readMicros()
            // When composer.readMillis() holds, the node is made from chromaSampleLocation;
            // otherwise composer.A() is called instead. readMicros above and
            // composer.ProtoBufTypeBuilder() after the content bracket this node.
            if (composer.readMillis()) {
                composer.ProtoBufTypeBuilder(chromaSampleLocation)
            } else {
                composer.A()
            }
            // The measure policy and localMap are set on the node through updater before any of
            // its content runs.
            val updater = couldDeserialize.accessgetALLcp(composer)
            couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
            couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
            val keyHashSetter = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
            // When updater.readMillis() is true, the value and keyHashSetter are always written.
            // Otherwise they are written only if the held value differs from isClosed, so an
            // unchanged value causes no write.
            if (!updater.readMillis()) {
                if (updater.ClassifierNamePolicySHORT() != isClosed) {
                    updater.accessgetALLcp(isClosed)
                    updater.setIconSize(isClosed, keyHashSetter)
                }
            } else {
                updater.accessgetALLcp(isClosed)
                updater.setIconSize(isClosed, keyHashSetter)
            }
            contentBlock.invoke(
                addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)), composer, 0
            )
            composer.findIgnoreUnknownProperties(2058660585)
            UndispatchedMarker.setIconSize(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            val getInterpolatorVar = validateForNativeShare.INSTANCE as getRssi
            composer.findIgnoreUnknownProperties(194970078)
            // The stored value is compared with the composer's sentinel. Only on a match is a new
            // getSecondsComponent_impl made and stored, so later passes reuse the first instance.
            var rememberedFocus = composer.ClassifierNamePolicySHORT()
            if (rememberedFocus === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                val newFocusRequester = getSecondsComponent_impl()
                composer.accessgetALLcp(newFocusRequester)
                rememberedFocus = newFocusRequester
            }
            // The cast holds because the only value ever stored in this group is the one created
            // just above.
            val focusRequester = rememberedFocus as getSecondsComponent_impl
            composer.ChannelKtcollect1()
            composer.findIgnoreUnknownProperties(773894976)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
                composer, "CC(rememberCoroutineScope)489@20472L144:Effects.kt#9igjgp"
            )
            composer.findIgnoreUnknownProperties(-492369756)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(remember):Composables.kt#9igjgp")
            // The same store-once rule applies here. The scope is built from EmptyCoroutineContext
            // and the composer, wrapped in setAccessibilityDescriptionEnabled, and kept, so
            // launchScope is the same scope on every pass.
            var rememberedCanceller = composer.ClassifierNamePolicySHORT()
            if (rememberedCanceller === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                val coroutineScope = getFloatBuilder.BuiltInFictitiousFunctionClassFactory(
                    EmptyCoroutineContext, composer
                )
                val canceller = setAccessibilityDescriptionEnabled(
                    coroutineScope
                )
                composer.accessgetALLcp(canceller)
                rememberedCanceller = canceller
            }
            composer.ChannelKtcollect1()
            val launchScope = (rememberedCanceller as setAccessibilityDescriptionEnabled).setIconSize()
            composer.ChannelKtcollect1()
            // The state holder is created from viewModel.uiState(); its current value is read into
            // uiState just before rendering.
            val stateHolder = KotshiUserCaptionLocaleJsonAdapter.BuiltInFictitiousFunctionClassFactory(viewModel.uiState(), null, composer, 8, 1)
            val insets = setDeviceRedirectUriString.setIconSize(indicatorAccuracyRadiusChangedListenerlambda8.setIconSize_4, composer, 8)
            val compositionLocal = copyInto_sIZ3KeM.findIgnoreUnknownProperties()
            UndispatchedMarker.setIconSize(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            // The value read here is bracketed by the UndispatchedMarker calls on either side, and
            // it is passed to insets to produce insetValue.
            val remember = composer.BuiltInFictitiousFunctionClassFactory(compositionLocal) as getCreationStackBottomkotlinx_coroutines_core
            UndispatchedMarker.ProtoBufTypeBuilder(composer)
            val insetValue = insets.BuiltInFictitiousFunctionClassFactory(remember)
            // The scroll state starts at 0. The same object is handed to AddMetricsScreen and to
            // the inset effect, so the effect moves the list the screen shows.
            val scrollState = getAfSub3.BuiltInFictitiousFunctionClassFactory(0, composer, 0, 1)
            val uiState = stateHolder.BuiltInFictitiousFunctionClassFactory()
            // isSaveEnabled() is called on each pass of this body rather than read from uiState,
            // so the value passed is only refreshed when the body runs again.
            AddMetricsScreen.render(
                uiState,
                viewModel::findIgnoreUnknownProperties,
                viewModel::onSaveClicked,
                viewModel::getCertificatePinner,
                viewModel::findIgnoreUnknownProperties,
                focusRequester,
                viewModel.isSaveEnabled(),
                null,
                scrollState,
                composer, 196608, 128
            )
            composer.findIgnoreUnknownProperties(194970996)
            var rememberedEffect = composer.ClassifierNamePolicySHORT()
            // The focus lambda is stored once and reused, so the effect below receives the same
            // instance on every pass.
            if (rememberedEffect === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                // Requests focus once the next frame has been drawn.
                val newEffect: suspend CoroutineScope.() -> Unit = {
                    awaitFrame()
                    focusRequester.ProtoBufTypeBuilder()
                }
                rememberedEffect = newEffect
                composer.accessgetALLcp(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val focusEffect = rememberedEffect as suspend CoroutineScope.() -> Unit
            composer.ChannelKtcollect1()
            // This effect is keyed on focusRequester, which stays the same stored instance, so its
            // key does not change while this content remains composed.
            getFloatBuilder.BuiltInFictitiousFunctionClassFactory(focusRequester, focusEffect, composer, 70)
            // Keyed on the inset value, so it runs again whenever that value changes.
            getFloatBuilder.BuiltInFictitiousFunctionClassFactory(insetValue, {
                // The launch goes to launchScope, taken from the stored canceller, rather than to
                // the effect's own scope.
                launchScope.launch {
                    // insetValue is converted to Float before being passed, so an inset of 24 goes
                    // in as 24.0f. scrollState is cast to contextFunctionTypeParamsCount for this
                    // call.
                    getCaseField.accessgetALLcp(scrollState as contextFunctionTypeParamsCount, insetValue.toFloat())
                }
            }, composer, 64)
            // These calls close, in reverse order, the Box's inner group, the node, the Layout
            // group and the Box group opened above.
            UndispatchedMarker.ProtoBufTypeBuilder(composer)
            composer.ChannelKtcollect1()
            composer.ProtoBufTypeBuilder()
            composer.ChannelKtcollect1()
            composer.ChannelKtcollect1()
            // This call pairs with the findIgnoreUnknownProperties call at the top of this body
            // and sits behind the same check.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
    }
}
