/*
 * Holds the FirebaseMessaging instance given at construction as a public final field for the
 * messaging injector.
 */
package o;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingMembersInjector implements MessagingModule.Injector {
	public  final FirebaseMessaging messaging;

	 public MessagingMembersInjector(FirebaseMessaging messaging){
		this.messaging = messaging;
	};


}
