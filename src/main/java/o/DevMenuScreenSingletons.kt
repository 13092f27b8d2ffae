/*
 * Builds three composable lambda instances once, on first use of the object, and keeps them for
 * reuse. Each key given to composableLambdaInstance equals the key its lambda passes to
 * UndispatchedMarker.findIgnoreUnknownProperties. The casts turn each instance back into its
 * function type, and UNCHECKED_CAST is suppressed for them.
 */
package o

import o.AbstractTypeAliasDescriptortypeConstructor1
import o.digitToInt
import o.getRssi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

/**
 * Composable lambdas of the dev menu screen, created once and shared.
 */
@Suppress("UNCHECKED_CAST")
object DevMenuScreenSingletons {
    val options: (digitToInt, Composer?, Int) -> Unit = composableLambdaInstance(
        796446950,
        false,
        DevMenuOptionsLambda,
    ) as (digitToInt, Composer?, Int) -> Unit

    val buttons: (ButtonState, Composer?, Int) -> Unit = composableLambdaInstance(
        -1415531009,
        false,
        DevMenuButtonLambda,
    ) as (ButtonState, Composer?, Int) -> Unit

    val title: (getRssi, AbstractTypeAliasDescriptortypeConstructor1, Composer?, Int) -> Unit =
        composableLambdaInstance(
            1018492199,
            false,
            DevMenuTitleLambda,
        ) as (getRssi, AbstractTypeAliasDescriptortypeConstructor1, Composer?, Int) -> Unit
}
