/*
 * Supplies a FieldTypeModel for dependency injection from eight providers. get delegates to
 * createType, which calls get on each provider and hands the eight results to the static
 * provideType, which constructs a new FieldTypeModel. The static create builds a factory from the
 * same providers. The static counter and sequence fields are shared by every instance and
 * rewritten on each call.
 */
package o;

public final class WireFormatFieldTypeFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int sequence = 1;
    /**
     * Fields are declared in a different order from the parameters: the getter provider is the
     * second parameter of the constructor and of create, and provideType takes the same order.
     */
    private final javax.inject.Provider<MillisSource> currentMillisProvider;
    private final javax.inject.Provider<ChallengeCards> cardchallengesProvider;
    private final javax.inject.Provider<ByteBuilder> builderProvider;
    private final javax.inject.Provider<ValidityCheck> validProvider;
    private final javax.inject.Provider<TypeProjections> projectionsProvider;
    private final javax.inject.Provider<PreparedStep> preparedProvider;
    private final javax.inject.Provider<ConnectionPolicy> connectionProvider;
    private final javax.inject.Provider<PropertyGetter> getterProvider;

    public WireFormatFieldTypeFactory(javax.inject.Provider<MillisSource> provider, javax.inject.Provider<PropertyGetter> provider2, javax.inject.Provider<ChallengeCards> provider3, javax.inject.Provider<ByteBuilder> provider4, javax.inject.Provider<ValidityCheck> provider5, javax.inject.Provider<TypeProjections> provider6, javax.inject.Provider<PreparedStep> provider7, javax.inject.Provider<ConnectionPolicy> provider8) {
        this.currentMillisProvider = provider;
        this.getterProvider = provider2;
        this.cardchallengesProvider = provider3;
        this.builderProvider = provider4;
        this.validProvider = provider5;
        this.projectionsProvider = provider6;
        this.preparedProvider = provider7;
        this.connectionProvider = provider8;
    }

    /**
     * Every call resolves all eight providers again, in constructor order from millis to
     * connection, before building the model.
     */
    public FieldTypeModel createType() {
        int i = 2 % 2;
        int i2 = counter + 37;
        sequence = i2 % 128;
        i2 %= 2;
        FieldTypeModel provideType = provideType(this.currentMillisProvider.get(), this.getterProvider.get(), this.cardchallengesProvider.get(), this.builderProvider.get(), this.validProvider.get(), this.projectionsProvider.get(), this.preparedProvider.get(), this.connectionProvider.get());
        i2 = sequence + 55;
        counter = i2 % 128;
        i2 %= 2;
        return provideType;
    }

    /**
     * Static counterpart to the constructor with the same parameter order; it stores the providers
     * and resolves none of them.
     */
    public static WireFormatFieldTypeFactory create(javax.inject.Provider<MillisSource> provider, javax.inject.Provider<PropertyGetter> provider2, javax.inject.Provider<ChallengeCards> provider3, javax.inject.Provider<ByteBuilder> provider4, javax.inject.Provider<ValidityCheck> provider5, javax.inject.Provider<TypeProjections> provider6, javax.inject.Provider<PreparedStep> provider7, javax.inject.Provider<ConnectionPolicy> provider8) {
        int i = 2 % 2;
        WireFormatFieldTypeFactory wireFormatFieldTypeFactory = new WireFormatFieldTypeFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i2 = counter + 41;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return wireFormatFieldTypeFactory;
    }

    /**
     * Builds the model directly from already resolved values, with no provider involved.
     */
    public static FieldTypeModel provideType(MillisSource millisSource, PropertyGetter propertyGetter, ChallengeCards challengeCards, ByteBuilder byteBuilder, ValidityCheck validityCheck, TypeProjections typeProjections, PreparedStep preparedStep, ConnectionPolicy connectionPolicy) {
        int i = 2 % 2;
        FieldTypeModel fieldType = new FieldTypeModel(millisSource, propertyGetter, challengeCards, byteBuilder, validityCheck, typeProjections, preparedStep, connectionPolicy);
        int i2 = sequence + 87;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return fieldType;
    }

    /**
     * Untyped entry point of the factory interface; the typed result comes from createType.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 17;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            createType();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createType();
    }
}
