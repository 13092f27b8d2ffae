/*
 * Registers three singletons in a clip made by buildClip: the receiver Healthy, a
 * HeartRateController made from the resolved Healthy, and a CloseAll made from both. Each entry
 * follows the same steps: a SerializeKey holding a factory lambda, a mapping key built from its
 * type, a SingletonFactory registered under that mapping, and an optional eager entry. The lambdas
 * resolve their dependencies by type from the scope only when a factory runs.
 */
@file:JvmName("Clips")

package o

/**
 * Builds a [ClipData] that registers this [Healthy], a [HeartRateController] and a [CloseAll]
 * as singletons.
 */
fun Healthy.build(): ClipData = buildClip { clips ->
    val healthyKey = SerializeKey(
        Injector.stampText(),
        Healthy::class,
        null,
        { _, _ -> this@build },
        PathSegmentRemover.Singleton,
        emptyList(),
    )
    // The mapping is keyed only by the registered type, with a null qualifier.
    val healthyMapping = mappingKey(healthyKey.type, null, Injector.stampText())
    val healthyFactory = SingletonFactory(healthyKey)
    clips.register(healthyMapping, healthyFactory)
    // Factories are also listed in eagerFactories only when the clip is flagged createdEagerly.
    if (clips.createdEagerly) {
        clips.eagerFactories.add(healthyFactory)
    }
    Pair(clips, healthyFactory)

    // Healthy is resolved from the scope when this factory runs, not captured here.
    val controllerKey = SerializeKey(
        Injector.stampText(),
        HeartRateController::class,
        null,
        { scope, _ ->
            HeartRateController(scope.resolve(Healthy::class, null, null), GetUsersExcludingInvitor())
        },
        PathSegmentRemover.Singleton,
        emptyList(),
    )
    val controllerMapping = mappingKey(controllerKey.type, null, Injector.stampText())
    val controllerFactory = SingletonFactory(controllerKey)
    clips.register(controllerMapping, controllerFactory)
    if (clips.createdEagerly) {
        clips.eagerFactories.add(controllerFactory)
    }
    Pair(clips, controllerFactory)

    // CloseAll depends on both earlier registrations, resolved by type from the scope.
    val closeAllKey = SerializeKey(
        Injector.stampText(),
        CloseAll::class,
        null,
        { scope, _ ->
            CloseAll(
                scope.resolve(Healthy::class, null, null),
                scope.resolve(HeartRateController::class, null, null),
            )
        },
        PathSegmentRemover.Singleton,
        emptyList(),
    )
    val closeAllMapping = mappingKey(closeAllKey.type, null, Injector.stampText())
    val closeAllFactory = SingletonFactory(closeAllKey)
    clips.register(closeAllMapping, closeAllFactory)
    if (clips.createdEagerly) {
        clips.eagerFactories.add(closeAllFactory)
    }
    Pair(clips, closeAllFactory)
}
