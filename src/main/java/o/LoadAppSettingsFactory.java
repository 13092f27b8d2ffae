/*
 * Builds AppSettingsLoader instances for dependency injection from five providers. get calls
 * build, which takes one value from each provider and hands them to newAppSettingsLoader, and
 * create is the static way to make the factory. Two static counters, sequence and sequenceStub,
 * are shared by all instances and are updated modulo 128 in every method. The parity of the
 * updated value picks which branch each method takes.
 */
package o;

import android.content.Context;

import com.calmevan.filedownloader.core.FileDownloadCompletionReceiver;

import javax.inject.Provider;

public final class LoadAppSettingsFactory implements dagger.internal.Factory{	private final Provider<Context> contextProvider;	private final Provider<FileDownloadCompletionReceiver> receiverProvider;	private final Provider<AppSettingsSource> producerContextProvider;	private final Provider<ValueSerializer> serializerProvider;	private final Provider<ViewWidthSource> widthProvider;	private static int sequence = 0;	private static int sequenceStub = 1;			@Override 
	public Object get()  {		int step = sequence + 67;
		// Starting from sequence 0, step is 67, so sequenceStub becomes 67, and because 67 is odd
		// the branch below is skipped.
		sequenceStub = step % 128;
		// build runs before the parity check, so the providers are asked for values on every path.
		AppSettingsLoader build = build();
		if (step % 2 == 0) {
			// deliberately throws ArithmeticException
			int i1 = 19 / 0;
		}
		// Continuing the trace, sequenceStub 67 plus 9 gives 76, sequence becomes 76, and 76 is
		// even, so the loader is returned here.
		int next = sequenceStub + 9;
		sequence = next % 128;
		if (next % 2 == 0) return build;
		// deliberately throws ArithmeticException
		int i2 = 16 / 0;
		return build;	}			public LoadAppSettingsFactory( 			final Provider<Context> contextProvider,			final Provider<FileDownloadCompletionReceiver> receiverProvider,  			final Provider<AppSettingsSource> producerContextProvider,			final Provider<ValueSerializer> serializerProvider,			final Provider<ViewWidthSource> widthProvider  ) {
		this.contextProvider = contextProvider;							this.receiverProvider = receiverProvider;							this.producerContextProvider = producerContextProvider;
		this.serializerProvider = serializerProvider;					this.widthProvider = widthProvider;	}			public AppSettingsLoader build() { 		sequence = (sequenceStub + 11) % 128;
		// Each build call asks every provider again in this order, so whether instances are shared
		// depends on the providers.
		AppSettingsLoader appSettingsLoader = newAppSettingsLoader(contextProvider.get(), receiverProvider.get(),
		producerContextProvider.get(), serializerProvider.get(), widthProvider.get());
		// With sequenceStub 67, next is 72, which is even, so the branch is skipped.
		int next = sequenceStub + 5;
		sequence = next % 128;
		if (next % 2 != 0) {
			// deliberately throws NullPointerException
			Object obj = null;
			obj.hashCode();
		}
		return appSettingsLoader;	}			        					public static LoadAppSettingsFactory create( 			final Provider<Context> contextProvider,			final Provider<FileDownloadCompletionReceiver> receiverProvider, 			final Provider<AppSettingsSource> producerContextProvider,			final Provider<ValueSerializer> serializerProvider,			final Provider<ViewWidthSource> widthProvider  ) {		LoadAppSettingsFactory loadAppSettingsFactory = new LoadAppSettingsFactory(contextProvider, receiverProvider,
		producerContextProvider, serializerProvider, widthProvider);
		// Called with sequence still 0, this sets sequenceStub to 29.
		sequenceStub = (sequence + 29) % 128;
		return loadAppSettingsFactory;	}							public static AppSettingsLoader newAppSettingsLoader(    		Context context, 		FileDownloadCompletionReceiver receiver,			AppSettingsSource producerContext, 	ValueSerializer serializer, 			ViewWidthSource widthSource) {		AppSettingsLoader appSettingsLoader = new AppSettingsLoader(			context,  			receiver, producerContext,  		serializer,  	widthSource  			);		int next = sequenceStub + 111;
		// With sequenceStub 67, next is 178, sequence becomes 50, and 178 is even, so the loader
		// is returned.
		sequence = next % 128;
		if (next % 2 != 0) {
			// deliberately throws NullPointerException
			Object obj = null;
			obj.hashCode();
		}
		return appSettingsLoader;											}}
