/*
 * Dagger factory that produces a getErasedSignature from nine providers. get() delegates to the
 * instance INotificationSideChannel(), which resolves each provider once and passes the values to
 * the static nine-argument builder that calls the getErasedSignature constructor. The static
 * cancel(...) method creates the factory. The static sequence and counter fields are shared by
 * every instance and updated on each call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getContentTypeHandler implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters: provider goes to
     * asBinder, provider2 to asInterface, provider3 to INotificationSideChannel, provider4 to
     * cancel, and so on through provider9 to valueOf.
     */
    private final Provider<findTypeParameters> INotificationSideChannel;
    private final Provider<findSetterInfo> cancel;
    private final Provider<asArraySerializer> cancelAll;
    private final Provider<_verifySchemaType> asBinder;
    private final Provider<JacksonAnnotationIntrospector$1> asInterface;
    private final Provider<isBigDecimal> valueOf;
    private final Provider<_createAndCache2> values;
    private final Provider<JsonPointer> notify;
    private final Provider<readValuesAs> readValuesAsProvider;
    private static int sequence = 1;
    private static int counter = 0;

    /**
     * This parameter order, from _verifySchemaType first to isBigDecimal last, is also the order
     * used by the static cancel and INotificationSideChannel methods. All three signatures must
     * change together when a dependency is added or removed.
     */
    public getContentTypeHandler(Provider<_verifySchemaType> provider, Provider<JacksonAnnotationIntrospector$1> provider2, Provider<findTypeParameters> provider3, Provider<findSetterInfo> provider4, Provider<asArraySerializer> provider5, Provider<JsonPointer> provider6, Provider<readValuesAs> provider7, Provider<_createAndCache2> provider8, Provider<isBigDecimal> provider9) {
        this.asBinder = provider;
        this.asInterface = provider2;
        this.INotificationSideChannel = provider3;
        this.cancel = provider4;
        this.cancelAll = provider5;
        this.notify = provider6;
        this.readValuesAsProvider = provider7;
        this.values = provider8;
        this.valueOf = provider9;
    }

    @Override
    public final Object get() {
        try {
            int i = counter + 99;
            sequence = i % 128;
            int i1 = i % 2;
            getErasedSignature INotificationSideChannel2 = INotificationSideChannel();
            int i3 = sequence + 67;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                // always throws ArithmeticException on this path
                int i2 = 3 / 0;
            }
            return INotificationSideChannel2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reads the fields in constructor order, not declaration order: asBinder, asInterface,
     * INotificationSideChannel, cancel, cancelAll, notify, readValuesAsProvider, values, valueOf.
     * For example, the JsonPointer provider is stored in the field notify and its value is passed
     * sixth.
     */
    public final getErasedSignature INotificationSideChannel() {
        try {
            int i = sequence + 87;
            counter = i % 128;
            int i2 = i % 2;
            getErasedSignature INotificationSideChannel2 = INotificationSideChannel(this.asBinder.get(), this.asInterface.get(), this.INotificationSideChannel.get(), this.cancel.get(), this.cancelAll.get(), this.notify.get(), this.readValuesAsProvider.get(), this.values.get(), this.valueOf.get());
            int i3 = counter + 105;
            sequence = i3 % 128;
            if (i3 % 2 != 0) {
                return INotificationSideChannel2;
            }
            // always throws ArithmeticException on this path
            int i9 = 76 / 0;
            return INotificationSideChannel2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static creation hook that stores the nine providers without calling any of them; they are
     * resolved only when get() runs.
     */
    public static getContentTypeHandler cancel(Provider<_verifySchemaType> provider, Provider<JacksonAnnotationIntrospector$1> provider2, Provider<findTypeParameters> provider3, Provider<findSetterInfo> provider4, Provider<asArraySerializer> provider5, Provider<JsonPointer> provider6, Provider<readValuesAs> provider7, Provider<_createAndCache2> provider8, Provider<isBigDecimal> provider9) {
        try {
            getContentTypeHandler handler = new getContentTypeHandler(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
            int i = sequence + 27;
            counter = i % 128;
            if (i % 2 == 0) {
                return handler;
            }
            // always throws ArithmeticException on this path
            int i2 = 11 / 0;
            return handler;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds a new getErasedSignature directly from values that are already resolved, passing them
     * to the constructor in the order they are received.
     */
    public static getErasedSignature INotificationSideChannel(_verifySchemaType _verifyschematype, JacksonAnnotationIntrospector$1 introspector, findTypeParameters findtypeparameters, findSetterInfo findsetterinfo, asArraySerializer asarrayserializer, JsonPointer jsonpointer, readValuesAs readvaluesas, _createAndCache2 _createandcache2, isBigDecimal isbigdecimal) {
        try {
            getErasedSignature signature = new getErasedSignature(_verifyschematype, introspector, findtypeparameters, findsetterinfo, asarrayserializer, jsonpointer, readvaluesas, _createandcache2, isbigdecimal);
            int i = counter + 37;
            sequence = i % 128;
            if (i % 2 != 0) {
                return signature;
            }
            // always throws NullPointerException on this path
            int length = ((Object[]) null).length;
            return signature;
        } catch (Exception e) {
            throw e;
        }
    }
}
