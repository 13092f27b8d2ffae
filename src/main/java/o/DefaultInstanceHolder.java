/*
 * Lite message holding one repeated list of ItemMessage entries. One default instance is created
 * and registered with LiteMessage when the class loads. dynamicMethod answers the runtime's
 * numbered requests for the initialized flag, message info, a new instance, a builder or the
 * default.
 */
package o;

public final class DefaultInstanceHolder extends LiteMessage {
   static final DefaultInstanceHolder DEFAULT = new DefaultInstanceHolder();
   /**
    * Every instance starts with the list returned by emptyProtoList.
    */
   private ProtoList items = emptyProtoList();

   static {
      LiteMessage.registerDefaultInstance(DefaultInstanceHolder.class, DEFAULT);
   }

   private DefaultInstanceHolder() {}

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Requests are shifted down by one: method 1 gives the flag 1, methods 3 to 6 give message
      // info, new instance, builder and default, and method 2 or any other value gives null.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         return newMessageInfo(DEFAULT, "", new Object[]{"", ItemMessage.class});
      case 3:
         return new DefaultInstanceHolder();
      case 4:
         return new DefaultInstanceHolderBuilder(null);
      case 5:
         return DEFAULT;
      default:
         return null;
      }
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final java.util.List getItemList() {
      // Returns the backing field itself rather than a copy.
      return this.items;
   }

   public static DefaultInstanceHolder getDefaultInstance() {
      return DEFAULT;
   }
}
