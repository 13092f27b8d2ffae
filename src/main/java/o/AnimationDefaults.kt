@file:JvmName("AnimationDefaults")

package o

private val standard =
    postToHandler<`ViewCompat$Api26Impl`>(
        duration = 120,
        easing = setShuffleMode.INotificationSideChannel()
    )

private val emphasized =
    postToHandler<`ViewCompat$Api26Impl`>(
        duration = 150,
        easing = sendCommand(0.4f, 0f, 0.6f, 1f)
    )

private val fade =
    postToHandler<`ViewCompat$Api26Impl`>(
        duration = 120,
        easing = sendCommand(0.4f, 0f, 0.6f, 1f)
    )

fun emphasizedSpec(): postToHandler<`ViewCompat$Api26Impl`> {
    return emphasized
}

fun fadeSpec(): postToHandler<`ViewCompat$Api26Impl`> {
    return fade
}

fun standardSpec(): postToHandler<`ViewCompat$Api26Impl`> {
    return standard
}

/**
 * Animates the provided [animatable] to [targetValue] using the spec derived from the given params.
 * If neither params value is provided, [animatable] is set to [targetValue] directly.
 */
suspend fun animateTo(
    animatable: getShuffleMode<`ViewCompat$Api26Impl`, *>,
    targetValue: Float,
    animationSpecParams: sendExtras?,
    animationSpecParams2: sendExtras?,
) {
    // animationSpecParams2 takes precedence over animationSpecParams; with neither, the value is snapped.
    val animationSpec: pause<`ViewCompat$Api26Impl`>? = when {
        animationSpecParams2 != null -> onCreateSupportNavigateUpTaskStack.valueOf(animationSpecParams2)
        animationSpecParams != null -> onCreateSupportNavigateUpTaskStack.cancel(animationSpecParams)
        else -> null
    }
    if (animationSpec != null) {
        animatable.values(
            `ViewCompat$Api26Impl`.INotificationSideChannel(targetValue),
            animationSpec,
        )
    } else {
        animatable.cancelAll(`ViewCompat$Api26Impl`.INotificationSideChannel(targetValue))
    }
}
