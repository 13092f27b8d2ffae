/*
 * Builds an AttachmentSet for dependency injection. get() hands off to createAttachments(), which
 * takes a MessageSource from its provider at once and wraps the tag item adapter and end source
 * providers as dagger Lazy values, so those two are resolved only when used. It then passes all
 * three to the static newInstance(), which asks
 * OverviewFragmentModule.Companion.provideAttachmentSet for the set and returns it through
 * Checks.requireNonNull. Each method also reassigns one static counter from the other modulo 128,
 * so these values are shared by all instances and depend on the order of calls.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;

import dagger.Lazy;
import javax.inject.Provider;

public final class AttachmentsFactory implements FactoryProvider {
	// Branch counters updated on every call.
	private static int primaryCounter = 1;
	private static int secondaryCounter = 0;
	private Provider<EndSource>      endSourceProvider       ;
	private Provider<MessageSource>  messageSourceProvider   ;
	private Provider<TagItemAdapter> tagItemAdapterProvider  ;

	@Override
	public Object get() {
		int zero = 2 % 2;
		int next = secondaryCounter + 41;
		primaryCounter = next % 128;
		if (next % 2 == 0) {
			this.createAttachments();
			throw null;
		}
		return this.createAttachments();
	}

	public AttachmentSet createAttachments(){
		int zero = 2 % 2;
		int next = primaryCounter + 125;
		secondaryCounter = next % 128;
		int parity = next % 2;
		AttachmentSet attachments = newInstance(this.messageSourceProvider
				.get(), Providers.lazyOf(this.tagItemAdapterProvider),
			Providers.lazyOf(this.endSourceProvider));
		int after = primaryCounter + 91;
		secondaryCounter = after % 128;
		if (after % 2 != 0) {
			int trap = 24 / 0;
		}
		return attachments;
	}

	public static AttachmentSet newInstance(
		MessageSource    message,
		Lazy<TagItemAdapter>   tagItemAdapter,
			Lazy<EndSource> endSource){
		int zero = 2 % 2;
		int next = secondaryCounter + 111;
		primaryCounter = next % 128;
		if (next % 2 == 0) {
			AttachmentSet attachments = Checks.requireNonNull(OverviewFragmentModule.Companion.provideAttachmentSet
				(message, tagItemAdapter, endSource));
			throw null;
		}

		AttachmentSet attachments = Checks.requireNonNull(OverviewFragmentModule.Companion.provideAttachmentSet
			(message, tagItemAdapter, endSource));
		int after = primaryCounter + 35;
		secondaryCounter = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return attachments;
	}


}
