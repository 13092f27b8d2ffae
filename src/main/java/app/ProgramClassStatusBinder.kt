/*
 * Repositions the supplementary info view inside the root ConstraintLayout after the base binding,
 * choosing its links and text gravity from the class status, and also holds a factory that builds
 * a ProgramModel. bind copies the root's live constraints into a ConstraintSet. It then edits only
 * the supplementary info's sides and applies the set back to the root. The nested factory pulls
 * one value from each of seven providers per request and passes them, in constructor order, to
 * newInstance.
 */
package app

import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintSet
import javax.inject.Provider

/**
 * Moves the supplementary info of a program class according to the class status.
 *
 * @property resourceProvider Resource provider
 *
 * @see [ProgramClassBinder]
 */
class ProgramClassStatusBinder @InjectConstructor constructor(private val resourceProvider: ResourceProvider) :
    ProgramClassBinder(resourceProvider) {

    /**
     * The seven providers are stored as given and are not read until a model is requested.
     */
    class ProgramModelFactory(
        private val repositoryProvider: Provider<ProgramRepository>,
        private val argumentsProvider: Provider<ProgramRouter.Arguments>,
        private val routerProvider: Provider<ProgramRouter>,
        private val mapperProvider: Provider<ProgramMapper>,
        private val formatterProvider: Provider<ProgramFormatter>,
        private val trackerProvider: Provider<ProgramTracker>,
        private val configProvider: Provider<ProgramConfig>
    ) : dagger.internal.Factory<Any> {

        /**
         * Serves the untyped Factory contract by delegating to provideModel.
         */
        override fun get(): Any {
            return provideModel()
        }

        fun provideModel(): ProgramModel {
            // Every provider is read on each call, so each request builds a new ProgramModel from
            // whatever the providers return at that moment.
            return Companion.newInstance(
                repositoryProvider.get(),
                argumentsProvider.get(),
                routerProvider.get(),
                mapperProvider.get(),
                formatterProvider.get(),
                trackerProvider.get(),
                configProvider.get()
            )
        }

        companion object {

            /**
             * Only wraps the providers. Nothing is resolved until get or provideModel runs.
             */
            @JvmStatic
            fun create(
                repositoryProvider: Provider<ProgramRepository>,
                argumentsProvider: Provider<ProgramRouter.Arguments>,
                routerProvider: Provider<ProgramRouter>,
                mapperProvider: Provider<ProgramMapper>,
                formatterProvider: Provider<ProgramFormatter>,
                trackerProvider: Provider<ProgramTracker>,
                configProvider: Provider<ProgramConfig>
            ): ProgramModelFactory {
                return ProgramModelFactory(
                    repositoryProvider,
                    argumentsProvider,
                    routerProvider,
                    mapperProvider,
                    formatterProvider,
                    trackerProvider,
                    configProvider
                )
            }

            /**
             * Builds the model from dependencies that are already resolved, in the order the
             * constructor takes them.
             */
            @JvmStatic
            fun newInstance(
                repository: ProgramRepository,
                arguments: ProgramRouter.Arguments,
                router: ProgramRouter,
                mapper: ProgramMapper,
                formatter: ProgramFormatter,
                tracker: ProgramTracker,
                config: ProgramConfig
            ): ProgramModel {
                return ProgramModel(
                    repository,
                    arguments,
                    router,
                    mapper,
                    formatter,
                    tracker,
                    config
                )
            }

        }
    }

    override fun bind(item: ProgramClassItem) {
        super.bind(item)

        val constraints = ConstraintSet()
        // The clone starts from the root's current links, so links from an earlier bind stay
        // unless a branch reconnects or clears that side.
        constraints.clone(rootLayout())

        when (item.status()) {
            ProgramClassStatus.UPCOMING, ProgramClassStatus.CURRENT -> {
                // Side 7 is ConstraintSet.END, so the info's end is pinned to the root's end.
                constraints.connect(
                    R.id.program_class_supplementary_info,
                    7,
                    rootLayout().id,
                    7
                )
                // Side 6 is START. Its link is rewritten with target -1, the ConstraintSet unset
                // id, instead of keeping the start link carried over by the clone.
                constraints.connect(
                    R.id.program_class_supplementary_info,
                    6,
                    -1,
                    7
                )
                // Drops the top and bottom links and the centred gravity left by a finished-class bind.
                constraints.clear(R.id.program_class_supplementary_info, 3)
                constraints.clear(R.id.program_class_supplementary_info, 4)
                supplementaryInfoView().setGravity(Gravity.NO_GRAVITY)
            }

            // Finished classes show the info next to the anchor view, vertically centred on it
            ProgramClassStatus.SKIPPED, ProgramClassStatus.COMPLETED -> {
                // This mirrors the upcoming branch. The end link gets target -1, and the start
                // goes to the anchor.
                constraints.connect(
                    R.id.program_class_supplementary_info,
                    7,
                    -1,
                    7
                )
                // The start sits after the anchor's end, with a margin of the small dimension in
                // pixels.
                constraints.connect(
                    R.id.program_class_supplementary_info,
                    6,
                    anchorView().id,
                    7,
                    resourceProvider.getDimensionPixelSize(CommonR.dimen.small)
                )
                // Sides 3 and 4 are TOP and BOTTOM. Linking both to the anchor's matching sides
                // keeps the info level with the anchor.
                constraints.connect(
                    R.id.program_class_supplementary_info,
                    3,
                    anchorView().id,
                    3
                )
                constraints.connect(
                    R.id.program_class_supplementary_info,
                    4,
                    anchorView().id,
                    4
                )
                // Only this branch centres gravity; the upcoming and current branch resets it.
                supplementaryInfoView().setGravity(Gravity.CENTER)
            }

            else -> {
                // Other statuses only move the start to the root's end. The end, top and bottom
                // links keep what the clone held, and the gravity stays as the view last had it.
                constraints.connect(
                    R.id.program_class_supplementary_info,
                    6,
                    rootLayout().id,
                    7
                )
            }
        }

        // No change reaches the layout until the edited set is applied back to the same root.
        constraints.applyTo(rootLayout())
    }
}
