/*
 * Contract: implementers report a combined flag and return a StyleOperator.
 */
package o;

public interface StyleFeatureFlags {
    boolean isCombined();

    StyleOperator getOperatorextension_style_release();
}
