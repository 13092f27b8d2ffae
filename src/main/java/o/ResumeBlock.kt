/*
 * Supplies bounds lazily: the given ones, else bounds sized from the owner's inference extent,
 * else null.
 */
package o

internal class ResumeBlock(
	private val initial: Bounds?,
	private val owner: TreadAcknowledgeUpdateResponse
) : () -> Bounds? {
	override fun invoke() = resolve()

	fun resolve(): Bounds? {
		return initial ?: let {
				owner.inference()?.let {
					BoundsFactory.fromSize(ExtentConversions.toSize(it.extent()))
				}
			}
	}
}
