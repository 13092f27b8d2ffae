/*
 * Holds a name with a list of nullable field items, compares instances by value, and adds
 * extension helpers that pick tier options from Base64Variants.
 */
package o

public class Base64Variant(
	private val name: String,
	private val fields: List<FieldItem?>,
) {

	override fun equals(other: Any?): Boolean = if (this === other) {
		true
	} else if (other !is Base64Variant) {
		false
	} else if (name != other.name) {
		false
	} else {
		fields == other.fields
	}

	/**
	 * Combines the name and list hashes, so instances with the same name and element-wise equal
	 * fields hash alike.
	 */
	override fun hashCode(): Int = name.hashCode() * 31 + fields.hashCode()

	override fun toString(): String = "Base64Variant(valueOf=$name, cancelAll=$fields)"

	public object PaddingReadBehaviour {
		/** Picks the option that belongs to the given tier. */
		@JvmStatic
		public fun Base64Variants.paddingFor(tier: AppTier): TierOption = when (tier) {
			AppTier.App -> appOption()
			AppTier.AppPlus -> appPlusOption()
		}

		@JvmStatic
		public fun Base64Variants.paddingModes(): Set<TierOption> = setOf(appOption(), appPlusOption())

		@JvmStatic
		public fun TierOption.paddingNames(): Set<String> = setOf(primaryName(), secondaryName())
	}

	public fun getName(): String = name

	public fun getFields(): List<FieldItem?> {
		return fields
	}
}
