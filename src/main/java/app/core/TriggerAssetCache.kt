package app.core

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import util.FileUtils
import util.IdUtils
import util.Logger.Priority
import util.Logger.log
import util.ZipUtils

/**
 * Caches local copies of the remote assets used by triggered actions.
 */
internal class TriggerAssetCache(context: Context, apiKey: String) : TriggerAssetStorage {
  /**
   * The store is keyed by apiKey, so different keys never share cached entries.
   */
  private val prefs: SharedPreferences = context.getSharedPreferences(
    "com.appboy.storage.triggers.local_assets.$apiKey",
    Context.MODE_PRIVATE
  )
  private val localAssetPaths = AssetHelper.loadStoredPaths(prefs)
  private val preservedPaths: MutableMap<String, String> = mutableMapOf()
  private val assetDirectory: File = File("${context.cacheDir.path}/ab_triggers")

  /**
   * Returns the currently cached local asset paths by remote url.
   */
  fun getLocalAssetPaths() = localAssetPaths

  override fun prefetchAssets(triggeredActions: List<PrioritizedTask>) {
    val (remoteAssets, latestRemotePaths) = AssetHelper.collectRemotePaths(triggeredActions)

    // We want to ensure that the local asset set will equal the remote asset set of eligible triggers.
    val editor = prefs.edit()
    // Entries in preservedPaths are skipped even when no current action lists them, because a path
    // already handed out by getLocalPathsFor must stay valid.
    AssetHelper.removeObsoleteEntries(editor, localAssetPaths, latestRemotePaths, preservedPaths)
    // This runs after removeObsoleteEntries, so files whose entries were just dropped are no
    // longer in localAssetPaths and get deleted here too. Files that are cached or preserved stay,
    // so the directory ends up matching the map.
    AssetHelper.deleteObsoleteAssets(assetDirectory, localAssetPaths, preservedPaths)

    // Store any new asset paths for assets that are not already cached.
    remoteAssets.filterNot { localAssetPaths.containsKey(it.remotePath) }.forEach { remoteAsset ->
      val remotePath = remoteAsset.remotePath
      try {
        val localAssetPath = storeRemoteAsset(remoteAsset)
        if (!localAssetPath.isNullOrBlank()) {
          log { "Adding new local path '$localAssetPath' for remote path '$remotePath' to cache." }
          localAssetPaths[remotePath] = localAssetPath
          editor.putString(remotePath, localAssetPath)
        }
      } catch (e: Exception) {
        log(Priority.E, e) { "Failed to add new local path for remote path $remotePath" }
      }
    }
    // Removals and additions are written in one asynchronous commit.
    editor.apply()
  }

  /**
   * Receive a map of remote-to-local path
   * entries for the cached path entries of triggered action assets available on the user's device.
   * For image or file assets, the map returned will have URL's as keys pointing to the local path of
   * those URL's. For html zip asset types, the map returned will have zip URL's as keys pointing
   * to the local path of the unzipped contents of downloading the zip.
   *
   * If an asset does not yet have a local cached value this method will log a warning and not
   * include any value for that asset in the returned map.
   *
   * @param triggeredAction the triggered action to be used to look-up the cache for asset paths
   * @return map of url to the local path of the saved asset
   */
  override fun getLocalPathsFor(triggeredAction: PrioritizedTask): Map<String, String> {
    // With prefetch off, no paths are returned even if they are still cached from an earlier run.
    if (!triggeredAction.isPrefetchEnabled) {
      log { "Prefetch is turned off for this triggered action. Not retrieving local asset paths. Action id: ${triggeredAction.id}" }
      return emptyMap()
    }
    val localPathMap = mutableMapOf<String, String>()
    triggeredAction.remoteAssets.forEach { remoteAsset ->
      val remotePath = remoteAsset.remotePath
      val localPath = localAssetPaths[remotePath]
      // The stored entry can outlive its file, for example when the system clears the cache
      // directory. Only paths that still exist are returned.
      if (localPath != null && AssetHelper.fileExists(localPath)) {
        log { "Found local asset at path $localPath for remote asset at path: $remotePath" }
        // Mark localPath as preserved so that we don't remove the cached local path or delete it from the filesystem
        // for the remainder of the app run.
        preservedPaths[remotePath] = localPath
        localPathMap[remotePath] = localPath
      } else {
        log(Priority.W) { "Could not find local asset for remote path $remotePath" }
      }
    }
    // An empty result is only logged, so callers must handle a map with no entries.
    if (localPathMap.isEmpty()) {
      log(Priority.W) { "No local assets found for action id: ${triggeredAction.id}" }
    }
    return localPathMap
  }

  /**
   * Stores an asset and returns the local asset path. For image or file assets, the returned local asset path will
   * correspond to the saved asset path. For html zip asset types, the returned local asset path will correspond to the
   * location of the unzipped contents of downloading the zip. Returns null if a failure occurred while downloading
   * the asset (and thus no file was saved to the internal storage disk).
   */
  fun storeRemoteAsset(remotePath: RemoteAsset): String? = when (remotePath.assetType) {
    AssetType.IMAGE, AssetType.FILE -> {
      val localAssetName = AssetHelper.buildLocalFileName(remotePath.remotePath)
      val localAssetFile = try {
        FileUtils.downloadAssetFromURL(assetDirectory.toString(), remotePath.remotePath, localAssetName)
      } catch (e: Exception) {
        log(Priority.E, e) { "Could not download ${remotePath.remotePath}" }
        // Returning null here means the remote path is not recorded, and a later prefetch tries
        // again.
        return null
      }
      val localAssetUri: Uri? = Uri.fromFile(localAssetFile)
      if (localAssetUri != null) {
        log(Priority.I) { "Storing local triggered action asset at local path ${localAssetUri.path} for remote path ${remotePath.remotePath}" }
        localAssetUri.path
      } else {
        log { "Failed to store asset for remote path ${remotePath.remotePath}. Not storing local asset" }
        null
      }
    }
    AssetType.ZIP -> {
      // For html zips we store the local path from the unzipped contents for the zip.
      ZipUtils.unzipAssets(assetDirectory, remotePath.remotePath)?.takeUnless { it.isBlank() }?.let {
        log(Priority.I) { "Storing local triggered action html zip asset at local path $it for remote path ${remotePath.remotePath}" }
        it
      } ?: run {
        log { "Failed to store html zip asset for remote path ${remotePath.remotePath}. Not storing local asset" }
        null
      }
    }
  }

  companion object AssetHelper {
    /**
     * Builds a file name for local asset storage. Uses the file extension of the remoteAssetUrl.
     *
     * @param remoteAssetUrl the url of the asset which needs to be cached
     * @return local file name for the asset
     */
    fun buildLocalFileName(remoteAssetUrl: String): String {
      var fileExtension = ""
      val uri: Uri? = Uri.parse(remoteAssetUrl)
      if (uri != null) {
        val lastURLPath = uri.lastPathSegment
        if (!lastURLPath.isNullOrEmpty()) {
          val lastPeriodIndex = lastURLPath.lastIndexOf('.')
          if (lastPeriodIndex > -1) {
            fileExtension = lastURLPath.substring(lastPeriodIndex)
            log(Priority.V) { "Using file extension $fileExtension for remote asset url: $remoteAssetUrl" }
          }
        }
      }
      return IdUtils.newId() + fileExtension
    }

    /**
     * Delete assets from file system
     *
     * The assets to be deleted are those that no longer exist in [remoteToLocalAssetsMap], excluding those
     * in [preservedLocalAssetMap].
     *
     * @param triggeredAssetDirectory the directory for triggered assets
     * @param remoteToLocalAssetsMap  the map from remote path to local path
     * @param preservedLocalAssetMap  the map from remote path to local path which should be excluded in the deletion process
     */
    fun deleteObsoleteAssets(
      triggeredAssetDirectory: File,
      remoteToLocalAssetsMap: Map<String, String>,
      preservedLocalAssetMap: Map<String, String>
    ) {
      // Delete every file in the directory that is present in neither the
      // new local set nor the set of local assets currently being served.
      val files = triggeredAssetDirectory.listFiles() ?: return
      log(Priority.V) { "Local triggered asset directory contains files: ${files.joinToString(" , ") { it.name }}" }
      try {
        // Matching is by exact path string. A stored path written in a different form from
        // File.path would not protect its file.
        val assets = files
          .filterNot { remoteToLocalAssetsMap.containsValue(it.path) }
          .filterNot { preservedLocalAssetMap.containsValue(it.path) }
        assets.forEach { asset ->
          log { "Deleting obsolete asset '${asset.path}' from filesystem." }
          FileUtils.deleteFileOrDirectory(asset)
        }
      } catch (e: Exception) {
        log(Priority.E, e) { "Exception while deleting obsolete assets from filesystem." }
      }
    }

    /**
     * Load map of remote paths to local paths that have been stored on the device.
     */
    fun loadStoredPaths(storagePrefs: SharedPreferences): MutableMap<String, String> {
      val localPaths = ConcurrentHashMap<String, String>()
      val allStored = storagePrefs.all
      // An empty store yields an empty but still mutable map.
      if (allStored == null || allStored.isEmpty()) {
        return localPaths
      }
      // Each key is read separately. A non-string value makes getString throw, and only that entry
      // is skipped.
      allStored.keys.forEach { remoteUrl ->
        try {
          val localPath = storagePrefs.getString(remoteUrl, null)
          // Blank or null values are left out, so the concurrent map never receives a null.
          if (!localPath.isNullOrBlank()) {
            log { "Retrieving trigger local asset path '$localPath' from local storage for remote path '$remoteUrl'" }
            localPaths[remoteUrl] = localPath
          }
        } catch (e: Exception) {
          log(Priority.E, e) { "Encountered unexpected exception while parsing stored triggered action local assets on remote asset '$remoteUrl'" }
        }
      }
      return localPaths
    }

    /**
     * Remove obsolete cache entry from local entry maps and shared preferences
     *
     * The entries to be removed are those that no longer exist in [newRemotePathStrings], excluding those
     * in [preservedLocalAssetPathMap].
     * @param preferencesEditor shared preferences editor
     * @param localAssetPaths map from remote string to local string
     * @param newRemotePathStrings set of remote string which indicates the up-to-date remote paths
     * @param preservedLocalAssetPathMap map from remote string to local string which should be excluded in the deletion process
     */
    fun removeObsoleteEntries(
      preferencesEditor: SharedPreferences.Editor,
      localAssetPaths: MutableMap<String, String>,
      newRemotePathStrings: Set<String>,
      preservedLocalAssetPathMap: Map<String, String>
    ) {
      // Iterates over a copy of the keys because entries are removed from localAssetPaths inside
      // the loop.
      val oldRemoteAssetPathsCopy = HashSet(localAssetPaths.keys)
      for (oldRemoteAssetPath in oldRemoteAssetPathsCopy) {
        if (preservedLocalAssetPathMap.containsKey(oldRemoteAssetPath)) {
          log { "Not removing local path for remote path $oldRemoteAssetPath from cache because it is being preserved until the end of the app run." }
          continue
        }
        if (!newRemotePathStrings.contains(oldRemoteAssetPath)) {
          val localPath = localAssetPaths[oldRemoteAssetPath]
          localAssetPaths.remove(oldRemoteAssetPath)
          preferencesEditor.remove(oldRemoteAssetPath)
          // Deleting the local path also removes an unzipped directory for zip assets.
          if (!localPath.isNullOrBlank()) {
            log { "Removing obsolete local path $localPath for obsolete remote path $oldRemoteAssetPath from cache." }
            FileUtils.deleteFileOrDirectory(File(localPath))
          }
        }
      }
    }

    fun fileExists(path: String): Boolean = File(path).exists()

    /**
     * @return a Pair object which has two parts: the first part is the set of all the remote assets in the [triggeredActions]
     * and the second part is the set of all the remote paths in the [triggeredActions].
     */
    fun collectRemotePaths(triggeredActions: List<PrioritizedTask>) : Pair<Set<RemoteAsset>, Set<String>> {
      val latestRemoteAssets = mutableSetOf<RemoteAsset>()
      val latestRemotePaths = mutableSetOf<String>()
      triggeredActions.forEach { triggeredAction ->
        if (!triggeredAction.isPrefetchEnabled) {
          log { "Pre-fetch off for triggered action ${triggeredAction.id}. Not pre-fetching assets." }
          return@forEach
        }
        triggeredAction.remoteAssets.forEach { remotePath ->
          val remotePathString = remotePath.remotePath
          // Blank remote paths are skipped and never become keys.
          if (remotePathString.isBlank()) {
            return@forEach
          }
          log { "Received new remote path for triggered action ${triggeredAction.id} at $remotePathString." }
          latestRemoteAssets.add(remotePath)
          latestRemotePaths.add(remotePathString)
        }
      }
      return Pair(latestRemoteAssets, latestRemotePaths)
    }
  }
}
