/*
 * Marker interface that adds no members of its own to BaseContract.
 */
package o;

import app.BaseContract;

public interface TextInputDelegateTvExternalSyntheticLambda0 extends BaseContract {
}
