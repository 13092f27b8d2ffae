/*
 * Self-typed generic base that passes a connection and a name, defaulting to ProtoBufTypeBuilder,
 * to nonSharedInstance.
 */
package o

abstract class StringAttribute<S : StringAttribute<S>> constructor(
    connection: DatafileProjectConfigBuilder,
    name: ProtoBufPackageFragment1 = ProtoBufPackageFragment1.ProtoBufTypeBuilder
) : nonSharedInstance<S>(connection, name)
