package o;

/** Schema instance type held by {@link SchemaHolder}. */
final class LiteSchema {}
