/*
 * Adapts a Kotlin Function2 to doTransform. accessgetALLcp passes the stored function and both
 * arguments to FunctionCalls.setIconSize and returns the resulting
 * FacebookManager2ExternalSyntheticLambda10. It throws a NullPointerException when flowSeed+115 is
 * odd. From the start, flowSeed becomes 0+59=59, the sum is 174, and the call returns.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class UnjoinedProgramDetailsFragmentModule_ContributesRecommendedScheduletraining_programs_platform_digital_release implements doTransform {
    // Counters that decide the throwing branches below.
    private static int flowSeed = 1;
    private static int flowCounter;
    public final Function2 function;

    public UnjoinedProgramDetailsFragmentModule_ContributesRecommendedScheduletraining_programs_platform_digital_release(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object accessgetALLcp(Object o1, Object o2) {
        int zero = 2 % 2;
        int step = flowCounter + 59;
        flowSeed = step % 128;
        int parity = step % 2;
        FacebookManager2ExternalSyntheticLambda10 lambda = FunctionCalls.setIconSize(this.function, o1, o2);
        int nextStep = flowSeed + 115;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }
}
