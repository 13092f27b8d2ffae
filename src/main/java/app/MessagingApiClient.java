/*
 * Sends messages and requests and registers incoming-message listeners by turning each operation
 * into a call object that is handed to the underlying API client. sendMessage enqueues its call
 * directly and maps the result to a request id. sendRequest and listener registration go through
 * builders that attach a method key. The shared observerRegistry is passed to every send-message
 * call.
 */
package app;

import android.content.Context;
import android.content.IntentFilter;

public final class MessagingApiClient extends MessagingApi {
   final ObserverRegistry observerRegistry = new ObserverRegistry();
   public static final int defaultCode = 0;

   public MessagingApiClient(Context context, ClientConfig.Settings settings) {
      super(context, settings);
   }

   @Override
   public final PendingTask<Integer> sendMessage(String destination, String path, byte[] data) {
      ApiClient apiClient = this.getApiClient();
      SendMessageCall call = new SendMessageCall(this.observerRegistry, apiClient, destination, path, data);
      // SendResults.CONVERTER turns the enqueued task's result into an Integer request id.
      return TaskMapper.map(apiClient.enqueue(call), SendResults.CONVERTER::getRequestId);
   }

   @Override
   public final PendingTask<byte[]> sendRequest(String destination, String path, byte[] data) {
      SendRequestCall call = new SendRequestCall(this, destination, path, data);
      return this.runCall(CallBuilder.newBuilder().setOperation(call).setMethodKey(24006).build());
   }

   @Override
   public final PendingTask<Void> addListener(IncomingMessageListener listener) {
      // The filter matches only the single message-received action.
      IntentFilter[] filters = new IntentFilter[]{wearFilter.createFilter("com.google.android.gms.wearable.MESSAGE_RECEIVED")};
      return this.registerMessageListener(listener, filters);
   }

   private final PendingTask registerMessageListener(IncomingMessageListener listener, IntentFilter[] filters) {
      ListenerHolder holder = ListenerHolders.createHolder(listener, this.getLooper(), "MessageListener");
      // Bundles the holder with matching register and unregister calls so that both act on the
      // same listener.
      return this.registerListener(RegistrationBuilder.newBuilder()
            .setHolder(holder)
            .setRegisterCall(new RegisterListenerCall(listener, holder, filters))
            .setUnregisterCall(new UnregisterListenerCall(listener))
            .setMethodKey(24016)
            .build());
   }
}
