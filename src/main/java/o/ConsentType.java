/*
 * Names two consent categories, each paired with its lowercase snake_case string in value; ALL
 * lists both in declaration order.
 */
package o;

public enum ConsentType {

    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ALL = new ConsentType[]{AD_STORAGE, ANALYTICS_STORAGE};

    public final String value;

    private ConsentType(String value) {
        this.value = value;
    }
}
