/*
 * Single-method contract that maps one RegionCode to another RegionCode.
 */
package o;

public interface SemanticVersionGTMatch {
    RegionCode transform(RegionCode regionCode);
}
