/*
 * Assigns the view-model holder to the fragment's teamsFragmentViewModel field, around arithmetic
 * that only updates this class's static counters.
 */
package app;

import com.calmevan.social.teams.TeamsFragment;

public final class TeamsFragmentMembersInjector implements FragmentMembersInjector<TeamsFragment> {
    private static int flowState = 1;
    private static int flowSeed;

    public static void injectViewModel(TeamsFragment instance, ViewModelHolder<TeamsFragmentViewModel> viewModel) {
        int unused = 2 % 2;
        // flowSeed is private and never written here, so it stays 0: step is 93, flowState becomes
        // 93, then 61.
        int step = flowSeed + 93;
        flowState = step % 128;
        int parity = step % 2;
        instance.teamsFragmentViewModel = viewModel;
        int nextStep = flowSeed + 61;
        flowState = nextStep % 128;
        // Control-flow guard; this branch is not taken.
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
