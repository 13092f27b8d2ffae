/*
 * A Dagger Factory that builds a getPropertiesBuilderList from four injected Providers. get()
 * calls createPropertiesBuilderList(), which takes one value from each provider and passes all
 * four to newPropertiesBuilderList(). The static counterA and counterB are shared by all
 * instances, and each method updates them modulo 128. The parity of those sums selects the branch
 * a call takes.
 */
package o;

import dagger.internal.Factory;

public final class PropertiesBuilderListFactory implements Factory {
    /**
     * Providers are stored as given, and none is queried until createPropertiesBuilderList() runs.
     */
    private final javax.inject.Provider<minOf_jgv0xPQ> firstProvider;
    private final javax.inject.Provider<KProperty2DefaultImpls> secondProvider;
    private final javax.inject.Provider<DisplayPower> thirdProvider;
    private final javax.inject.Provider<setMessageHeaderText> fourthProvider;
    private static int counterA = 1;
    private static int counterB = 0;

    public PropertiesBuilderListFactory(javax.inject.Provider<minOf_jgv0xPQ> firstProvider, javax.inject.Provider<KProperty2DefaultImpls> secondProvider, javax.inject.Provider<DisplayPower> thirdProvider, javax.inject.Provider<setMessageHeaderText> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 81;
        counterB = i2 % 128;
        // From counterA = 1, i2 is 82, which is even, so the result of
        // createPropertiesBuilderList() is returned.
        if ((i2 % 2 != 0 ? 'b' : (char) 23) != 'b') {
            return createPropertiesBuilderList();
        }
        createPropertiesBuilderList();
        throw null;
    }

    public getPropertiesBuilderList createPropertiesBuilderList() {
        int i = 2 % 2;
        int i2 = counterB + 43;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are queried first to fourth,
        // once each per call.
        getPropertiesBuilderList newPropertiesBuilderList = newPropertiesBuilderList(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
        int i4 = counterB + 111;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return newPropertiesBuilderList;
    }

    /**
     * A static entry point that builds the factory without querying any provider.
     */
    public static PropertiesBuilderListFactory create(javax.inject.Provider<minOf_jgv0xPQ> provider, javax.inject.Provider<KProperty2DefaultImpls> provider2, javax.inject.Provider<DisplayPower> provider3, javax.inject.Provider<setMessageHeaderText> provider4) {
        int i = 2 % 2;
        PropertiesBuilderListFactory serviceFactory = new PropertiesBuilderListFactory(provider, provider2, provider3, provider4);
        int i2 = counterB + 39;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return serviceFactory;
    }

    public static getPropertiesBuilderList newPropertiesBuilderList(minOf_jgv0xPQ first, KProperty2DefaultImpls second, DisplayPower third, setMessageHeaderText fourth) {
        int i = 2 % 2;
        // When called from createPropertiesBuilderList() with counterB still 82, i2 is 85, which
        // is odd, so the object is returned.
        getPropertiesBuilderList propertiesBuilderList = new getPropertiesBuilderList(first, second, third, fourth);
        int i2 = counterB + 3;
        counterA = i2 % 128;
        if ((i2 % 2 != 0 ? '-' : '?') == '-') {
            return propertiesBuilderList;
        }
        throw null;
    }
}
