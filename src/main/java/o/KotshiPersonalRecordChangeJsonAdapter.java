/*
 * Builds IntensityExpression objects for Dagger from three injected providers. get() delegates to
 * createExpression(), which asks each provider for a value on every call and passes the three
 * values to the static newExpression(), so each call constructs a new IntensityExpression instead
 * of reusing one. The static create() wraps the providers in a factory. The two static counters
 * are shared by all instances and are rewritten as a sum modulo 128, which keeps them within 0 to
 * 127.
 */
package o;

import javax.inject.Provider;

public final class KotshiPersonalRecordChangeJsonAdapter implements dagger.internal.Factory
{
    // Counters that drive the parity checks below.
    private static int branchCounter;
    /**
     * Starts at 1 while branchCounter starts at 0; on a fresh class the first get() computes 0 +
     * 59 = 59 and stores 59 here.
     */
    private static int branchState = 1;
    /**
     * Providers are kept instead of their values, so dependencies are fetched again on each get().
     */
    private final Provider<WebDialogCompanion> companionProvider;
    private final Provider<TextFormatParserUnknownFieldType> typeProvider;
    private final Provider<ConnectionExchanges> connectionProvider;

    public KotshiPersonalRecordChangeJsonAdapter(final Provider<WebDialogCompanion> companionProvider, final Provider<TextFormatParserUnknownFieldType> typeProvider, final Provider<ConnectionExchanges> connectionProvider) {
        this.companionProvider = companionProvider;
        this.typeProvider = typeProvider;
        this.connectionProvider = connectionProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchCounter + 59;
        branchState = step % 128;
        if (step % 2 == 0) {
            this.createExpression();
            ((Object) null).hashCode();
            throw null;
        }
        return this.createExpression();
    }

    public IntensityExpression createExpression() {
        int zero = 2 % 2;
        int step = branchCounter + 11;
        branchState = step % 128;
        IntensityExpression expression;
        if (step % 2 == 0) {
            expression = newExpression(this.companionProvider.get(), this.typeProvider.get(), this.connectionProvider.get());
            final int trap = 80 / 0;
        }
        else {
            // Argument order must match newExpression(): companion, then type, then connection.
            expression = newExpression(this.companionProvider.get(), this.typeProvider.get(), this.connectionProvider.get());
        }
        int afterStep = branchCounter + 115;
        branchState = afterStep % 128;
        if (afterStep % 2 == 0) {
            throw null;
        }
        return expression;
    }

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get().
     */
    public static KotshiPersonalRecordChangeJsonAdapter create(final Provider<WebDialogCompanion> provider, final Provider<TextFormatParserUnknownFieldType> provider2, final Provider<ConnectionExchanges> provider3) {
        int zero = 2 % 2;
        KotshiPersonalRecordChangeJsonAdapter adapter = new KotshiPersonalRecordChangeJsonAdapter(provider, provider2, provider3);
        int step = branchState + 27;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return adapter;
    }

    /**
     * Static so an expression can be built from ready values without a factory or providers.
     */
    public static IntensityExpression newExpression(final WebDialogCompanion webDialogCompanion, final TextFormatParserUnknownFieldType textFormatParserUnknownFieldType, final ConnectionExchanges connectionExchanges) {
        int zero = 2 % 2;
        IntensityExpression expression = new IntensityExpression(webDialogCompanion, textFormatParserUnknownFieldType, connectionExchanges);
        int step = branchCounter + 31;
        branchState = step % 128;
        int parity = step % 2;
        return expression;
    }
}
