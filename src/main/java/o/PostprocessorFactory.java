/*
 * Builds a new Postprocessor on each get call. get calls create, which draws one
 * PostprocessorInput and one PostprocessorSettings fresh from their providers and passes both to
 * createPostprocessor. The static method of wraps the constructor. Two static counters, shared by
 * every instance, are updated modulo 128 on each call.
 */
package o;

import javax.inject.Provider;

public final class PostprocessorFactory implements InstanceFactory {

    // Counters driving the control-flow checks below
    private static int flowState;
    private static int flowCounter = 1;
    private final Provider<PostprocessorInput> inputProvider;
    private final Provider<PostprocessorSettings> settingsProvider;

    @Override
    public Object get() {
        int next = flowCounter + 35;
        flowState = next % 128;
        next %= 2;
        Postprocessor postprocessor = this.create();
        next = flowState + 15;
        flowCounter = next % 128;
        next %= 2;
        return postprocessor;
    }

    public PostprocessorFactory(Provider<PostprocessorInput> inputProvider, Provider<PostprocessorSettings> settingsProvider) {
        this.inputProvider = inputProvider;
        this.settingsProvider = settingsProvider;
    }

    public Postprocessor create() {
        int next = flowState + 77;
        flowCounter = next % 128;
        boolean odd;
        // From the initial counters, get sets flowState to 36, so next here is 113, which is odd,
        // and the second branch builds the postprocessor.
        if (next % 2 == 0) {
            odd = false;
        } else {
            odd = true;
        }

        Postprocessor postprocessor;
        if (odd != true) {
            postprocessor = createPostprocessor(this.inputProvider.get(), this.settingsProvider.get());
            int failure = 91 / 0;
        } else {
            postprocessor = createPostprocessor(this.inputProvider.get(), this.settingsProvider.get());
        }

        next = flowState + 89;
        flowCounter = next % 128;
        next %= 2;
        return postprocessor;
    }

    public static PostprocessorFactory of(Provider<PostprocessorInput> inputProvider, Provider<PostprocessorSettings> settingsProvider) {
        PostprocessorFactory factory = new PostprocessorFactory(inputProvider, settingsProvider);
        int next = flowState + 109;
        flowCounter = next % 128;
        next %= 2;
        return factory;
    }

    public static Postprocessor createPostprocessor(PostprocessorInput input, PostprocessorSettings settings) {
        // Always constructs a new object; the factory keeps no instance between calls.
        Postprocessor postprocessor = new Postprocessor(input, settings);
        int next = flowCounter + 7;
        flowState = next % 128;
        next %= 2;
        return postprocessor;
    }
}
