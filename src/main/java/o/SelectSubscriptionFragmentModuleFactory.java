/*
 * Supplies an ExtensionType to dagger. get() calls provideExtensionType(), which resolves a
 * Message right away and wraps the AnnotationManagerLambda and TextMaxWidth providers in
 * dagger.Lazy through LazyFactory.lazy. It passes all three to the static resolveExtensionType,
 * which asks SelectSubscriptionFragmentModule.Companion for the value and routes it through
 * ProviderHelper.wrap. Each method shifts the class's two static counters by a fixed step modulo
 * 128.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectSubscriptionFragmentModule;

public final class SelectSubscriptionFragmentModuleFactory implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int branchCounter = 1;
    private static int branchState = 0;
    private javax.inject.Provider<Message> messageProvider;
    private javax.inject.Provider<AnnotationManagerLambda> annotationManagerProvider;
    private javax.inject.Provider<TextMaxWidth> textMaxWidthProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 53;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        ExtensionType extensionType = provideExtensionType();
        int i4 = branchCounter + 99;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return extensionType;
    }

    public ExtensionType provideExtensionType() {
        int i = 2 % 2;
        // Example: when branchState is 0, adding 97 stores 97 in branchCounter.
        int i2 = branchState + 97;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Only the message is fetched here; the Lazy wrappers put off getting the other two values
        // until the module calls get on them.
        ExtensionType resolveExtensionType = resolveExtensionType(this.messageProvider.get(), LazyFactory.lazy(this.annotationManagerProvider), LazyFactory.lazy(this.textMaxWidthProvider));
        int i4 = branchCounter + 91;
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
            return resolveExtensionType;
        }
        int i5 = 60 / 0;
        return resolveExtensionType;
    }

    public static ExtensionType resolveExtensionType(Message message, dagger.Lazy<AnnotationManagerLambda> lazy, dagger.Lazy<TextMaxWidth> lazy2) {
        int i = 2 % 2;
        int i2 = branchState + 105;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        ExtensionType wrap = ProviderHelper.wrap(SelectSubscriptionFragmentModule.Companion.provideExtensionType(message, lazy, lazy2));
        int i4 = branchState + 69;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return wrap;
    }
}
