/*
 * Base for schema items that hold a fixed integer value and build a SchemaType from a node context
 * and two extra inputs.
 */
package o

import com.calmevan.userlist.core.UserListClassParam

abstract class SchemaItemDefinition(private val itemValue: Int) : EnumTypes() {

    override val value: Int
        get() {
            return itemValue
        }

    abstract fun createSchemaType(ctx: SchemaNode, registeredTokens: UserListClassParam.Value?, deviceEncryptionStatus: ValidateBaseType): SchemaType
}
