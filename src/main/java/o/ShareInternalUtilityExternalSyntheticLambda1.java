/*
 * Package-private class implementing ShareInternalCallback that declares no members.
 */
package o;

final class ShareInternalUtilityExternalSyntheticLambda1 implements ShareInternalCallback
{
}
