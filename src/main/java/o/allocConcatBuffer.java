/*
 * Dagger factory for a _reportInvalidInitial. get calls createInitial, which resolves the
 * modifyCollectionSerializer now and wraps the _reportInvalidChar and _outputRawMultiByteChar
 * providers with ToEmptyObjectSerializer.valueOf into dagger.Lazy handles; provideInitial hands
 * all three to SelectAccountFragmentModule.INotificationSideChannel.values and passes the result
 * through ArrayType.values. The static counters are advanced on each call and their parity picks a
 * branch.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectAccountFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class allocConcatBuffer implements Factory {
    // Counters advanced on each call; only their parity is read.
    private static int generation = 0;
    private static int epoch = 1;
    private Provider<_reportInvalidChar> invalidCharProvider;
    private Provider<_outputRawMultiByteChar> rawCharProvider;
    private Provider<modifyCollectionSerializer> serializerProvider;

    @Override
    public Object get() {
        int i = epoch + 35;
        generation = i % 128;
        int i2 = i % 2;
        _reportInvalidInitial initial;
        try {
            initial = createInitial();
        } catch (Exception e) {
            throw e;
        }
        // After a first call epoch is 23, so this leaves generation at 68.
        int i3 = epoch + 45;
        generation = i3 % 128;
        int i4 = i3 % 2;
        return initial;
    }

    public _reportInvalidInitial createInitial() {
        int i = generation + 29;
        epoch = i % 128;
        _reportInvalidInitial initial;
        // Both branches call provideInitial with the same arguments; from the initial values,
        // generation 36 plus 29 gives 65, odd, so the first branch runs.
        if ((i % 2 == 0 ? 34 : 47) != 34) {
            // Wrapping defers the two dependencies: the module gets handles it may resolve later
            // or never, instead of objects built here.
            initial = provideInitial(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.invalidCharProvider), ToEmptyObjectSerializer.valueOf(this.rawCharProvider));
        } else {
            Provider<modifyCollectionSerializer> provider;
            try {
                provider = this.serializerProvider;
            } catch (Exception e) {
                throw e;
            }
            try {
                initial = provideInitial(provider.get(), ToEmptyObjectSerializer.valueOf(this.invalidCharProvider), ToEmptyObjectSerializer.valueOf(this.rawCharProvider));
            } catch (Exception e) {
                throw e;
            }
            try {
                int i2 = 5 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return initial;
    }

    public static _reportInvalidInitial provideInitial(modifyCollectionSerializer ptSerializer, Lazy<_reportInvalidChar> invalidChar, Lazy<_outputRawMultiByteChar> rawChar) {
        int current;
        try {
            current = epoch;
        } catch (Exception e) {
            throw e;
        }
        // With epoch 65 this is 164: generation becomes 36, the even value takes the first branch,
        // and epoch then becomes 151 % 128 = 23.
        int i = current + 99;
        int i2 = i % 128;
        try {
            generation = i2;
        } catch (Exception e) {
            throw e;
        }
        _reportInvalidInitial initial;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            initial = ArrayType.values(SelectAccountFragmentModule.INotificationSideChannel.values(ptSerializer, invalidChar, rawChar));
        } else {
            initial = ArrayType.values(SelectAccountFragmentModule.INotificationSideChannel.values(ptSerializer, invalidChar, rawChar));
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = generation + 115;
        epoch = i3 % 128;
        int i4 = i3 % 2;
        return initial;
    }
}
