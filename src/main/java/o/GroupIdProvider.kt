/*
 * Returns the GroupId given at construction on every call, ignoring resolver and context.
 */
package o

class GroupIdProvider(
	private val groupId: GroupId
) : (Resolver, CreationContext) -> GroupId {
	override fun invoke(
		resolver: Resolver,
		context: CreationContext
	): GroupId {
		return groupId
	}
}
