/*
 * Declares no members beyond those it inherits from BaseAnchor.
 */
package o;

public interface IconAnchor extends BaseAnchor {}
