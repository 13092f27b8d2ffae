package o

internal object WrapperLambdaHolder {

	/**
	 * Key -1759434350 matches the traceStart key inside WrapperLambda.
	 */
	val `lambda-1`: Function2<getInterpolator, Int, Unit> = getTextAnchorAsExpression.findIgnoreUnknownProperties(
		-1759434350, false, WrapperLambda
	) as Function2<getInterpolator, Int, Unit>
}
