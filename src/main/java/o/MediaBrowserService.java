/*
 * Legacy media-browser service that answers a browser's root request by running the session
 * repository's onConnect on that repository's executor and blocking until the result arrives. An
 * allowed connection is recorded in the connection store under its key, and every allowed caller
 * receives the same shared root. A refusal or an interrupted wait returns null, which
 * MediaBrowserServiceCompat treats as rejecting the client. Child loading always delivers null.
 */
package o;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

class MediaBrowserService extends MediaBrowserServiceCompat {
   private SessionRepository sessionRepository;
   private ConnectionStore<ServiceDelegate.ConnectionKey> connectionStore;
   private ServiceDelegate serviceDelegate;

   @Override
   public MediaBrowserServiceCompat.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
      ServiceDelegate.ConnectionKey connectionKey = this.setIconSize();
      // Null root hints are replaced with Bundle.EMPTY so the params never hold a null bundle.
      MediaConnectorHost.ConnectionParams connectionParams = this.createConnectionParams(connectionKey, rootHints == null ? Bundle.EMPTY : rootHints);
      AtomicReference connectionResultRef = new AtomicReference<>();
      ResultLatch resultLatch = new ResultLatch();
      // The repository's work runs on its own executor, so the reference and latch carry the
      // result back to this thread.
      ThreadHelper.runOnExecutor(this.sessionRepository.getExecutor(), () -> {
         connectionResultRef.set(this.sessionRepository.onConnect(connectionParams));
         resultLatch.countDown();
      });

      // Block until onConnect has delivered its result.
      try {
         resultLatch.await();
      } catch (InterruptedException e) {
         Logger.log("MSSLegacyStub", "Couldn't get a result from onConnect", e);
         return null;
      }

      MediaConnectorHost.ConnectionResult connectionResult = (MediaConnectorHost.ConnectionResult) connectionResultRef.get();
      // A refused result stores nothing, so the store only ever holds allowed connections.
      if (!connectionResult.allowed) {
         return null;
      } else {
         // Root id and extras come from the connect result, not from the client's hints.
         this.connectionStore.put(connectionKey, connectionParams, connectionResult.rootId, connectionResult.extras);
         return BrowserRootHolder.ROOT;
      }
   }

   @Override
   public void onLoadChildren(String parentId, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
      // Same response for every parentId.
      result.accessgetALLcp(null);
   }

   public MediaConnectorHost.ConnectionParams createConnectionParams(ServiceDelegate.ConnectionKey connectionKey, Bundle bundle) {
      ServiceDelegate delegate = this.serviceDelegate;
      // The two ints are fixed at 0, the fifth argument is null, and the trust flag is taken from
      // the delegate for this key.
      return new MediaConnectorHost.ConnectionParams(connectionKey, 0, 0, delegate.isTrusted(connectionKey), null, bundle);
   }

   public final ServiceDelegate getServiceDelegate() {
      return this.serviceDelegate;
   }

   public final ConnectionStore<ServiceDelegate.ConnectionKey> getConnectionStore() {
      return this.connectionStore;
   }
}
