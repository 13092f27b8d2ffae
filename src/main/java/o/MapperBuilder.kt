/*
 * Turns a schema node into a HandlerInstantiator by combining the node's own data with settings
 * fixed at construction. build is the SchemaItemDefinition entry point and passes straight through
 * to buildInstantiator, so both give the same result. getLimit reports the same limitEdge that was
 * handed to the superclass.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.userlist.core.UserListClassParam

class MapperBuilder(private val virtualPropertyFactory: VirtualPropertyFactory, private val stubFormat: `JsonValueFormatVisitor$Base`.valueOf, private val defaultMode: SchemaType.Mode, private val allowEmpty: Boolean, private val stringVisitor: `JsonStringFormatVisitor$Base`, private val arrayBuilder: ArraySerializerBuilder, private val depth: Int, private val limitEdge: Int, private val strict: Boolean) : SchemaItemDefinition(limitEdge) {
    /**
     * The HandlerInstantiator is returned as a SchemaType; the non-null source fits
     * buildInstantiator's nullable parameter.
     */
    override fun build(node: SchemaNode, of: UserListClassParam.Source, type: BaseTypeValidator): SchemaType {
        return buildInstantiator(node, of, type)
    }

    fun buildInstantiator(node: SchemaNode, source: UserListClassParam.Source?, baseType: BaseTypeValidator): HandlerInstantiator {
        // A null source compares unequal to FACEBOOK, so it yields false.
        val isFacebook = source == UserListClassParam.Source.FACEBOOK
        val property: Property = JsonSchema.cancel(node, virtualPropertyFactory)
        // Only nodes without an invite or with an unknown invite status keep the given base type
        val type: BaseTypeValidator = if (!listOf(InvitedUserStatus.NoInvite, InvitedUserStatus.Unknown, null).contains(node.inviteStatus())) BaseTypeValidator.Default(false, false) else baseType
        val id = node.id()
        val allowEmpty: Boolean = this.allowEmpty
        val stringVisitor: `JsonStringFormatVisitor$Base` = this.stringVisitor
        val arrayBuilder: ArraySerializerBuilder = this.arrayBuilder
        val mode: SchemaType.Mode = defaultMode
        val format: `JsonValueFormatVisitor$Base`.valueOf = stubFormat
        val depth: Int = this.depth
        val strict: Boolean = this.strict
        // The arguments are positional, so their order must match HandlerInstantiator's
        // constructor.
        return HandlerInstantiator(id, isFacebook, allowEmpty, stringVisitor, node, arrayBuilder, type, mode, format, property, depth, strict)
    }

    override fun getLimit(): Int {
        return limitEdge
    }
}
