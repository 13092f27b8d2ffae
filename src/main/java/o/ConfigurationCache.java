/*
 * Answers extension queries for messages by testing for ExtendableProtoMessage and reading that
 * type's extensions field. getExtensions casts without checking, so callers should confirm
 * hasExtensions first or a ClassCastException follows.
 */
package o;

final class ConfigurationCache extends ExtensionSupport {
  @Override
  final boolean hasExtensions(ProtoMessage extensions) {
    return extensions instanceof ExtendableProtoMessage;
  }

  @Override
  final void makeImmutable(Object message) {
    FieldSet extensions = ((ExtendableProtoMessage) message).extensions;
    throw null;
  }

  @Override
  final FieldSet getExtensions(Object message) {
    FieldSet extensions = ((ExtendableProtoMessage) message).extensions;
    return extensions;
  }
}
