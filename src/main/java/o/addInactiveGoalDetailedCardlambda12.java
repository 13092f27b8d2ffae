/*
 * Immutable holder of five values set at construction and returned by the interface getters with
 * no checks. The names don't match the values: setIconSize returns success, ProtoBufTypeBuilder
 * returns token, accessgetALLcp returns name, and BuiltInFictitiousFunctionClassFactory returns
 * data; getStatus returns status.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class addInactiveGoalDetailedCardlambda12 implements DistributionBucketOptionsLinearBuilder.setIconSize {
    private final Status status;
    private final StrictEqualityTypeChecker data;
    private final String name;
    private final String token;
    private final boolean success;

    @Override
    public final boolean setIconSize() {
        return this.success;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String ProtoBufTypeBuilder() {
        return this.token;
    }

    @Override
    public final String accessgetALLcp() {
        return this.name;
    }

    @Override
    public final StrictEqualityTypeChecker BuiltInFictitiousFunctionClassFactory() {
        return this.data;
    }

    public addInactiveGoalDetailedCardlambda12(Status status, StrictEqualityTypeChecker data, String name, String token, boolean success) {
        this.status = status;
        this.data = data;
        this.name = name;
        this.token = token;
        this.success = success;
    }
}
