/*
 * Turns each kind of TransitionEvent into an Int by calling textSource.buildTransition with an
 * index or key from a per-event singleton. Only ScreenEvent reads the gate and selector to choose
 * between two index sources.
 */
package o

class ItemTransitionResolver @InjectConstructor constructor(private val textSource: TextSource,
                             private val gate: ScreenGate,
                             private val selector: ItemSelector) {

    fun resolve(info: TransitionEvent): Int {
        // This when is an expression with no else branch, so it compiles only if these branches
        // cover every TransitionEvent subtype. A new subtype needs its own branch here.
        return when (info) {
            is ScreenEvent -> {
                textSource.buildTransition(when {
                    // ScrollIndex is used only when the feature is enabled and the selector is
                    // selected. For example, an enabled feature with no selection still falls back
                    // to FallbackIndex.
                    gate.isEnabled(FeatureCatalog.transitionFeature() as GateFeature) -> {
                        if (selector.isSelected()) ScrollIndex.instance.resolveIndex() else FallbackIndex.instance.resolveIndex()
                    }
                    else -> FallbackIndex.instance.resolveIndex()
                }) }
            is UserDataEvent -> textSource.buildTransition(UserData.instance.index())
            is WorkoutStopEvent -> textSource.buildTransition(WorkoutNameHolder.instance.index())
            is InteractionEvent -> textSource.buildTransition(InteractionTypeHolder.instance.key())
            is PrefixedUserIdEvent -> textSource.buildTransition(PrefixedUserId.instance.key())
            is UpdateStatsEvent -> textSource.buildTransition(UpdateStats.instance.index())
            is PaddingEvent -> textSource.buildTransition(CompoundPadding.instance.key())
        }
    }
}
