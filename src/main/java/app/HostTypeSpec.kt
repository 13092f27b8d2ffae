/*
 * Holds a nullable kind, title and subtitle as mutable fields, with five Kind values.
 */
package app

public open class HostTypeSpec(
  @JvmField public var kind: Kind?,
  @JvmField public var title: String?,
  @JvmField public var subtitle: String?,
) {

  public enum class Kind {
    Host,
    Type,
    HostAndType,
    TypeAndHost,
    Name,
  }
}
