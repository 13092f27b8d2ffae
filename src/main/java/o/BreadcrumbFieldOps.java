/*
 * Adapts FieldSetSchema operations to messages that keep a FieldSet in their fieldSet field. Some
 * methods take the owning message and reach that field. Writing, merging, sizing and adding a
 * varint instead take the FieldSet itself, as getFromMessage returns it.
 */
package o;

import java.io.IOException;

final class BreadcrumbFieldOps extends FieldSetSchema {
  @Override
  final void makeImmutable(Object message) {
    ((FieldSetMessage) message).fieldSet.makeImmutable();
  }

  @Override
  final Object getFromMessage(Object message) {
    FieldSetMessage owner = (FieldSetMessage) message;
    return owner.fieldSet;
  }

  @Override
  final void writeTo(Object message, FieldWriter writer)
      throws IOException {
    ((FieldSet) message).writeTo(writer);
  }

  @Override
  final Object merge(Object message, Object extension) {
    // An empty extension adds nothing, so message comes back unchanged.
    if (!FieldSet.empty().equals(extension)) {
      // The shared empty set is not changed in place; a merged copy is returned instead, so
      // callers must keep the returned value.
      if (FieldSet.empty().equals(message)) {
        message = FieldSet.merged((FieldSet) message, (FieldSet) extension);
      } else {
        ((FieldSet) message).mergeFrom((FieldSet) extension);
      }
    }
    return message;
  }

  @Override
  final void setToMessage(Object message, Object extension) {
    FieldSetMessage owner = (FieldSetMessage) message;
    owner.fieldSet = (FieldSet) extension;
  }

  @Override
  final Object getMutableFieldSet(Object message) {
    FieldSetMessage owner = (FieldSetMessage) message;
    FieldSet fields = owner.fieldSet;
    // Identity check against the shared empty instance: a new set replaces it on the owner before
    // it is handed out for writing.
    if (fields == FieldSet.empty()) {
      fields = FieldSet.newInstance();
      owner.fieldSet = fields;
    }
    return fields;
  }

  @Override
  final int getSerializedSizeAsMessageSet(Object message) {
    return ((FieldSet) message).getSerializedSizeAsMessageSet();
  }

  @Override
  final int getSerializedSize(Object message) {
    return ((FieldSet) message).getSerializedSize();
  }

  /**
   * For example, field number 5 gives a stored tag of 5 << 3 = 40.
   */
  @Override
  final void addVarint(Object message, int fieldNumber, long longValue) {
    // Tag built from the field number with wire type 0
    ((FieldSet) message)
        .storeField(fieldNumber << 3, Long.valueOf(longValue));
  }
}
