/*
 * Lite protobuf message holding one value whose case number is stored beside it, plus an optional
 * extension whose presence is tracked by bit 0 of bitField. Package-level static setters fill
 * either part. dynamicMethod supplies new instances, builders, the default instance and schema
 * info to the runtime.
 */
package o;

public final class ValueMessage extends LiteMessage {
   static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
   int bitField;
   /**
    * 0 means no value is set; each setter stores 2, 3 or 4 together with value.
    */
   int valueCase = 0;
   Object value;
   ValueExtension extension;

   static {
      LiteMessage.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
   }

   private ValueMessage() {
   }

   // 1: initialization flag, 3: message info, 4: new instance, 5: new builder, 6: default instance.
   @Override
   protected final Object dynamicMethod(int method, Object arg, Object extra) {
      switch(method) {
      case 1:
         return (byte) 1;
      case 3:
         // The value-case classes are passed with the schema so the runtime can parse those cases.
         Object[] objects = new Object[]{"", "", "", "", ValueCaseTwo.class, ValueCaseThree.class, ValueCaseFour.class, ValueCaseOther.class};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
         return new ValueMessage();
      case 5:
         return new ValueMessageBuilder(null);
      case 6:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   /**
    * Returns a new builder created from the default instance and cast to ValueMessageBuilder.
    */
   public static ValueMessageBuilder getDefaultInstance() {
      return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   static void setValueCaseTwo(ValueMessage message, ValueCaseTwo value) {
      // Setting any case replaces value and valueCase together, so only the last setter called
      // counts.
      message.value = value;
      message.valueCase = 2;
   }

   static void setExtension(ValueMessage message, ValueExtension extension) {
      message.extension = extension;
      // Sets the presence bit so the extension is recognised as set, even though it shares no
      // state with the value cases.
      message.bitField |= 1;
   }

   static void setValueCaseFour(ValueMessage message, ValueCaseFour value) {
      message.value = value;
      message.valueCase = 4;
   }

   static void setValueCaseThree(ValueMessage message, ValueCaseThree value) {
      message.value = value;
      message.valueCase = 3;
   }
}
