/*
 * Dagger factory for a UTF8StreamJsonParser. get calls createParser, which resolves the
 * modifyCollectionSerializer and wraps the _writePPFieldName and _closeArrayScope providers with
 * ToEmptyObjectSerializer.valueOf into dagger.Lazy handles; provideParser passes all three to
 * SelectSubscriptionFragmentModule.cancel.cancelAll and the result through ArrayType.values. Every
 * method advances the static counters and branches on their parity.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectSubscriptionFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class allocReadIOBuffer implements Factory {
    // Counters advanced on each call; only their parity is read.
    private static int epoch = 1;
    private static int generation = 0;
    private Provider<_writePPFieldName> fieldNameProvider;
    private Provider<modifyCollectionSerializer> serializerProvider;
    private Provider<_closeArrayScope> scopeProvider;

    @Override
    public Object get() {
        // From the initial values 0 plus 5 gives 5, odd, so the else branch calls createParser.
        int i = generation + 5;
        epoch = i % 128;
        UTF8StreamJsonParser parser;
        if ((i % 2 != 0 ? 3 : 5) != 3) {
            try {
                parser = createParser();
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            parser = createParser();
        }
        return parser;
    }

    public UTF8StreamJsonParser createParser() {
        int i = epoch + 19;
        generation = i % 128;
        // Both branches build the parser with the same arguments; with epoch 5 this is 24, even,
        // so branch 8 is taken.
        int branch = i % 2 != 0 ? 60 : 8;
        // Zero serves as the odd-parity outcome of the final return check.
        int i2 = 0;
        UTF8StreamJsonParser parser;
        if (branch != 8) {
            parser = provideParser(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.fieldNameProvider), ToEmptyObjectSerializer.valueOf(this.scopeProvider));
            try {
                int i3 = 95 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            parser = provideParser(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.fieldNameProvider), ToEmptyObjectSerializer.valueOf(this.scopeProvider));
        }
        // provideParser has by now set epoch to 55, so this is 148 and generation becomes 20;
        // even, so the parser is returned.
        int i4 = epoch + 93;
        generation = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i2) != 0) {
            return parser;
        }
        try {
            int length = ((Object[]) null).length;
            return parser;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static UTF8StreamJsonParser provideParser(modifyCollectionSerializer ptSerializer, Lazy<_writePPFieldName> fieldName, Lazy<_closeArrayScope> scope) {
        int branch;
        try {
            // With generation 24 this gives 55, odd, so branch 80 builds the parser directly.
            int i = generation + 31;
            epoch = i % 128;
            branch = i % 2 == 0 ? 52 : 80;
        } catch (Exception e) {
            throw e;
        }
        UTF8StreamJsonParser parser;
        // Both paths call cancelAll on the module with the same three arguments.
        if (branch != 80) {
            SelectSubscriptionFragmentModule.cancel module;
            try {
                module = SelectSubscriptionFragmentModule.cancel;
            } catch (Exception e) {
                throw e;
            }
            try {
                parser = ArrayType.values(module.cancelAll(ptSerializer, fieldName, scope));
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            parser = ArrayType.values(SelectSubscriptionFragmentModule.cancel.cancelAll(ptSerializer, fieldName, scope));
        }
        return parser;
    }
}
