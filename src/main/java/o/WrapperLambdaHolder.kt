/*
 * Holds one shared composable wrapping WrapperLambda under key -1759434350, the key that
 * WrapperLambda traces with.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

internal object WrapperLambdaHolder {

	val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-1759434350, false, WrapperLambda
	) as Function2<Composer, Int, Unit>
}
