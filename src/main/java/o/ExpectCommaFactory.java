/*
 * Builds expectComma objects from eighteen injected providers for Dagger's Factory contract. get
 * hands off to createInstance, which resolves every provider once and passes the results to the
 * static newInstance, and newInstance calls the expectComma constructor. create is a static
 * wrapper around the constructor, so callers can build the factory without new. Every method reads
 * and rewrites the two static counters, and because they are static, all instances of this class
 * share them.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExpectCommaFactory implements Factory {
    // Counters whose parity selects between equivalent code paths.
    private static int branchState = 1;
    private static int branchCounter = 0;
    /**
     * Stored unresolved; nothing is produced from any of these providers until createInstance
     * runs.
     */
    private final Provider<ParserMinimalBase> parserBase;
    private final Provider<asArraySerializer> arraySerializer;
    private final Provider<withDupDetector> dupDetector;
    private final Provider<containsNoNullOrEmpty> noNullOrEmpty;
    private final Provider<access$getExpectedRedirectUrl$p> redirectUrl;
    private final Provider<oneOf> oneOfValue;
    private final Provider<nativeGetHeight> nativeHeight;
    private final Provider<_handleLeadingZeroes> leadingZeroes;
    private final Provider<JacksonAnnotationIntrospector> introspector;
    private final Provider<setEncoding> encoding;
    private final Provider<buildArraySerializer> buildArraySerializer;
    private final Provider<_prependOrWriteCharacterEscape> characterEscape;
    private final Provider<getAccessTokenString> accessTokenString;
    private final Provider<_checkParentPath> parentPath;
    private final Provider<SimpleModule> simpleModule;
    private final Provider<getFrameDurations> frameDurations;
    private final Provider<_longIntegerDesc> longIntegerDesc;
    private final Provider<mayMatchProperty> matchProperty;

    @Override
    public Object get() {
        // From the initial values, i = 0 + 107 = 107, which is odd, so marker is 30 and the else
        // branch is taken.
        int i = branchCounter + 107;
        branchState = i % 128;
        int marker = i % 2 == 0 ? 51 : 30;
        expectComma comma;
        if (marker != 30) {
            comma = createInstance();
            int trap = 79 / 0;
        } else {
            comma = createInstance();
        }
        // Reads the branchState just written by createInstance, not the one set above: starting
        // from zero, createInstance leaves branchState at 15, so next = 24, which is even, and get
        // returns at the first return.
        int next = branchState + 9;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            return comma;
        }
        int length = ((Object[]) null).length;
        return comma;
    }

    /**
     * Only stores the eighteen providers and does no null check, so a null provider surfaces as a
     * NullPointerException later, inside createInstance.
     */
    public ExpectCommaFactory(Provider<ParserMinimalBase> parserBase, Provider<asArraySerializer> arraySerializer, Provider<withDupDetector> dupDetector, Provider<containsNoNullOrEmpty> noNullOrEmpty, Provider<access$getExpectedRedirectUrl$p> redirectUrl, Provider<oneOf> oneOfValue, Provider<nativeGetHeight> nativeHeight, Provider<_handleLeadingZeroes> leadingZeroes, Provider<JacksonAnnotationIntrospector> introspector, Provider<setEncoding> encoding, Provider<buildArraySerializer> buildArraySerializer, Provider<_prependOrWriteCharacterEscape> characterEscape, Provider<getAccessTokenString> accessTokenString, Provider<_checkParentPath> parentPath, Provider<SimpleModule> simpleModule, Provider<getFrameDurations> frameDurations, Provider<_longIntegerDesc> longIntegerDesc, Provider<mayMatchProperty> matchProperty) {
        this.parserBase = parserBase;
        this.arraySerializer = arraySerializer;
        this.dupDetector = dupDetector;
        this.noNullOrEmpty = noNullOrEmpty;
        this.redirectUrl = redirectUrl;
        this.oneOfValue = oneOfValue;
        this.nativeHeight = nativeHeight;
        this.leadingZeroes = leadingZeroes;
        this.introspector = introspector;
        this.encoding = encoding;
        this.buildArraySerializer = buildArraySerializer;
        this.characterEscape = characterEscape;
        this.accessTokenString = accessTokenString;
        this.parentPath = parentPath;
        this.simpleModule = simpleModule;
        this.frameDurations = frameDurations;
        this.longIntegerDesc = longIntegerDesc;
        this.matchProperty = matchProperty;
    }

    /**
     * Each call invokes get on every provider exactly once, in the same order as the parameters of
     * newInstance. Changing the order here would pass values to the wrong parameters whenever two
     * neighbouring types are assignable to each other.
     */
    public expectComma createInstance() {
        int i = branchCounter + 119;
        branchState = i % 128;
        int parity = i % 2;
        // The arguments follow the field declaration order, which is also the parameter order of
        // newInstance and the expectComma constructor.
        expectComma comma = newInstance(this.parserBase.get(), this.arraySerializer.get(), this.dupDetector.get(), this.noNullOrEmpty.get(), this.redirectUrl.get(), this.oneOfValue.get(), this.nativeHeight.get(), this.leadingZeroes.get(), this.introspector.get(), this.encoding.get(), this.buildArraySerializer.get(), this.characterEscape.get(), this.accessTokenString.get(), this.parentPath.get(), this.simpleModule.get(), this.frameDurations.get(), this.longIntegerDesc.get(), this.matchProperty.get());
        int next = branchCounter + 15;
        branchState = next % 128;
        int nextParity = next % 2;
        return comma;
    }

    /**
     * Returns a new factory on each call and never caches one, so two calls with the same
     * providers give two distinct objects.
     */
    public static ExpectCommaFactory create(Provider<ParserMinimalBase> parserBase, Provider<asArraySerializer> arraySerializer, Provider<withDupDetector> dupDetector, Provider<containsNoNullOrEmpty> noNullOrEmpty, Provider<access$getExpectedRedirectUrl$p> redirectUrl, Provider<oneOf> oneOfValue, Provider<nativeGetHeight> nativeHeight, Provider<_handleLeadingZeroes> leadingZeroes, Provider<JacksonAnnotationIntrospector> introspector, Provider<setEncoding> encoding, Provider<buildArraySerializer> buildArraySerializer, Provider<_prependOrWriteCharacterEscape> characterEscape, Provider<getAccessTokenString> accessTokenString, Provider<_checkParentPath> parentPath, Provider<SimpleModule> simpleModule, Provider<getFrameDurations> frameDurations, Provider<_longIntegerDesc> longIntegerDesc, Provider<mayMatchProperty> matchProperty) {
        ExpectCommaFactory expectCommaFactory = new ExpectCommaFactory(parserBase, arraySerializer, dupDetector, noNullOrEmpty, redirectUrl, oneOfValue, nativeHeight, leadingZeroes, introspector, encoding, buildArraySerializer, characterEscape, accessTokenString, parentPath, simpleModule, frameDurations, longIntegerDesc, matchProperty);
        int i = branchState + 93;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            return expectCommaFactory;
        }
        return expectCommaFactory;
    }

    /**
     * Usable without a factory when the dependency values are already resolved; the object is
     * built before the counter update.
     */
    public static expectComma newInstance(ParserMinimalBase parserBase, asArraySerializer arraySerializer, withDupDetector dupDetector, containsNoNullOrEmpty noNullOrEmpty, access$getExpectedRedirectUrl$p redirectUrl, oneOf oneOfValue, nativeGetHeight nativeHeight, _handleLeadingZeroes leadingZeroes, JacksonAnnotationIntrospector introspector, setEncoding encoding, buildArraySerializer buildArraySerializer, _prependOrWriteCharacterEscape characterEscape, getAccessTokenString accessTokenString, _checkParentPath parentPath, SimpleModule simpleModule, getFrameDurations frameDurations, _longIntegerDesc longIntegerDesc, mayMatchProperty matchProperty) {
        expectComma comma = new expectComma(parserBase, arraySerializer, dupDetector, noNullOrEmpty, redirectUrl, oneOfValue, nativeHeight, leadingZeroes, introspector, encoding, buildArraySerializer, characterEscape, accessTokenString, parentPath, simpleModule, frameDurations, longIntegerDesc, matchProperty);
        int i = branchCounter + 33;
        branchState = i % 128;
        if (i % 2 == 0) {
            int trap = 82 / 0;
        }
        return comma;
    }
}
