/*
 * Cloneable BurstStateBase giving a BurstStateReader; withReader takes a replacement reader.
 */
package o;

public interface BurstState$BundleData extends Cloneable, BurstStateBase {
    BurstStateReader getReader();

    BurstState$BundleData withReader(BurstStateReader reader);
}
