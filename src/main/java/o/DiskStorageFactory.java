/*
 * Builds a ThrottlingProducer of CloseableReferenceFactory as a dagger Factory. get() calls
 * valueOf(), which pulls a CircuitsEducationModalFragment from one provider and passes it to the
 * static cancel() together with the CloseableReferenceFactory provider, which is not resolved
 * here. cancel() hands both to CircuitsEducationModule.cancelAll.values and returns whatever
 * ArrayType.values gives back for that result. The cancel and valueOf counters are stepped modulo
 * 128 around each call without affecting the result.
 */
package o;

import com.calmevan.circuits.education.CircuitsEducationModalFragment;
import com.calmevan.circuits.education.dagger.CircuitsEducationModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DiskStorageFactory implements Factory {
    private static int cancel;
    private static int valueOf = 1;
    /**
     * Queried once per valueOf() call. The second provider is passed along without any call to its
     * get().
     */
    private Provider<CircuitsEducationModalFragment> INotificationSideChannel;
    private Provider<CloseableReferenceFactory> values;

    @Override
    public Object get() {
        int i = valueOf + 89;
        cancel = i % 128;
        int i1 = i % 2;
        ThrottlingProducer<CloseableReferenceFactory> producer = valueOf();
        int i2 = valueOf + 103;
        cancel = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return producer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return producer;
    }

    public ThrottlingProducer<CloseableReferenceFactory> valueOf() {
        int i = valueOf + 61;
        cancel = i % 128;
        int i1 = i % 2;
        ThrottlingProducer<CloseableReferenceFactory> producer = cancel(INotificationSideChannel.get(), values);
        int i2 = cancel + 31;
        valueOf = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 75) != 75) {
            try {
                int length = ((Object[]) null).length;
                return producer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return producer;
    }

    public static ThrottlingProducer<CloseableReferenceFactory> cancel(CircuitsEducationModalFragment fragment,
            Provider<CloseableReferenceFactory> provider) {
        int i = valueOf + 33;
        cancel = i % 128;
        int i1 = i % 2;
        // The producer comes entirely from the module call. ArrayType.values receives that result,
        // and its return value is what is handed back.
        ThrottlingProducer producer = ArrayType.values(CircuitsEducationModule.cancelAll.values(fragment, provider));
        int i2 = cancel + 1;
        valueOf = i2 % 128;
        if ((i2 % 2 == 0 ? 42 : 0) != 42) {
            return producer;
        }
        try {
            ((Object) null).hashCode();
            return producer;
        } catch (Throwable e) {
            throw e;
        }
    }
}
