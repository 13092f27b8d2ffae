/*
 * Turns a DispatchItem into an ItemModel by picking one of the injected builders from the item's
 * runtime type and passing it only the arguments that builder takes. The extended-models feature
 * flag is read once at construction and checked together with repository support at dispatch time,
 * so only controller items have two build paths. Protobuf items are the only ones wired to the
 * navigation callback, and only the extended controller build gets the unsubscribe callback.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

/**
 * Builds the [ItemModel] for a [DispatchItem] by handing it to the handler for its type.
 */
class EntryListDispatcher @InjectConstructor constructor(
    private val controller: ItemController,
    private val presenterInvalidation: InvalidationPresenter,
    private val presenter: ItemPresenter,
    private val lineHintPresenter: LineHintPresenter,
    private val preferencesPresenter: PreferencesPresenter,
    private val protobufPresenter: ProtobufPresenter,
    private val migrationEventController: MigrationEventController,
    configurationRepository: ConfigurationRepository,
    private val listRepository: ListRepository
) {
    /**
     * Read once when the dispatcher is built, so a later change to the flag only reaches new
     * instances.
     */
    private val useJsonpb = configurationRepository.isEnabled(FeatureFlags.extendedControllerModels() as FeatureFlag)

    /**
     * Builds the model for [actionType] with the handler that matches its type.
     *
     * A missing [targetId] is passed on as an empty string. [ControllerItem]s use the extended
     * builder only when its feature flag is on and [listRepository] supports it.
     */
    fun dispatch(
        promiseId: Int,
        targetId: String?,
        sourceType: Int,
        navSourceType: Int,
        uiSource: String,
        subscriptionId: String,
        framework: Int,
        origin: Int,
        actionType: DispatchItem,
        transferInfo: MembershipTieringInfo?,
        isMissionDetailAvatarFlushedWalkActivityEnabled: Boolean?,
        callback: ((ItemAction) -> Unit)?,
        unsubscribeCallback : ((ControllerItemEvent) -> Unit)?
    ): ItemModel<*> {
        // With no else branch, this when expression must cover every DispatchItem subtype, so
        // adding a subtype requires a branch here.
        return when (actionType) {
            is ControllerItem -> {
                // If either check fails, the plain build is used: for example, with the flag on
                // but the repository unsupported, this still gives the plain model.
                if (!useJsonpb || !ListRepositorySupport.isSupported(listRepository)) {
                    controller.buildModel(
                        promiseId,
                        sourceType,
                        navSourceType,
                        targetId ?: "",
                        uiSource,
                        subscriptionId,
                        framework,
                        actionType
                    )
                } else {
                    // Only this path receives origin, transferInfo, the activity flag and
                    // unsubscribeCallback; the plain build ignores them.
                    controller.buildExtendedModel(
                        promiseId,
                        sourceType,
                        navSourceType,
                        targetId ?: "",
                        uiSource,
                        subscriptionId,
                        framework,
                        origin,
                        actionType,
                        isMissionDetailAvatarFlushedWalkActivityEnabled,
                        transferInfo,
                        unsubscribeCallback
                    )
                }
            }
            is MigrationEventItem -> {
                // Migration events use the same argument set as the plain controller build.
                migrationEventController.buildModel(
                    promiseId,
                    sourceType,
                    navSourceType,
                    targetId ?: "",
                    uiSource,
                    subscriptionId,
                    framework,
                    actionType
                )
            }
            is InvalidationItem -> {
                // Invalidation models need only framework and the item; ids, sources and targetId
                // are not passed.
                presenterInvalidation.buildModel(framework, actionType)
            }
            is PresenterItem -> {
                presenter.buildModel(
                    promiseId,
                    sourceType,
                    navSourceType,
                    targetId ?: "",
                    uiSource,
                    subscriptionId,
                    framework,
                    actionType
                )
            }
            is LineHintItem -> {
                lineHintPresenter.buildModel(
                    framework,
                    actionType
                )
            }
            is PreferencesItem -> {
                // Preferences receive uiSource but no ids or target.
                preferencesPresenter.buildModel(
                    uiSource,
                    framework,
                    actionType
                )
            }
            is ProtobufItem -> {
                // The trailing lambda reorders the builder's (flag, target, source, index) into
                // Navigation(target, index, source, flag); with a null callback, navigation events
                // are dropped.
                protobufPresenter.buildModel(
                    navSourceType,
                    framework,
                    actionType
                ) { flag, target, source, index ->
                    callback?.invoke(
                        ItemAction.Navigation(
                            target,
                            index,
                            source,
                            flag
                        )
                    )
                }
            }
        }
    }
}
