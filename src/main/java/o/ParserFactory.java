/*
 * Creates ParserBase instances from a Converter and an ArraySerializer. The instance path runs
 * from get() to createParser(), which resolves both providers and hands the concrete objects to
 * the static newParser(); create() is the static way to wrap two providers in a factory. Each
 * method reads one of the static counters index and counter, adds a constant, and stores the
 * result modulo 128 in the other.
 */
package o;

import javax.inject.Provider;

public final class ParserFactory implements Factory {
	
	@Override
	public Object get() {
		// index starts at 0, so i is 27 and counter becomes 27.
		int i = index + 27;
		counter = i % 128;
		int parity = i % 2;
		ParserBase parserBase = createParser();
		int i2 = index + 47;
		counter = i2 % 128;
		if ((i2 % 2 != 0 ? (char) 4 : (char) '3') != '3') {
			return parserBase;
		}
		int i3 = 20 / 0;
		return parserBase;
	}
			
	// Call counters; some parities make a call throw.
	private static int index = 0;
	    
	private final Provider<Converter> converterProvider;
    private final Provider<ArraySerializer> serializerProvider;
    private static  int counter = 1;

    

    /**
     * Providers are stored unresolved and are queried again on every createParser() call.
     */
    public ParserFactory(Provider<Converter> converterProvider,
                                 Provider<ArraySerializer> serializerProvider) {
        this.converterProvider = converterProvider;
        this.serializerProvider = serializerProvider;
    }

    public ParserBase createParser() {
      	int i = index + 35;
		counter = i % 128;
		int parity = i % 2;
        // Both providers are resolved before newParser() runs, so a provider that throws stops
        // creation before any ParserBase is constructed.
        ParserBase parser = newParser(converterProvider.get(), serializerProvider.get());
        int i2 = index + 29;
		counter = i2 % 128;
		int parity2 = i2 % 2;
        return parser;
    }

    public static ParserFactory create(Provider<Converter> converterProvider,
                                                     Provider<ArraySerializer> serializerProvider) {
       ParserFactory parserFactory = new ParserFactory(converterProvider, serializerProvider);
       int i = counter + 125;
		index = i % 128;
		if ((i % 2 != 0 ? 'D' : '[') != 'D') {
			return parserFactory;
		}
		Object[] array = null;
		int length = array.length;
		return parserFactory;
    }

    /**
     * Direct constructor call for callers that already hold both collaborators; no providers are
     * involved.
     */
    public static ParserBase newParser(Converter converter,
                                                   ArraySerializer serializer) {
    	ParserBase parserBase = new ParserBase(converter, serializer);
    	int i = counter + 51;
		index = i % 128;
		int parity = i % 2;
        return parserBase;
    }
}
