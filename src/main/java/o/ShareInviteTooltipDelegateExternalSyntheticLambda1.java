/*
 * Loads a LoadResult from a name and a module, throwing IOException.
 */
package o;

public interface ShareInviteTooltipDelegateExternalSyntheticLambda1
{
    LoadResult load(final String name, final ContentModerationModalFragmentModule module) throws java.io.IOException;
}
