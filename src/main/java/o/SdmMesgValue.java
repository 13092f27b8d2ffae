package o;

public final class SdmMesgValue {
    /**
     * Always returns null for any message, including a null message.
     */
    public static Object fromMesg(SdmProfileMesg mesg) {
        return null;
    }
}
