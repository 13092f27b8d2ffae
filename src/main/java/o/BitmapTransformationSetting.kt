package o

public data class BitmapTransformationSetting(
	public val first: Int,
	public val second: Int
) {
	/**
	 * first is printed as values and second as cancelAll.
	 */
	override fun toString(): String = "setBitmapTransformation(values=$first, cancelAll=$second)"
}
