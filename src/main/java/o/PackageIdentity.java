/*
 * Decides whether an installed package's signing certificates match a PackageToken. The static
 * matches picks a verifier by platform level, SigningInfoVerifier from API 28 and
 * SignaturesVerifier below that, and turns lookup or I/O failures into false. Each verifier first
 * requires the token's package name to equal the given name. It then hashes the package's
 * certificates with sha256 and compares the given token with a token built from those digests;
 * when there is exactly one digest, SigningInfoVerifier instead asks
 * PackageManager.hasSigningCertificate about the token's first certificate.
 */
package o;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

class PackageIdentity {

    static class SignaturesVerifier implements Verifier {
        SignaturesVerifier() {
        }

        /**
         * Hashes each signature the package manager reports, in the order reported; if any hash
         * cannot be computed, it returns null instead of a partial list, and matches treats that
         * as no match. An unknown package throws NameNotFoundException.
         */
        public List<byte[]> getSignatureDigests(String packageName, PackageManager pm) throws PackageManager.NameNotFoundException {
            // 64 = PackageManager.GET_SIGNATURES
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, 64);
            List<byte[]> digests = new ArrayList<>(pkgInfo.signatures.length);
            for (Signature sig : pkgInfo.signatures) {
                byte[] digest = PackageIdentity.sha256(sig);
                if (digest == null) {
                    return null;
                }
                digests.add(digest);
            }
            return digests;
        }

        @Override
        public boolean matches(String packageName, PackageManager pm, PackageToken token) throws IOException, PackageManager.NameNotFoundException {
            // Checking the name first skips the package lookup for a token that names another
            // package.
            if (!packageName.equals(token.packageName())) {
                return false;
            }
            List<byte[]> digests = getSignatureDigests(packageName, pm);
            if (digests == null) {
                return false;
            }
            // The result rests on PackageToken's equals comparing the given token with one built
            // from the same name and the freshly computed digests.
            return token.equals(PackageToken.of(packageName, digests));
        }
    }

    static class SigningInfoVerifier implements Verifier {
        SigningInfoVerifier() {
        }

        public List<byte[]> getSignatureDigests(String packageName, PackageManager pm) throws PackageManager.NameNotFoundException {
            // 134217728 = PackageManager.GET_SIGNING_CERTIFICATES
            PackageInfo info = pm.getPackageInfo(packageName, 134217728);
            List<byte[]> digests = new ArrayList<>();
            SigningInfo signingInfo = info.signingInfo;
            // With several signers, every current signer is hashed; otherwise only the first entry
            // of the signing certificate history is used.
            if (signingInfo.hasMultipleSigners()) {
                for (Signature sig : signingInfo.getApkContentsSigners()) {
                    digests.add(PackageIdentity.sha256(sig));
                }
            } else {
                digests.add(PackageIdentity.sha256(signingInfo.getSigningCertificateHistory()[0]));
            }
            return digests;
        }

        @Override
        public boolean matches(String packageName, PackageManager pm, PackageToken token) throws PackageManager.NameNotFoundException, IOException {
            if (!token.packageName().equals(packageName)) {
                return false;
            }
            List<byte[]> digests = getSignatureDigests(packageName, pm);
            if (digests == null) {
                return false;
            }
            // With a single digest, the package manager itself checks whether the package has the
            // certificate whose SHA-256 digest is the token's first entry, instead of comparing
            // tokens.
            if (digests.size() == 1) {
                // 1 = PackageManager.CERT_INPUT_SHA256
                return pm.hasSigningCertificate(packageName, token.certificateAt(0), 1);
            }
            return token.equals(PackageToken.of(packageName, digests));
        }
    }

    /**
     * The check shared by both verifiers; implementations may throw, and the static matches turns
     * those exceptions into false.
     */
    interface Verifier {
        boolean matches(String str, PackageManager packageManager, PackageToken packageToken) throws IOException, PackageManager.NameNotFoundException;
    }

    PackageIdentity() {
    }

    /**
     * SigningInfo exists from API 28, so newer platforms use it and older ones fall back to the
     * signatures field; a new verifier is created on each call.
     */
    private static Verifier createVerifier() {
        if (Build.VERSION.SDK_INT >= 28) {
            return new SigningInfoVerifier();
        }
        return new SignaturesVerifier();
    }

    /**
     * Returns null instead of throwing when the digest algorithm is unavailable, so every caller
     * must check for null.
     */
    static byte[] sha256(Signature sig) {
        try {
            return MessageDigest.getInstance("SHA256").digest(sig.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Any IOException or NameNotFoundException is logged under the PackageIdentity tag and
     * reported as false, so callers see only a boolean.
     */
    static boolean matches(String packageName, PackageManager pm, PackageToken token) {
        try {
            return createVerifier().matches(packageName, pm, token);
        } catch (IOException | PackageManager.NameNotFoundException e) {
            Log.e("PackageIdentity", "Could not check if package matches token.", e);
            return false;
        }
    }
}
