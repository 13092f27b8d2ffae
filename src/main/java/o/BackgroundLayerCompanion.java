/*
 * Defines a message type on a generated-message base class, with five int fields and no accessors.
 * A shared default instance is registered when the class loads, and dynamicMethod answers the base
 * class's numbered requests.
 */
package o;

public final class BackgroundLayerCompanion extends GeneratedMessageBase {
   /**
    * Created during static initialization and registered in the static block; request 6 returns
    * this same object.
    */
   static final BackgroundLayerCompanion DEFAULT_INSTANCE = new BackgroundLayerCompanion();
   private int flagsD;
   private int flagsE;
   private int flagsF;
   private int flagsG;
   private int flagsH;

   private BackgroundLayerCompanion() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      byte initialized = 1;
      // Subtracting one maps request codes 1 to 6 onto cases 0 to 5; any other code, including 0,
      // yields null.
      switch(method - 1) {
      case 0:
         return initialized;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new BackgroundLayerCompanion();
      case 4:
         return new BackgroundLayerBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      GeneratedMessageBase.registerDefaultInstance(BackgroundLayerCompanion.class, DEFAULT_INSTANCE);
   }
}
