/*
 * Interface extending getRssi that requires two float accessors and one long accessor from
 * implementers.
 */
package o;

public interface RecyclerViewAdapter extends getRssi {
    float BuiltInFictitiousFunctionClassFactory();

    long ProtoBufTypeBuilder();

    float setIconSize();
}
