/*
 * Writes the given ProgramOverflowMenuDelegate straight into an
 * InProgressProgramOverflowMenuPopup's delegate field, replacing any value already stored there.
 */
package app;

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramOverflowMenuPopup;

public final class InProgressProgramOverflowMenuPopup_MembersInjector implements FieldInjector<InProgressProgramOverflowMenuPopup> {
    public static void injectDelegate(InProgressProgramOverflowMenuPopup instance,
                                      ProgramOverflowMenuDelegate delegate) {
        instance.delegate = delegate;
    }
}
