/*
 * Holds nineteen optional numeric values of mixed widths and signedness (Int, Short, UShort and
 * UByte) and prints them in a custom labelled form.
 */
package o

/**
 * Every property defaults to null, so callers can set any subset by name, and the data class
 * equality, hashing and copy cover all nineteen.
 */
data class JsonValueAccessor (
	val first: UShort? = null,
	val second: UShort? = null,
	val third: UShort? = null,
	val fourth: Int? = null,
	val fifth: Short? = null,
	val sixth: Short? = null,
	val seventh: UShort? = null,
	val eighth: UShort? = null,
	val ninth: UByte? = null,
	val tenth: UByte? = null,
	val eleventh: UShort? = null,
	val twelfth: UShort? = null,
	val thirteenth: UByte? = null,
	val fourteenth: UByte? = null,
	val fifteenth: UByte? = null,
	val sixteenth: UShort? = null,
	val seventeenth: UShort? = null,
	val eighteenth: Short? = null,
	val nineteenth: Short? = null,
) {
	/**
	 * Overrides the generated text, so each value prints under the label shown here rather than
	 * its property name; a null prints as "null", and an unsigned value prints unsigned, e.g.
	 * first = 65535u gives "buildTransitiondefault=65535".
	 */
	override fun toString(): String =
		"getJsonValueAccessor(buildTransitiondefault=" + first + ", ViewportPluginDefaultImpls=" + second +
			", accessgetALLcp=" + third + ", readMillis=" + fourth + ", ChannelKtcollect1=" + fifth +
			", getOperatorextension_style_release=" + sixth + ", registerStringToReplace=" + seventh +
			", accessconstructMessage=" + eighth + ", getPurchaseDetailsMap=" + ninth + ", setIconSize=" + tenth +
			", printStackTrace=" + eleventh + ", findIgnoreUnknownProperties=" + twelfth +
			", BuiltInFictitiousFunctionClassFactory=" + thirteenth + ", getCertificatePinner=" + fourteenth +
			", scheduleImpl=" + fifteenth + ", ProtoBufTypeBuilder=" + sixteenth +
			", ClassifierNamePolicySHORT=" + seventeenth + ", OverwritingInputMerger=" + eighteenth +
			", updateHead=" + nineteenth + ")"
}
