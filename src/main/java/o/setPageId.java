/*
 * Pairs a MatchMode with the host and type strings given to the constructor; names stays null
 * until a caller assigns it.
 */
package o;

import java.util.ArrayList;

public class setPageId {
    public MatchMode mode;
    public ArrayList<String> names;
    public String host;
    public String type;

    public setPageId(MatchMode matchMode, String str, String str2) {
        this.mode = matchMode;
        this.host = str;
        this.type = str2;
    }

    public enum MatchMode {
        Host,
        Type,
        HostAndType,
        TypeAndHost,
        Name
    }
}
