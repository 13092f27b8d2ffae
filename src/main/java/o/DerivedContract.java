/*
 * Declares nothing beyond BaseContract, only a separate type name for it.
 */
package o;

import app.BaseContract;

public interface DerivedContract extends BaseContract {
}
