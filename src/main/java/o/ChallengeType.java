/*
 * FileOperator subclass whose two constructors both pass ChallengeDefaults.defaultInstance to the
 * superclass.
 */
package o;

public final class ChallengeType extends FileOperator {
    private ChallengeType() {
        super(ChallengeDefaults.defaultInstance);
    }

    ChallengeType(SkipWhitespaceEnd builder) {
        super(ChallengeDefaults.defaultInstance);
    }
}
