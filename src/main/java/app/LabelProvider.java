/*
 * Contract for a BaseProvider that also supplies a String label.
 */
package app;

import o.BaseProvider;

public interface LabelProvider extends BaseProvider {
    String label();
}
