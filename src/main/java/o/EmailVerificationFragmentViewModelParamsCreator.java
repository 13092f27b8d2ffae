/*
 * Marker interface that adds no members to BaseContract; implementers only gain this extra type.
 */
package o;

import app.BaseContract;

public interface EmailVerificationFragmentViewModelParamsCreator extends BaseContract {
}
