package o;

public final class RemoveImageTransformMetaDataProducer extends LiteMessage {
   private int counter;
   private String tag = "";
   static final RemoveImageTransformMetaDataProducer instance;

   static {
      RemoveImageTransformMetaDataProducer defaultInstance = new RemoveImageTransformMetaDataProducer();
      instance = defaultInstance;
      LiteMessage.registerDefault(RemoveImageTransformMetaDataProducer.class, defaultInstance);
   }

   private RemoveImageTransformMetaDataProducer() {
   }

   // Message-level operations selected by the method id
   @Override
   protected final Object dispatch(int method, Object first, Object second) {
      while(true) {
         switch (method) {
            case 1:
               return (byte) 1;
            case 3:
               Object[] objects = new Object[]{"", ""};
               return buildMessageInfo(instance, "", objects);
            case 4:
               return new RemoveImageTransformMetaDataProducer();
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
