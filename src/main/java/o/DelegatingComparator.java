/*
 * Runs a fixed set of operations on one message type: hashing, equality, size, merging, freezing
 * and creating fresh instances. Each operation delegates to settings for the message's own content
 * and to accessor for extension data. The constructor decides once, from
 * accessor.appliesTo(status), whether extensions take part, and stores the result in strict. When
 * strict is false, hashing, size and equality use only the value that settings.ProtoBufTypeBuilder
 * extracts from each message.
 */
package o;

import java.io.IOException;

final class DelegatingComparator implements ReflectJavaAnnotationOwner {
   private final ExtensionAccessor accessor;
   private final Jsr305Settingsdescription2 settings;
   private final MessagePrototype status;
   /**
    * Set once in the constructor, so every branch on it sees the same value for this instance's
    * lifetime.
    */
   private final boolean strict;

   @Override
   public final void BuiltInFictitiousFunctionClassFactory(Object message, AccessibilityEventCompat compat) throws IOException {
      this.accessor.fieldsOf(message);
      throw null;
   }

   @Override
   public final boolean BuiltInFictitiousFunctionClassFactory(Object message) {
      this.accessor.fieldsOf(message);
      throw null;
   }

   @Override
   public final void ProtoBufTypeBuilder(Object message) {
      this.settings.findIgnoreUnknownProperties(message);
      this.accessor.freeze(message);
   }

   @Override
   public final int accessgetALLcp(Object message) {
      int hash = this.settings.ProtoBufTypeBuilder(message).hashCode();
      if (this.strict) {
         this.accessor.fieldsOf(message);
         throw null;
      } else {
         return hash;
      }
   }

   @Override
   public final int findIgnoreUnknownProperties(Object message) {
      Jsr305Settingsdescription2 settings = this.settings;
      int size = settings.setIconSize(settings.ProtoBufTypeBuilder(message));
      if (this.strict) {
         this.accessor.fieldsOf(message);
         throw null;
      } else {
         return size;
      }
   }

   @Override
   public final Object findIgnoreUnknownProperties() {
      MessagePrototype prototype = this.status;
      Object instance;
      if (prototype instanceof GeneratedPrototype) {
         instance = ((GeneratedPrototype) prototype).newInstance();
      } else {
         instance = prototype.newBuilder().build();
      }

      return instance;
   }

   @Override
   public final boolean findIgnoreUnknownProperties(Object first, Object second) {
      Jsr305Settingsdescription2 settings = this.settings;
      if (!settings.ProtoBufTypeBuilder(first).equals(settings.ProtoBufTypeBuilder(second))) {
         return false;
      } else if (this.strict) {
         this.accessor.fieldsOf(first);
         this.accessor.fieldsOf(second);
         throw null;
      } else {
         return true;
      }
   }

   @Override
   public final void setIconSize(Object target, Object source) {
      FieldMerging.merge(this.settings, target, source);
      if (this.strict) {
         this.accessor.fieldsOf(source);
         throw null;
      }
   }

   static DelegatingComparator create(Jsr305Settingsdescription2 settings, ExtensionAccessor accessor, MessagePrototype status) {
      return new DelegatingComparator(settings, accessor, status);
   }

   private DelegatingComparator(Jsr305Settingsdescription2 settings, ExtensionAccessor accessor, MessagePrototype status) {
      this.settings = settings;
      // strict is computed from status before the other fields are assigned, and appliesTo is
      // called exactly once per instance.
      this.strict = accessor.appliesTo(status);
      this.accessor = accessor;
      this.status = status;
   }
}
