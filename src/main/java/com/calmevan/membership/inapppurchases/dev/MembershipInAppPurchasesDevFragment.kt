/*
 * Shows a developer screen for membership in-app purchases. onViewCreated turns the inflated view
 * into a Compose host whose content reads appStore, sections and status from the injected view
 * model. screenContent keeps one holder each for the app store and the section list, plus a
 * Boolean that controls the status dialog, and collects the status text; it hands all of them to
 * devScreen inside Theme.AppTheme. devScreen draws an app store id line and a status button that
 * flips the Boolean to true. Its dialog's dismiss flips the Boolean back, and each
 * DevOptionSection gets a titled box followed by one button per DevOption that runs that option's
 * onClick. The top-level helpers at the end read and write the holders by casting them to
 * setClassComplete.
 */
package com.calmevan.membership.inapppurchases.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.StateFlow
import o.AppStore
import o.BufferedChannelonUndeliveredElementReceiveCancellationConstructor111
import o.ConcreteBeanPropertyBase
import o.DevOption
import o.DevOptionSection
import o.DurationBuilder
import o.KotshiUserCaptionLocaleJsonAdapter
import o.MembershipInAppPurchasesDevViewModel
import o.R
import o.ResourceStrings
import o.StatusDialogs
import o.Subsegment
import o.SystemResources
import o.TakeClassAgainConfirmationDelegateExternalSyntheticLambda0
import o.Theme
import o.UndispatchedMarker
import o.a_
import o.addAndResolveNonTypedSerializer
import o.checkOffset
import o.contentsAsLong
import o.couldDeserialize
import o.getAfSub3
import o.getAnonymizeIp
import o.getBitmap
import o.Dp
import o.getForcedAngle
import o.getIndices_rL5Bavgannotations
import o.getInternalSourceIdextension_style_release
import o.getProvider
import o.getRevenueValue
import o.getRssi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import common.handleBackPress
import javax.inject.Inject
import o.isMultiFieldValueClass
import o.onRefresh
import o.removeEntryIf
import o.s2
import o.setAnimationFromUrl
import o.setClassComplete
import o.setHighPrioritySearchTimeout
import o.setLifecycleStatesdk_release
import o.setQueryHint
import o.setRotations
import o.setTimestamp
import o.supportFrequencyAgility
import common.tagOf
import o.validateCustomAction
import o.validateForNativeShare
import androidx.compose.runtime.Composer

/**
 * Both injected fields are lateinit, so reading viewModel or systemResources before injection has
 * set them throws UninitializedPropertyAccessException; the back handler and the composed content
 * both read them.
 */
class MembershipInAppPurchasesDevFragment : DaggerViewHostFragment() {

    /**
     * The viewModel property below resolves through this wrapper, so it must be set before any
     * composition or back press touches viewModel.
     */
    @Inject
    lateinit var boundViewModel: checkOffset<MembershipInAppPurchasesDevViewModel>

    /**
     * Used for the status button label and for both app store id texts; it is read only while the
     * screen is being composed.
     */
    @Inject
    lateinit var systemResources: SystemResources

    /**
     * Calls boundViewModel.get() on every access instead of keeping the result, so screenContent
     * and the back handler each resolve the view model through the wrapper at the moment they run.
     */
    val viewModel: MembershipInAppPurchasesDevViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the host adds the returned view itself; container is still
        // passed so its type can supply layout params for the root of
        // membership_tiers_dev_fragment.
        val view = inflater.inflate(
            R.layout.membership_tiers_dev_fragment,
            container,
            false
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lambda reads viewModel only when a back press runs it, not when it is registered
        // here.
        handleBackPress { viewModel.onBack() }
        // The cast throws ClassCastException unless the root of membership_tiers_dev_fragment is a
        // ComposeView; after it, view is smart-cast for setContent.
        view as ComposeView
        // The fixed key -1491462446 here is the same key screenContent passes to
        // UndispatchedMarker, and the true flag is passed as-is with it.
        view.setContent(
            composableLambdaInstance(
                -1491462446,
                true,
                { composer: Composer, changed: Int -> screenContent(composer, changed) }
            ) as @Composable () -> Unit
        )
    }

    // Root content: remembers the screen state and wraps the screen in the app theme.
    private fun screenContent(composer: Composer, changed: Int) {
        // Skip check: with changed = 2, 2 and 0xb is 2, so if LocationPuck3DCreator() also returns
        // true, only SubSequence() runs and the rest is not executed; changed = 3 gives 3 and 0xb
        // = 3, so the body always runs.
        if ((changed and 0xb) == 2 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
            return
        }
        // The source description is passed only when UndispatchedMarker.ChannelKtcollect1() is
        // true; the same check guards the closing getCertificatePinner() call at the end, so the
        // two stay paired.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                -1491462446,
                changed,
                -1,
                "com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment.onViewCreated.<anonymous> (MembershipInAppPurchasesDevFragment.kt:71)"
            )
        }
        // Each keyed composer.findIgnoreUnknownProperties call in this method is matched by a
        // later composer.ChannelKtcollect1(); keep the pairs together when moving code.
        composer.findIgnoreUnknownProperties(-1469443943)
        var appStoreState = composer.ClassifierNamePolicySHORT()
        // Only when the stored slot is identical to the marker from Composer's companion is a
        // holder built from viewModel.appStore and stored; later passes get the stored holder back
        // and never read viewModel.appStore again.
        if (appStoreState === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            appStoreState = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder(viewModel.appStore, null, 2, null)
            composer.accessgetALLcp(appStoreState)
        }
        @Suppress("UNCHECKED_CAST")
        val appStore = appStoreState as getRevenueValue<AppStore?>
        composer.ChannelKtcollect1()
        composer.findIgnoreUnknownProperties(-1469443857)
        var sectionsState = composer.ClassifierNamePolicySHORT()
        // Same store-once rule as the app store holder: viewModel.sections is read only on the
        // first pass, and later passes reuse the stored holder.
        if (sectionsState === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            sectionsState = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder(viewModel.sections, null, 2, null)
            composer.accessgetALLcp(sectionsState)
        }
        @Suppress("UNCHECKED_CAST")
        val sections = sectionsState as getRevenueValue<List<DevOptionSection>>
        composer.ChannelKtcollect1()
        // Unlike the holders, status is obtained on every pass from viewModel.status, which is
        // cast to StateFlow<String>; the result goes unchanged to StatusDialog.
        @Suppress("UNCHECKED_CAST")
        val status: setClassComplete<String> = KotshiUserCaptionLocaleJsonAdapter.BuiltInFictitiousFunctionClassFactory(
            viewModel.status as StateFlow<String>,
            null,
            composer,
            8,
            1
        )
        composer.findIgnoreUnknownProperties(-1469443691)
        var showStatusState = composer.ClassifierNamePolicySHORT()
        if (showStatusState === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            // The holder starts at false, so the status dialog is absent on the first display
            // until the status button is pressed.
            showStatusState = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder(false, null, 2, null)
            composer.accessgetALLcp(showStatusState)
        }
        @Suppress("UNCHECKED_CAST")
        val showStatus = showStatusState as getRevenueValue<Boolean>
        composer.ChannelKtcollect1()
        // The key 1335282574 matches the one devScreen traces with; the lambda captures status and
        // the three holders, so devScreen receives the same holder instances on every pass.
        @Suppress("UNCHECKED_CAST")
        Theme.AppTheme(
            false,
            composableLambda(
                composer,
                1335282574,
                true,
                { innerComposer: Composer, innerChanged: Int ->
                    devScreen(innerComposer, innerChanged, status, showStatus, appStore, sections)
                }
            ) as Function2<Composer, Int, Unit>,
            composer,
            48,
            1
        )
        // Closes the trace section opened under the same check at the start of this method.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }

    // Scrollable column with the status dialog, the app store id, the status button and one box per section.
    private fun devScreen(
        composer: Composer,
        changed: Int,
        status: setClassComplete<String>,
        showStatus: getRevenueValue<Boolean>,
        appStore: getRevenueValue<AppStore?>,
        sections: getRevenueValue<List<DevOptionSection>>
    ) {
        // Same skip rule as screenContent: changed masked with 0xb equal to 2, together with
        // LocationPuck3DCreator() returning true, makes this pass do nothing but SubSequence().
        if ((changed and 0xb) == 2 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
            return
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                1335282574,
                changed,
                -1,
                "com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment.onViewCreated.<anonymous>.<anonymous> (MembershipInAppPurchasesDevFragment.kt:77)"
            )
        }
        // This key opens the group around the conditional dialog; the ChannelKtcollect1() right
        // after the if closes it whether or not the dialog branch ran.
        composer.findIgnoreUnknownProperties(1055283589)
        // The dialog is part of the content only while the holder reads true; the status button's
        // click sets it to true and the dialog's dismiss sets it to false.
        if (isStatusShown(showStatus)) {
            composer.findIgnoreUnknownProperties(1055283680)
            var dismiss = composer.ClassifierNamePolicySHORT()
            // The dismiss lambda captures only showStatus, which is the same holder on every pass,
            // so one stored lambda serves all passes.
            if (dismiss === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                dismiss = { setStatusShown(showStatus, false) }
                composer.accessgetALLcp(dismiss)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = dismiss as () -> Unit
            composer.ChannelKtcollect1()
            StatusDialogs.StatusDialog(status, onDismiss, composer, 48)
        }
        composer.ChannelKtcollect1()
        // columnModifier is built fresh on each pass and is later handed to setAnimationFromUrl
        // for the column node's update step.
        val columnModifier = getAfSub3.BuiltInFictitiousFunctionClassFactory(
            isMultiFieldValueClass.findIgnoreUnknownProperties(
                onRefresh.findIgnoreUnknownProperties(validateCustomAction.ProtoBufTypeBuilder_3, 0.0f, 1, null),
                ConcreteBeanPropertyBase.findIgnoreUnknownProperties(),
                null,
                2,
                null
            ),
            TakeClassAgainConfirmationDelegateExternalSyntheticLambda0(0),
            true,
            null,
            false,
            12,
            null
        )
        val horizontalAlignment = getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap()
        // This 16f value feeds the column arrangement here and getForcedAngle in the status and
        // option button modifiers, so changing it changes all of them together.
        val spacing = 16f
        val arrangement = setRotations.INSTANCE.accessgetALLcp(Dp.BuiltInFictitiousFunctionClassFactory(spacing))
        // Opens the column; the five closing calls after the section loop balance this group, the
        // layout group and the content group in reverse order.
        composer.findIgnoreUnknownProperties(-483455358)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
        )
        // The column's policy combines the arrangement and the horizontal alignment; the 54 flag
        // is passed through unchanged.
        val columnPolicy = contentsAsLong.setIconSize(
            arrangement as setRotations.registerStringToReplace,
            horizontalAlignment,
            composer,
            54
        )
        composer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        // This hash is compared further down with the value held by the updater, so the write step
        // runs only when the two differ.
        val columnKeyHash = setLifecycleStatesdk_release.setIconSize(composer, 0)
        val columnLocals = composer.ViewportPluginDefaultImpls()
        val columnNodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val columnUpdate = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(columnModifier)
        // When the composer's accessconstructMessage() is not a supportFrequencyAgility,
        // setLifecycleStatesdk_release.setIconSize() runs before readMicros() and the node step.
        if (composer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        composer.readMicros()
        // If readMillis() is true, a node is made from columnNodeFactory; otherwise composer.A()
        // is called. The updater steps below run in both branches.
        if (composer.readMillis()) {
            composer.ProtoBufTypeBuilder(columnNodeFactory)
        } else {
            composer.A()
        }
        val columnUpdater = couldDeserialize.accessgetALLcp(composer)
        // Policy and locals are written through the updater on every pass, using the two setters
        // taken from a_.ProtoBufTypeBuilder.
        couldDeserialize.findIgnoreUnknownProperties(columnUpdater, columnPolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(columnUpdater, columnLocals, a_.ProtoBufTypeBuilder.setIconSize())
        val setColumnKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // The hash is written only when readMillis() is true or the stored value differs. For
        // example, stored 7 and columnKeyHash 7 with readMillis() false skip the write, while
        // stored 7 and new 9 write 9.
        if (columnUpdater.readMillis() || columnUpdater.ClassifierNamePolicySHORT() != columnKeyHash) {
            columnUpdater.accessgetALLcp(columnKeyHash)
            columnUpdater.setIconSize(columnKeyHash, setColumnKeyHash)
        }
        // Runs the update built from columnModifier against the composer, after the policy, locals
        // and hash steps.
        columnUpdate.invoke(
            addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)),
            composer,
            0
        )
        composer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        // The app store is read from its holder once per pass; if it is null, store?.name is null
        // and appStoreIdText falls back to the unknown text.
        val store = appStoreOf(appStore)
        // The first text line in the column, with its style taken from removeEntryIf; the trailing
        // 0, 0 and 65530 are passed through unchanged.
        getBitmap.ProtoBufTypeBuilder(
            appStoreIdText(store?.name),
            null,
            ConcreteBeanPropertyBase.getCertificatePinner(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            removeEntryIf.INSTANCE.getPurchaseDetailsMap(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).OverwritingInputMerger(),
            composer,
            0,
            0,
            65530
        )
        // Built with the same arguments as optionButtonColors inside the loop, so the status
        // button and the option buttons get matching colors.
        val statusButtonColors = setHighPrioritySearchTimeout.accessgetALLcp.accessgetALLcp(
            ConcreteBeanPropertyBase.getCertificatePinner(),
            0L,
            0L,
            0L,
            composer,
            setHighPrioritySearchTimeout.findIgnoreUnknownProperties shl 12,
            14
        )
        // This modifier chain is written out again for each option button; an edit here does not
        // reach the option buttons unless it is repeated there.
        val statusButtonModifier = onRefresh.accessgetALLcp(
            setQueryHint.findIgnoreUnknownProperties(
                getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(
                    onRefresh.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3, 0.0f, 1, null),
                    removeEntryIf.INSTANCE.BuiltInFictitiousFunctionClassFactory(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).registerStringToReplace(),
                    0.0f,
                    2,
                    null
                ),
                getInternalSourceIdextension_style_release.setIconSize(
                    getForcedAngle.BuiltInFictitiousFunctionClassFactory(Dp.BuiltInFictitiousFunctionClassFactory(spacing))
                ) as BufferedChannelonUndeliveredElementReceiveCancellationConstructor111
            ),
            removeEntryIf.INSTANCE.BuiltInFictitiousFunctionClassFactory(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).printStackTrace()
        )
        composer.findIgnoreUnknownProperties(1385642718)
        var showStatusClick = composer.ClassifierNamePolicySHORT()
        // Stored once, like dismiss; pressing the button sets the holder to true, and the next
        // pass then shows the dialog.
        if (showStatusClick === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            showStatusClick = { setStatusShown(showStatus, true) }
            composer.accessgetALLcp(showStatusClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onShowStatus = showStatusClick as () -> Unit
        composer.ChannelKtcollect1()
        // The label lambda's key -1481095820 matches the key showStatusButtonLabel traces with;
        // 805306374 and 380 are passed through unchanged.
        @Suppress("UNCHECKED_CAST")
        setTimestamp.BuiltInFictitiousFunctionClassFactory(
            onShowStatus,
            statusButtonModifier,
            false,
            null,
            null,
            null,
            null,
            statusButtonColors,
            null,
            composableLambda(
                composer,
                -1481095820,
                true,
                { scope: getProvider, labelComposer: Composer, labelChanged: Int ->
                    showStatusButtonLabel(scope, labelComposer, labelChanged)
                }
            ) as Function3<getProvider, Composer, Int, Unit>,
            composer,
            805306374,
            380
        )
        // A 1 dp divider separates the status button from the sections; the same thickness is
        // reused for the divider after each section.
        val dividerColor = ConcreteBeanPropertyBase.setIconSize()
        val dividerThickness = 1f
        Subsegment.findIgnoreUnknownProperties(
            null,
            dividerColor,
            Dp.BuiltInFictitiousFunctionClassFactory(dividerThickness),
            0.0f,
            composer,
            384,
            9
        )
        // Opens the group around the whole section loop; the first closing call after the loop
        // balances it.
        composer.findIgnoreUnknownProperties(1055285271)
        // Sections are drawn in list order. With an empty list, only the id line, the status
        // button and the first divider appear.
        for (section in sectionsOf(sections)) {
            val boxModifier = isMultiFieldValueClass.findIgnoreUnknownProperties(
                onRefresh.setIconSize(
                    onRefresh.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3, 0.0f, 1, null),
                    null as getAnonymizeIp.setIconSize?,
                    false,
                    3,
                    null
                ),
                ConcreteBeanPropertyBase.findIgnoreUnknownProperties(),
                null,
                2,
                null
            )
            composer.findIgnoreUnknownProperties(733328855)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
                composer,
                "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo"
            )
            // The box policy gets the alignment from getAnonymizeIp.ProtoBufTypeBuilder_3 and
            // false, which are passed through unchanged.
            val boxPolicy = DurationBuilder.findIgnoreUnknownProperties(
                getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage(),
                false,
                composer,
                0
            )
            composer.findIgnoreUnknownProperties(-1323940314)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
                composer,
                "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
            )
            // The box goes through the same node steps as the column: hash, locals, node factory,
            // update, then conditional creation and the updater writes.
            val boxKeyHash = setLifecycleStatesdk_release.setIconSize(composer, 0)
            val boxLocals = composer.ViewportPluginDefaultImpls()
            val boxNodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
            val boxUpdate = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(boxModifier)
            if (composer.accessconstructMessage() !is supportFrequencyAgility) {
                setLifecycleStatesdk_release.setIconSize()
            }
            composer.readMicros()
            if (composer.readMillis()) {
                composer.ProtoBufTypeBuilder(boxNodeFactory)
            } else {
                composer.A()
            }
            val boxUpdater = couldDeserialize.accessgetALLcp(composer)
            couldDeserialize.findIgnoreUnknownProperties(boxUpdater, boxPolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
            couldDeserialize.findIgnoreUnknownProperties(boxUpdater, boxLocals, a_.ProtoBufTypeBuilder.setIconSize())
            val setBoxKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
            // Same rule as for the column: the box hash is written only when readMillis() is true
            // or the stored hash differs from boxKeyHash.
            if (boxUpdater.readMillis() || boxUpdater.ClassifierNamePolicySHORT() != boxKeyHash) {
                boxUpdater.accessgetALLcp(boxKeyHash)
                boxUpdater.setIconSize(boxKeyHash, setBoxKeyHash)
            }
            boxUpdate.invoke(
                addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(composer)),
                composer,
                0
            )
            composer.findIgnoreUnknownProperties(2058660585)
            UndispatchedMarker.setIconSize(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            // The title modifier is built through this scope's findIgnoreUnknownProperties, with
            // the alignment from getAnonymizeIp.ProtoBufTypeBuilder_3.
            val boxScope = validateForNativeShare.INSTANCE as getRssi
            val title = section.title
            val titleColor = ConcreteBeanPropertyBase.getCertificatePinner()
            val titleStyle = removeEntryIf.INSTANCE.getPurchaseDetailsMap(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).OverwritingInputMerger()
            // Draws the section title inside the box; 3072 and 65520 are passed through unchanged.
            getBitmap.ProtoBufTypeBuilder(
                title,
                getIndices_rL5Bavgannotations.setIconSize(
                    boxScope.findIgnoreUnknownProperties(
                        validateCustomAction.ProtoBufTypeBuilder_3,
                        getAnonymizeIp.ProtoBufTypeBuilder_3.accessgetALLcp()
                    ),
                    removeEntryIf.INSTANCE.BuiltInFictitiousFunctionClassFactory(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).BuiltInFictitiousFunctionClassFactory()
                ),
                titleColor,
                s2.ProtoBufTypeBuilder(24),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle,
                composer,
                3072,
                0,
                65520
            )
            // These five calls balance the openings made for the box in reverse order. The box is
            // closed before the option buttons, so the buttons sit in the column after the box,
            // not inside it.
            UndispatchedMarker.ProtoBufTypeBuilder(composer)
            composer.ChannelKtcollect1()
            composer.ProtoBufTypeBuilder()
            composer.ChannelKtcollect1()
            composer.ChannelKtcollect1()
            composer.findIgnoreUnknownProperties(1385644496)
            // One button per option, in list order. With no options, the box title is followed
            // straight by the divider.
            for (option in section.options) {
                val optionButtonColors = setHighPrioritySearchTimeout.accessgetALLcp.accessgetALLcp(
                    ConcreteBeanPropertyBase.getCertificatePinner(),
                    0L,
                    0L,
                    0L,
                    composer,
                    setHighPrioritySearchTimeout.findIgnoreUnknownProperties shl 12,
                    14
                )
                val optionButtonModifier = onRefresh.accessgetALLcp(
                    setQueryHint.findIgnoreUnknownProperties(
                        getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(
                            onRefresh.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3, 0.0f, 1, null),
                            removeEntryIf.INSTANCE.BuiltInFictitiousFunctionClassFactory(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).registerStringToReplace(),
                            0.0f,
                            2,
                            null
                        ),
                        getInternalSourceIdextension_style_release.setIconSize(
                            getForcedAngle.BuiltInFictitiousFunctionClassFactory(Dp.BuiltInFictitiousFunctionClassFactory(spacing))
                        ) as BufferedChannelonUndeliveredElementReceiveCancellationConstructor111
                    ),
                    removeEntryIf.INSTANCE.BuiltInFictitiousFunctionClassFactory(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).printStackTrace()
                )
                composer.findIgnoreUnknownProperties(-1384136200)
                // The stored click lambda is rebuilt when composer.ProtoBufTypeBuilder(option)
                // returns true or the slot holds the marker; otherwise the stored lambda is
                // reused. Each stored lambda calls option.onClick only when the button is pressed.
                val optionChanged = composer.ProtoBufTypeBuilder(option)
                var optionClick = composer.ClassifierNamePolicySHORT()
                if (optionChanged || optionClick === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                    optionClick = { option.onClick.invoke() }
                    composer.accessgetALLcp(optionClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onOptionClick = optionClick as () -> Unit
                composer.ChannelKtcollect1()
                // The label key 1249061011 matches the key optionButtonLabel traces with; the
                // option is captured so each button shows its own label.
                @Suppress("UNCHECKED_CAST")
                setTimestamp.BuiltInFictitiousFunctionClassFactory(
                    onOptionClick,
                    optionButtonModifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    optionButtonColors,
                    null,
                    composableLambda(
                        composer,
                        1249061011,
                        true,
                        { scope: getProvider, labelComposer: Composer, labelChanged: Int ->
                            optionButtonLabel(option, scope, labelComposer, labelChanged)
                        }
                    ) as Function3<getProvider, Composer, Int, Unit>,
                    composer,
                    805306368,
                    380
                )
            }
            // Closes the loop group opened just before the options were iterated.
            composer.ChannelKtcollect1()
            // Ends each section with the same 1 dp divider used after the status button.
            Subsegment.findIgnoreUnknownProperties(
                null,
                ConcreteBeanPropertyBase.setIconSize(),
                Dp.BuiltInFictitiousFunctionClassFactory(dividerThickness),
                0.0f,
                composer,
                384,
                9
            )
        }
        // These five calls balance, in reverse order, the openings made for the column at the
        // start of its layout.
        composer.ChannelKtcollect1()
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        composer.ChannelKtcollect1()
        composer.ProtoBufTypeBuilder()
        composer.ChannelKtcollect1()
        composer.ChannelKtcollect1()
        // Closes the trace section opened under the same check near the top of devScreen.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }

    private fun showStatusButtonLabel(scope: getProvider, composer: Composer, changed: Int) {
        // The label skip uses a different mask: changed = 16 gives 16 and 0x51 = 16, which can
        // skip, while changed = 17 gives 17 and the body runs.
        if ((changed and 0x51) == 16 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
            return
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                -1481095820,
                changed,
                -1,
                "com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MembershipInAppPurchasesDevFragment.kt:103)"
            )
        }
        // The label string is fetched through systemResources on every pass that is not skipped.
        getBitmap.ProtoBufTypeBuilder(
            systemResources.getString(R.string.membership_in_app_purchases_dev_show_status),
            null,
            ConcreteBeanPropertyBase.accessgetALLcp(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            removeEntryIf.INSTANCE.getPurchaseDetailsMap(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).ChannelKtcollect1(),
            composer,
            0,
            0,
            65530
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }

    private fun optionButtonLabel(option: DevOption, scope: getProvider, composer: Composer, changed: Int) {
        // Same skip rule as showStatusButtonLabel, with mask 0x51 and expected value 16.
        if ((changed and 0x51) == 16 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
            return
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                1249061011,
                changed,
                -1,
                "com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MembershipInAppPurchasesDevFragment.kt:139)"
            )
        }
        // Shows option.label with the same color and style as the status button label.
        getBitmap.ProtoBufTypeBuilder(
            option.label,
            null,
            ConcreteBeanPropertyBase.accessgetALLcp(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            removeEntryIf.INSTANCE.getPurchaseDetailsMap(composer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).ChannelKtcollect1(),
            composer,
            0,
            0,
            65530
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }

    // Formats the app store id line; falls back to the "unknown" text when no id is known.
    private fun appStoreIdText(appStoreId: String?): String {
        val resources = systemResources
        val textId = R.string.membership_in_app_purchases_dev_app_store_id
        // The single format argument is the id or, when appStoreId is null, the unknown text. For
        // example, a null store gives the unknown string in that slot.
        val formatArgs = arrayOfNulls<Any>(1)
        formatArgs[0] = appStoreId
            ?: systemResources.getString(R.string.membership_in_app_purchases_dev_app_store_id_unknown)
        // The resources, the text id and the argument array are passed as one array; the two
        // integer constants go through unchanged, and the result is cast to String.
        return ResourceStrings.format(
            arrayOf(resources, textId, formatArgs),
            1461423449,
            -1461423443,
            textId
        ) as String
    }

    companion object Tags {
        /**
         * Computed once, when the companion is initialized, by passing this fragment's class to
         * tagOf.
         */
        val tag: String = tagOf(MembershipInAppPurchasesDevFragment::class)
    }
}

/**
 * Reads the app store by casting the holder to setClassComplete; devScreen calls it once per pass.
 */
private fun appStoreOf(state: getRevenueValue<AppStore?>): AppStore? {
    @Suppress("UNCHECKED_CAST")
    return (state as setClassComplete<AppStore?>).BuiltInFictitiousFunctionClassFactory()
}

/**
 * Called once per devScreen pass; the returned list drives the section loop.
 */
private fun sectionsOf(state: getRevenueValue<List<DevOptionSection>>): List<DevOptionSection> {
    @Suppress("UNCHECKED_CAST")
    return (state as setClassComplete<List<DevOptionSection>>).BuiltInFictitiousFunctionClassFactory()
}

/**
 * Decides on each devScreen pass whether the status dialog is included.
 */
private fun isStatusShown(state: getRevenueValue<Boolean>): Boolean {
    @Suppress("UNCHECKED_CAST")
    return (state as setClassComplete<Boolean>).BuiltInFictitiousFunctionClassFactory()
}

/**
 * The only writer of the dialog flag: the status button passes true and the dialog's dismiss
 * passes false.
 */
private fun setStatusShown(state: getRevenueValue<Boolean>, shown: Boolean) {
    state.ProtoBufTypeBuilder(shown)
}
