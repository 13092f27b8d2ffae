/*
 * Members injector for ProgramMetadataView that writes the given delegate straight into the view's
 * field.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.metadata.ProgramMetadataView;

/**
 * Assigns the delegate of a {@link ProgramMetadataView}.
 */
public final class ProgramMetadataBinder implements MembersInjector<ProgramMetadataView> {
    public static void bind(final ProgramMetadataView _view, ProgramMetadataDelegate _model) {
        // Any earlier delegate is overwritten.
        _view.delegate = _model;
    }
}
