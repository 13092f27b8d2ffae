/*
 * Builds the model list for a grid of on-demand classes and picks what to show when loading fails.
 * Screen code pushes state in through the setters and the public callback fields, and the
 * controller reads that state only while it builds models. On success, each ride becomes a
 * ClassItemModel whose focus targets depend on its grid position, and a scheduled live class card
 * is added first if one is set. decorateModels then inserts an upsell card, a find-first-class
 * banner and a membership info card into the list. On failure, handleError picks an empty-state,
 * error or offline-workout card from the error type.
 */
package com.calmevan.classes.list.digital.classes

import android.view.View
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.common.exceptions.NoNetworkConnectionException
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import o.CollectionsListResponse
import javax.inject.Inject
import shared.BookmarkManager
import shared.ClassGatingStateMapper
import shared.ClassItemModel
import shared.ClassLanguageEmptyClassesModel
import shared.ClassMembershipInfoCardModel
import shared.ClassesActionManager
import shared.ClassesLoadError
import shared.ColumnHelper
import shared.DigitalToggleRepository
import shared.DigitalToggles
import shared.DisciplineUpsellCardModel
import shared.DisciplineUpsellTextHelper
import shared.DisciplineUpsellUiModel
import shared.EmptyClassesModel
import shared.FindFirstClassBannerClickData
import shared.FindFirstClassBannerData
import shared.FindFirstClassBannerModelBuilder
import shared.FindFirstClassBannerType
import shared.GatingNavigator
import shared.ItemCardMetaData
import shared.JustWorkoutNavigator
import shared.LoadError
import shared.OnDemandAnalyticsSender
import shared.PlatformType
import shared.PlatformTypeUtils
import shared.R
import shared.RestoreFocusStore
import shared.ScheduledClassModel
import shared.SystemResources
import shared.TrackOfflineWorkoutCardModel
import shared.UpsellCardState
import shared.UpsellDisciplineCardViewedEvent
import shared.UserClassInfo
import shared.spanSizeCallback
import shared.withSpanSizeOverride

/**
 * Extends BaseClassesListEpoxyController and overrides its handleError, handleSuccess,
 * buildItemModel and decorateModels hooks; the callback fields are nullable, and a click does
 * nothing when its callback is unset.
 */
class ClassesListEpoxyController @Inject constructor(
    private val platformType: PlatformType,
    private val systemResources: SystemResources,
    private val classesActionManager: ClassesActionManager,
    private val bookmarkManager: BookmarkManager,
    private val columnHelper: ColumnHelper,
    private val restoreFocusStore: RestoreFocusStore,
    private val onDemandAnalyticsSender: OnDemandAnalyticsSender,
    private val classGatingStateMapper: ClassGatingStateMapper,
    private val gatingNavigator: GatingNavigator,
    private val justWorkoutNavigator: JustWorkoutNavigator,
    private val digitalToggleRepository: DigitalToggleRepository,
    private val disciplineUpsellTextHelper: DisciplineUpsellTextHelper
) : BaseClassesListEpoxyController(systemResources, columnHelper, platformType) {

    /**
     * Starts Hidden, so no upsell card is inserted until setUpsellCardState passes a Visible
     * state.
     */
    private var upsellCardState: UpsellCardState = UpsellCardState.Hidden
    private var tieringInfo: TieringInfoResponse? = null
    /**
     * Holds an empty string rather than null, so the upsell-viewed event always gets a non-null
     * slug.
     */
    private var activeCategorySlug = ""
    private var activeCategoryMembershipCardState: ClassGatingCardState? = null
    private var moduleProperties: FeaturedModuleProperties? = null
    var nextFocusUpId: Int? = null
    var onUpsellDisciplineCardViewed: ((UpsellDisciplineCardViewedEvent) -> Unit)? = null
    var onUpcomingLiveClassClicked: ((ScheduledClassDomainModel) -> Unit)? = null
    var onFocus: ((View) -> Unit)? = null
    var onFFCBannerClicked: ((FindFirstClassBannerClickData) -> Unit)? = null
    var onClearFiltersListener: (() -> Unit)? = null
    var onActiveCategoryMembershipCardClicked: ((ClassGatingCardState) -> Unit)? = null
    private var findFirstClassBannerData: FindFirstClassBannerData = FindFirstClassBannerData(FindFirstClassBannerType.NONE)

    /**
     * Read by handleSuccess and buildItemModel, so whether it is null changes both the card list
     * and the first row's focus-up target.
     */
    var upcomingLiveClass by requestModelForceBuildOnSet<ScheduledClassDomainModel?>(null)

    override fun handleError(error: LoadError) {
        // Reports the error to the inherited monitor before any card is chosen; the safe call
        // skips this when the helper is null.
        perfMonitorEpoxyHelper?.onError()
        when (error) {
            is ClassesLoadError.NoClassesInLanguage -> {
                addClassLanguageEmptyClassesCard(
                    systemResources.getString(
                        R.string.no_results_due_to_language_subtext
                    )
                )
                onDemandAnalyticsSender.trackEmptyState("Language Settings")
            }

            is ClassesLoadError.NoClassesForFilters -> {
                addEmptyDueToFilters()
                onDemandAnalyticsSender.trackEmptyState("No Classes")
            }
            is ClassesLoadError.Failure -> {
                // The offline-workout card is shown only when the failure is a
                // NoNetworkConnectionException and shouldShowTrackOfflineCard is true; every other
                // failure falls back to the generic error card.
                if (error.throwable !is NoNetworkConnectionException || !shouldShowTrackOfflineCard) {
                    addErrorCard()
                } else {
                    addTrackOfflineWorkoutCard()
                }
            }
            else -> {
                addErrorCard()
            }
        }
    }

    /**
     * A getter rather than a stored value, so the toggle and platform check run again on each
     * error build.
     */
    private val shouldShowTrackOfflineCard: Boolean
        get() = digitalToggleRepository.isEnabled(DigitalToggles.currentViewIndicators)
                && PlatformTypeUtils.isTrackOfflineSupported(platformType)

    override fun handleSuccess() {
        // Adds nothing when no upcoming live class is set.
        upcomingLiveClass?.let {
            addScheduledClass(it)
        }
    }

    override fun buildItemModel(i: Int, item: Ride?): CollectionsListResponse<*> {
        // Throws IllegalArgumentException on a null item, so the base class must never pass null
        // here.
        val ride = requireNotNull(item)
        val numColumns = columnHelper.getColumnCount()
        val isFirstRow = i < numColumns
        // Items in the last column of a row get a different focus-right value.
        val focusRight = if (i % numColumns == numColumns - 1) -2 else -1
        // Only first-row items (i < numColumns) take nextFocusUpId, and only when there is no live
        // class card; when that card is present, it takes nextFocusUpId instead and the first row
        // gets null.
        val focusUp: Int? = if (isFirstRow && upcomingLiveClass == null) nextFocusUpId else null
        val itemCardData = ItemCardMetaData(
            onFocus = onFocus,
            nextFocusUpId = focusUp,
            nextFocusRightId = focusRight
        )
        // Falls back to a fresh UserClassInfo when the state is null or holds nothing for this
        // ride.
        val userClassInfo = userClassInfoState?.getClassInfo(ride)
            ?: UserClassInfo(ride)

        return ClassItemModel(
            ride = ride,
            userClassInfo = userClassInfo,
            classesActionManager = classesActionManager,
            bookmarkManager = bookmarkManager,
            itemCardMetaData = itemCardData,
            restoreFocusStore = restoreFocusStore,
            source = NavigationSource.OnDemandLibrary,
            classGatingStateMapper = classGatingStateMapper,
            membershipTiering = tieringInfo?.membershipTieringInfo,
            moduleProperties = moduleProperties
        )
    }

    override fun decorateModels(models: List<CollectionsListResponse<*>>): List<CollectionsListResponse<*>> {
        // The three inserts run in order on one copy, and the last two use index 0, so each one
        // pushes the earlier ones down. With five class models and all three cards present, the
        // upsell goes in at 2 and then shifts to 3 and then to 4, and the membership card ends up
        // first, ahead of the banner.
        return models.toMutableList().apply {
            addUpsellCard(upsellCardState, this)
            addRecommendationsBannerItemEpoxyModel(FIND_FIRST_CLASS_RECOMMENDATION_CARD_INDEX, this)
            addActiveDisciplineMembershipInfoEpoxyModal(this)
        }
    }

    private fun addUpsellCard(upsellCardState: UpsellCardState, models: MutableList<CollectionsListResponse<*>>) {
        if (upsellCardState is UpsellCardState.Visible) {
            addDisciplineUpsellCardEpoxyModel(
                uiModel = upsellCardState.uiModel,
                index = determineStartTrialPromptInsertionIndex(models.size),
                models = models
            )
        }
    }

    private fun addRecommendationsBannerItemEpoxyModel(
        index: Int,
        models: MutableList<CollectionsListResponse<*>>
    ): Boolean =
        FindFirstClassBannerModelBuilder
            .create(
                true,
                findFirstClassBannerData,
                {
                    // The click data is passed on unchanged, and nothing happens when
                    // onFFCBannerClicked is unset.
                    onFFCBannerClicked?.invoke(it)
                }
            )?.withSpanSizeOverride(
                spanSizeCallback {
                    // The column count is read inside the callback, so the banner's span follows
                    // the count at the time the callback is called.
                    columnHelper.getColumnCount()
                }
            )?.let {
                // Inserted only when the builder returns a model; the function returns whether an
                // insert happened.
                models.add(index, it)
                true
            } ?: false

    private fun addDisciplineUpsellCardEpoxyModel(
        uiModel: DisciplineUpsellUiModel,
        index: Int,
        models: MutableList<CollectionsListResponse<*>>
    ) {
        val onPrimaryButtonClicked: () -> Unit = {
            gatingNavigator.navigateToUpsell(NavigationSource.BrowseBannerUpsell)
        }
        // Reads activeCategorySlug when the card reports a view, not when the model is built, so a
        // later setActiveCategorySlug changes the slug and upsell text in the event.
        val onUpsellViewedListener: () -> Unit = {
            onUpsellDisciplineCardViewed?.let { callback ->
                val categorySlug = activeCategorySlug
                val upsellText = disciplineUpsellTextHelper.getUpsellText(activeCategorySlug)

                callback.invoke(
                    UpsellDisciplineCardViewedEvent(
                        categorySlug,
                        upsellText
                    )
                )
            }
        }

        // The column count is fixed when the model is built and passed to the card as a plain
        // value.
        val numColumns = columnHelper.getColumnCount()
        val model = DisciplineUpsellCardModel(
            uiModel,
            onPrimaryButtonClicked,
            onUpsellViewedListener,
            numColumns
        )
        models.add(index, model)
    }

    private fun addActiveDisciplineMembershipInfoEpoxyModal(models: MutableList<CollectionsListResponse<*>>) {
        // No membership card is added while the state is null.
        val modal = activeCategoryMembershipCardState ?: return
        models.add(
            index = USER_MEMBERSHIP_INFO_CARD_INDEX,
            element = ClassMembershipInfoCardModel(
                cardData = modal,
                onActionButtonClicked = { onActiveCategoryMembershipCardClicked?.invoke(modal) }
            ).withSpanSizeOverride(spanSizeCallback { columnHelper.getColumnCount() })
        )
    }

    /**
     * Caps the position at 2 but never exceeds the list size: with one model, min(2, 1) = 1 puts
     * the upsell at the end, and with an empty list it goes at 0.
     */
    private fun determineStartTrialPromptInsertionIndex(modelsSize: Int) = Math.min(TRIAL_PROMPT_MAX_INSERTION_INDEX, modelsSize)

    private fun addEmptyDueToFilters() =
        EmptyClassesModel(
            id = "emptyDueToFilters",
            titleRes = R.string.empty_due_to_filters_title,
            buttonTextRes = R.string.empty_due_to_filters_button,
            clickListener = View.OnClickListener {
                // The clear-filters button does nothing when no listener is set.
                onClearFiltersListener?.invoke()
            }
        )
            .withSpanSizeOverride(getSpanSize())
            .BuiltInFictitiousFunctionClassFactory(this)

    private fun addClassLanguageEmptyClassesCard(subtitle: String) =
        ClassLanguageEmptyClassesModel(
            id = "classLanguageEmptyClassesCard",
            subtitleResText = subtitle
        )
            .withSpanSizeOverride(getSpanSize())
            .BuiltInFictitiousFunctionClassFactory(this)

    private fun addScheduledClass(scheduledClassDomainModel: ScheduledClassDomainModel) =
        ScheduledClassModel(
            scheduledClassDomainModel,
            ItemCardMetaData(onFocus = onFocus, nextFocusUpId = nextFocusUpId),
            { onUpcomingLiveClassClicked?.invoke(scheduledClassDomainModel) }
        ).withSpanSizeOverride(getSpanSize()).BuiltInFictitiousFunctionClassFactory(this)

    private fun addTrackOfflineWorkoutCard() =
        TrackOfflineWorkoutCardModel(
            { onRefreshRequestedListener?.invoke() },
            { justWorkoutNavigator.navigateToJustWorkout(NavigationSource.PreloadedClasses) }
        ).withSpanSizeOverride(getSpanSize()).BuiltInFictitiousFunctionClassFactory(this)

    fun setUpsellCardState(upsellCardState: UpsellCardState) {
        this.upsellCardState = upsellCardState
    }

    fun setTieringInfo(tieringInfo: TieringInfoResponse?) {
        this.tieringInfo = tieringInfo
    }

    fun setActiveCategorySlug(activeCategorySlug: String?) {
        // Null becomes an empty string, matching the field's non-null type.
        this.activeCategorySlug = activeCategorySlug ?: ""
    }

    fun setActiveCategoryMembershipCardState(modal: ClassGatingCardState?) {
        this.activeCategoryMembershipCardState = modal
    }

    fun setModuleProperties(moduleProperties: FeaturedModuleProperties?) {
        this.moduleProperties = moduleProperties
    }

    fun setFindFirstClassRecommendationsBannerData(data: FindFirstClassBannerData) {
        findFirstClassBannerData = data
    }

    companion object {
        /**
         * Both banner and membership card use index 0; since the membership card is inserted last,
         * it comes first.
         */
        const val FIND_FIRST_CLASS_RECOMMENDATION_CARD_INDEX = 0
        const val USER_MEMBERSHIP_INFO_CARD_INDEX = 0
        /**
         * Upper bound on the upsell card position before the later inserts shift it.
         */
        const val TRIAL_PROMPT_MAX_INSERTION_INDEX = 2
        const val FREE_TOGGLE_INDEX = 0
    }
}
