/*
 * Installs an ahead-of-time profile in stages that hand data to each other through profileRecords
 * and compressedProfile. The constructor picks a version header from Build.VERSION.SDK_INT, and
 * prepare() checks that header and the output file. install() reads records from the source asset
 * and, on SDK 24, 25 and 31–34, merges them with the reference asset. compress() serializes header
 * and records into memory, and writeProfile() puts those bytes into the output file. Outcomes
 * reach the callback as integer codes, some posted through the executor and some reported directly
 * on the calling thread.
 */
package app;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import o.MediaRouter$CallbackRecord;
import o.MediaRouter$ControlRequestCallback;

/**
 * Reads a bundled profile asset, transcodes it for the running SDK level and writes it to
 * the output file. Outcomes are reported to the callback as numeric codes.
 */
public class AotProfileInstaller {
    private final AssetManager assets;
    /**
     * Set to true only by a successful prepare(); the later stages throw IllegalStateException
     * from checkSupported() while it is false.
     */
    private boolean supported = false;
    private final Executor executor;
    private final ProfileInstallSupport.Callback callback;
    private final String profileName;
    private final String sourcePath;
    private final String referencePath;
    private final File outputFile;
    /**
     * Chosen once at construction; null when the SDK level is outside 24–34, which makes prepare()
     * report code 3 and install() and compress() return without work.
     */
    private final byte[] headerBytes;
    /**
     * Records read from the source asset, replaced by the merged records after a successful merge;
     * cleared by compress() and writeProfile().
     */
    private MediaRouter$CallbackRecord[] profileRecords;
    /**
     * Header plus serialized records produced by compress(); writeProfile() consumes it and resets
     * it to null.
     */
    private byte[] compressedProfile;

    public AotProfileInstaller(AssetManager assets, Executor executor, ProfileInstallSupport.Callback callback, String profileName, String sourcePath, String referencePath, File outputFile) {
        this.assets = assets;
        this.executor = executor;
        this.callback = callback;
        this.profileName = profileName;
        this.sourcePath = sourcePath;
        this.referencePath = referencePath;
        this.outputFile = outputFile;
        this.headerBytes = profileHeader();
    }

    /**
     * Posts the report to the executor instead of calling the callback inline, so reportResult
     * runs on whatever thread the executor uses; code and obj are captured at call time.
     */
    private void notifyCallback(final int code, final Object obj) {
        this.executor.execute(() -> {
            AotProfileInstaller.this.callback.reportResult(code, obj);
        });
    }

    /**
     * Must run before the other stages. Returns false with code 3 and the SDK level for an
     * unsupported SDK, or code 4 when the output file cannot be created or exists but is not
     * writable; an existing writable file is accepted as is and is overwritten later.
     */
    public boolean prepare() {
        if (this.headerBytes == null) {
            notifyCallback(3, Build.VERSION.SDK_INT);
            return false;
        } else if (!this.outputFile.exists()) {
            try {
                // The boolean result of createNewFile is not checked; only an IOException counts
                // as failure here.
                this.outputFile.createNewFile();
            } catch (IOException e) {
                notifyCallback(4, (Object) null);
                return false;
            }
            this.supported = true;
            return true;
        } else if (!this.outputFile.canWrite()) {
            notifyCallback(4, (Object) null);
            return false;
        } else {
            this.supported = true;
            return true;
        }
    }

    private void checkSupported() {
        if (!this.supported) {
            throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
        }
    }

    /**
     * Requires prepare() first. If the source asset cannot be opened, profileRecords keeps its
     * previous value, null on a fresh instance. Every path returns this, so the result says
     * nothing about success; compress() checks profileRecords instead.
     */
    public AotProfileInstaller install() {
        checkSupported();
        if (this.headerBytes == null) {
            return this;
        }
        InputStream stream = openAsset(this.assets);
        if (stream != null) {
            this.profileRecords = readProfile(stream);
        }
        MediaRouter$CallbackRecord[] records = this.profileRecords;
        // On SDK 26–30 the records read from the asset go to compress() unmerged; for example, SDK
        // 28 uses the SDK_28 header and never opens the reference asset.
        if (records != null && isSupportedSdk()) {
            AotProfileInstaller merged = merge(records, this.headerBytes);
            if (merged != null) {
                return merged;
            }
            return this;
        }
        return this;
    }

    /**
     * Opens the asset through its file descriptor. A FileNotFoundException is swallowed and yields
     * null; when its message mentions "compressed", info code 5 is reported directly rather than
     * through the executor.
     */
    private InputStream openAsset(AssetManager mgr, String path) throws IOException {
        FileInputStream assetInputStream = null;
        try {
            assetInputStream = mgr.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            if (msg != null && msg.contains("compressed")) {
                this.callback.reportInfo(5, (Object) null);
            }
        }
        return assetInputStream;
    }

    /**
     * Opens sourcePath and maps exceptions to codes 6 and 7; returns null on any failure, which
     * install() treats as nothing read.
     */
    private InputStream openAsset(AssetManager mgr) {
        InputStream inputStream = null;
        try {
            inputStream = openAsset(mgr, this.sourcePath);
        } catch (FileNotFoundException e) {
            this.callback.reportResult(6, e);
        } catch (IOException e2) {
            this.callback.reportResult(7, e2);
        }
        return inputStream;
    }

    /**
     * Reads the header against PROFILE_MAGIC, then the records for profileName. The stream is
     * closed in every case; an IOException, including one from close, reports 7, an
     * IllegalStateException reports 8, and both return null.
     */
    private MediaRouter$CallbackRecord[] readProfile(InputStream is) {
        try {
            return ProfileCodec.readProfile(is, ProfileCodec.readHeader(is, ProfileCodec.PROFILE_MAGIC), this.profileName);
        } catch (IOException ioException) {
            this.callback.reportResult(7, ioException);
        } catch (IllegalStateException illegalStateException) {
            this.callback.reportResult(8, illegalStateException);
        } finally {
            try {
                is.close();
            } catch (IOException ioException2) {
                this.callback.reportResult(7, ioException2);
            }
        }
        return null;
    }

    /**
     * Merges the reference asset, checked against REFERENCE_MAGIC, with the given records under
     * the target header and replaces profileRecords on success. Returns null when the reference
     * asset is absent or on an IOException, and in both cases the unmerged records stay in place.
     * An IllegalStateException instead clears profileRecords, so compress() has nothing to write.
     */
    private AotProfileInstaller merge(MediaRouter$CallbackRecord[] profile, byte[] header) {
        try {
            InputStream baselineProfileInputStream = openAsset(this.assets, this.referencePath);
            if (baselineProfileInputStream != null) {
                try {
                    this.profileRecords = ProfileCodec.mergeReference(baselineProfileInputStream, ProfileCodec.readHeader(baselineProfileInputStream, ProfileCodec.REFERENCE_MAGIC), header, profile);
                } catch (Throwable th) {
                    try {
                        baselineProfileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                baselineProfileInputStream.close();
                return this;
            } else {
                return null;
            }
        } catch (FileNotFoundException e) {
            this.callback.reportResult(9, e);
            return null;
        } catch (IOException e2) {
            this.callback.reportResult(7, e2);
            return null;
        } catch (IllegalStateException e3) {
            this.profileRecords = null;
            this.callback.reportResult(8, e3);
            return null;
        }
    }

    /**
     * Returns at once when there are no records or no header, before checkSupported() runs.
     * Otherwise it writes the header and then the records into memory. Only a full success sets
     * compressedProfile, and a false result from writeProfile reports code 5.
     */
    public AotProfileInstaller compress() {
        if (this.profileRecords == null || this.headerBytes == null) {
            return this;
        }
        checkSupported();
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            ProfileCodec.writeHeader(baos, this.headerBytes);
            if (!ProfileCodec.writeProfile(baos, this.headerBytes, this.profileRecords)) {
                this.callback.reportResult(5, (Object) null);
                this.profileRecords = null;
                return this;
            }
            this.compressedProfile = baos.toByteArray();
        } catch (IOException ioException) {
            this.callback.reportResult(7, ioException);
        } catch (IllegalStateException illegalStateException) {
            this.callback.reportResult(8, illegalStateException);
        }
        // Records are dropped after every attempt, whether it succeeded or not, so compress()
        // cannot run twice on the same data.
        this.profileRecords = null;
        return this;
    }

    /**
     * Returns false without any report when compress() has produced no bytes. FileOutputStream
     * truncates the existing output file, then both streams go to INotificationSideChannel; code 1
     * is posted only if that call returns normally, before the streams close.
     */
    public boolean writeProfile() {
        byte[] data = this.compressedProfile;
        if (data == null) {
            return false;
        }
        checkSupported();
        try {
            try (InputStream bais = new ByteArrayInputStream(data);
                    OutputStream fos = new FileOutputStream(this.outputFile)) {
                MediaRouter$ControlRequestCallback.INotificationSideChannel(bais, fos);
                notifyCallback(1, (Object) null);
            }
            return true;
        } catch (FileNotFoundException e) {
            notifyCallback(6, e);
            return false;
        } catch (IOException e2) {
            notifyCallback(7, e2);
            return false;
        } finally {
            // Both buffers are cleared whether the write succeeded or failed, so a second call
            // returns false until install() and compress() run again.
            this.compressedProfile = null;
            this.profileRecords = null;
        }
    }

    /**
     * Maps SDK 24–25 to SDK_24, 26 to SDK_26, 27 to SDK_27, 28–30 to SDK_28 and 31–34 to SDK_31.
     * For example, SDK 29 gets SDK_28, while SDK 35 gets null, which prepare() reports as code 3
     * with 35.
     */
    private static byte[] profileHeader() {
        if (Build.VERSION.SDK_INT < 24 || Build.VERSION.SDK_INT > 34) {
            return null;
        }
        switch (Build.VERSION.SDK_INT) {
            case 24:
            case 25:
                return ProfileVersions.SDK_24;
            case 26:
                return ProfileVersions.SDK_26;
            case 27:
                return ProfileVersions.SDK_27;
            case 28:
            case 29:
            case 30:
                return ProfileVersions.SDK_28;
            case 31:
            case 32:
            case 33:
            case 34:
                return ProfileVersions.SDK_31;
            default:
                return null;
        }
    }

    /**
     * True only for 24, 25 and 31–34, the levels on which install() merges the reference asset.
     */
    private static boolean isSupportedSdk() {
        if (Build.VERSION.SDK_INT < 24 || Build.VERSION.SDK_INT > 34) {
            return false;
        }
        int i = Build.VERSION.SDK_INT;
        if (i != 24) {
            if (i != 25) {
                switch (i) {
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                        break;
                    default:
                        return false;
                }
            }
            return true;
        }
        return true;
    }
}
