package o

import androidx.compose.runtime.internal.composableLambdaInstance

internal object WrapperLambdaHolder {

	/**
	 * Key -1759434350 matches the traceStart key inside WrapperLambda.
	 */
	val `lambda-1`: Function2<getInterpolator, Int, Unit> = composableLambdaInstance(
		-1759434350, false, WrapperLambda
	) as Function2<getInterpolator, Int, Unit>
}
