/*
 * Chooses a message schema for a class from its MessageInfo. The constructor builds a composite
 * lookup from the generated-message factory and a descriptor-based factory loaded by reflection,
 * or from FALLBACK when that load fails. create checks the class, looks up its info and builds
 * either a raw schema for message sets or a full message schema. Which helpers it passes depends
 * on whether the class extends MessageLite and on what isProto2 returns.
 */
package o;

final class ReflectiveSchemaFactory implements SchemaFactory {
   private final MessageInfoFactory factory;
   private static final MessageInfoFactory FALLBACK = new FallbackMessageInfoFactory();

   public ReflectiveSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
         java.lang.reflect.InvocationTargetException {
      MessageInfoFactory[] factories = new MessageInfoFactory[2];
      factories[0] = MessageFactories.generated();
      MessageInfoFactory descriptorFactory;
      // The descriptor-based factory is only present when full protobuf is on the classpath.
      try {
         descriptorFactory = (MessageInfoFactory)Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
      } catch (Exception e) {
         // Any reflection failure, including a missing class or method, ends here, so construction
         // still completes with the fallback in the second slot.
         descriptorFactory = FALLBACK;
      }

      factories[1] = descriptorFactory;
      // The generated factory sits first in the array given to the composite.
      CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
      byte[] descriptor = ProtoDescriptors.DESCRIPTOR;
      this.factory = composite;
   }

   @Override
   public final Schema create(Class messageClass) {
      SchemaValidator.checkClass(messageClass);
      MessageInfo info = this.factory.messageInfoFor(messageClass);
      // Message sets get a raw schema built only from info.getObjects(). MessageLite classes are
      // paired with the proto2 field rules, and other classes with the proto3 rules.
      if(info.isMessageSet()) {
         if(MessageLite.class.isAssignableFrom(messageClass)) {
            return SchemaSupport.newRawSchema(SchemaValidator.unsafe(), FieldRules.proto2(), info.getObjects());
         }

         return SchemaSupport.newRawSchema(SchemaValidator.safe(), FieldRules.proto3(), info.getObjects());
      } else if(MessageLite.class.isAssignableFrom(messageClass)) {
         // The two branches differ only in whether field rules are passed or null, according to
         // isProto2.
         return isProto2(info)?MessageSchemaBuilder.newMessageSchema(messageClass, info, FieldTypes.singular(), FieldCardinality.explicit(), SchemaValidator.unsafe(), FieldRules.proto2(), FieldLayouts.ordinary()):MessageSchemaBuilder.newMessageSchema(messageClass, info, FieldTypes.singular(), FieldCardinality.explicit(), SchemaValidator.unsafe(), null, FieldLayouts.ordinary());
      } else {
         // Non-MessageLite classes use the repeated field-type, implicit cardinality and packed
         // layout helpers, and the proto3 rules when isProto2 is true.
         return isProto2(info)?MessageSchemaBuilder.newMessageSchema(messageClass, info, FieldTypes.repeated(), FieldCardinality.implicit(), SchemaValidator.safe(), FieldRules.proto3(), FieldLayouts.packed()):MessageSchemaBuilder.newMessageSchema(messageClass, info, FieldTypes.repeated(), FieldCardinality.implicit(), SchemaValidator.safe(), null, FieldLayouts.packed());
      }
   }

   /**
    * Returns false only when getSyntax() is 2, and true for every other value.
    */
   private static boolean isProto2(MessageInfo info) {
      return info.getSyntax()-1 != 1;
   }
}
