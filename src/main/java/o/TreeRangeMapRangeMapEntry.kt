package o

data class TreeRangeMapRangeMapEntry(

	val first: RangeKey,
	val second: InterruptibleTaskDoNothingRunnable
) {
	/**
	 * Replaces the generated data-class text. Equality and hashing still use both fields.
	 */
	override fun toString(): String =
		"TreeRangeMapRangeMapEntry(accessgetALLcp=$first, BuiltInFictitiousFunctionClassFactory=$second)"
}
