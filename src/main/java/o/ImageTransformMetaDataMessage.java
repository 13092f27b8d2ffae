/*
 * Defines a message type with an int and a string field, whose single shared default is built once
 * in the static block, kept in instance and registered with LiteMessage. dispatch answers numbered
 * requests by returning that default, a new empty message, a new
 * RemoveImageTransformMetaDataProducerBuilder, or the result of buildMessageInfo for the default.
 */
package o;

public final class ImageTransformMetaDataMessage extends LiteMessage {
   private int counter;
   private String tag = "";
   static final ImageTransformMetaDataMessage instance;

   static {
      ImageTransformMetaDataMessage defaultInstance = new ImageTransformMetaDataMessage();
      instance = defaultInstance;
      // Registration runs after instance is assigned, so the default is already reachable through
      // instance when LiteMessage receives it.
      LiteMessage.registerDefault(ImageTransformMetaDataMessage.class, defaultInstance);
   }

   /**
    * Private, so new messages come only from the static block or dispatch case 4.
    */
   private ImageTransformMetaDataMessage() {
   }

   // Message-level operations selected by the method id
   @Override
   protected final Object dispatch(int method, Object first, Object second) {
      // Every case returns, so the loop body runs exactly once per call.
      while(true) {
         switch (method) {
            case 1:
               return (byte) 1;
            case 3:
               Object[] objects = new Object[]{"", ""};
               return buildMessageInfo(instance, "", objects);
            case 4:
               return new ImageTransformMetaDataMessage();
            case 5:
               return new RemoveImageTransformMetaDataProducerBuilder(null);
            case 6:
               return instance;
            default:
               return null;
         }
      }
   }
}
