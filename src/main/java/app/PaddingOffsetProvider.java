/*
 * Injection-style provider that turns a supplier of StrokeWidthExpression into ChannelProvider
 * objects. Each get pulls a fresh expression from the injected provider and wraps it in a new
 * ChannelProvider. Every method also advances the shared static counters modulo 128.
 */
package app;

public final class PaddingOffsetProvider implements InstanceProvider
{
    // Counters feeding opaque branch conditions.
    private static int stateIndex = 1;
    private static int nextState;
    /**
     * Queried once per createChannelProvider call. Whether the expression is shared or new each
     * time depends on that provider.
     */
    private final javax.inject.Provider<StrokeWidthExpression> expressionProvider;
    
    /**
     * Returns the ChannelProvider from createChannelProvider as an Object to fit InstanceProvider.
     */
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n1 = PaddingOffsetProvider.stateIndex + 73;
        PaddingOffsetProvider.nextState = n1 % 128;
        final int n3 = n1 % 2;
        final ChannelProvider o = this.createChannelProvider();
        final int stateIndex = PaddingOffsetProvider.stateIndex;
        PaddingOffsetProvider.nextState = (stateIndex + 7) % 128;
        final int n2 = PaddingOffsetProvider.nextState % 2;
        return o;
    }
    
    public PaddingOffsetProvider(final javax.inject.Provider<StrokeWidthExpression> expressionProvider) {
        this.expressionProvider = expressionProvider;
    }
    
    /**
     * Resolves the expression at call time, not at construction, so each result reflects whatever
     * the provider returns now.
     */
    public ChannelProvider createChannelProvider() {
        final int n0 = 2 % 2;
        final int n1 = PaddingOffsetProvider.stateIndex + 107;
        PaddingOffsetProvider.nextState = n1 % 128;
        final int n3 = n1 % 2;
        final ChannelProvider channelProvider = newChannelProvider(this.expressionProvider.get());
        final int n = (PaddingOffsetProvider.nextState + 77) % 128;
        PaddingOffsetProvider.stateIndex = n;
        final int n2 = n % 2;
        return channelProvider;
    }
    
    /**
     * Static factory that keeps the given provider unevaluated until get or createChannelProvider
     * runs.
     */
    public static PaddingOffsetProvider create(final javax.inject.Provider<StrokeWidthExpression> provider) {
        final int n0 = 2 % 2;
        final PaddingOffsetProvider paddingOffsetProvider = new PaddingOffsetProvider(provider);
        final int n = PaddingOffsetProvider.stateIndex + 121;
        PaddingOffsetProvider.nextState = n % 128;
        if (n % 2 != 0) {
            final int n2 = 43 / 0;
        }
        return paddingOffsetProvider;
    }
    
    /**
     * Builds a ChannelProvider around an already resolved expression, which lets callers bypass
     * the injected provider.
     */
    public static ChannelProvider newChannelProvider(final StrokeWidthExpression expression) {
        final int n0 = 2 % 2;
        final ChannelProvider channelProvider = new ChannelProvider(expression);
        final int n = (PaddingOffsetProvider.stateIndex + 109) % 128;
        PaddingOffsetProvider.nextState = n;
        final int n2 = n % 2;
        return channelProvider;
    }
}
