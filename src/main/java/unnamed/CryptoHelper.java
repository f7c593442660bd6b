/*
 * Encodes an EncryptedKey proto into a Base64 string, either by hybrid encryption or, when the
 * useEncodedBlocks flag is on, by splitting it into blocks. Each block is padded, passed through a
 * cipher pipeline and salted. Hashing uses one shared MessageDigest that a background thread
 * prepares. startInit launches that thread at most once, and hash waits for it under a lock so
 * only one caller uses the digest at a time.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class CryptoHelper {
    private static final Object digestLock = new Object();
    private static final Object initLock = new Object();
    /**
     * awaitDigest treats the digest as ready only after this latch reaches zero within its wait.
     */
    static CountDownLatch initLatch = new CountDownLatch(1);
    private static boolean initialized = false;
    static MessageDigest digest;

    static void startInit() {
        synchronized (initLock) {
            if (!CryptoHelper.initialized) {
                CryptoHelper.initialized = true;
                new Thread(new DigestInitializer()).start();
            }
        }
    }

    private static MessageDigest awaitDigest() {
        MessageDigest result;
        CryptoHelper.startInit();
        try {
            // Waits at most 2 seconds; a timeout, an interruption or a still-null digest all give
            // null, which hash turns into NoSuchAlgorithmException.
            boolean complete = CryptoHelper.initLatch.await(2, TimeUnit.SECONDS);

            if(!complete) {
                result = null;
            } else if(digest != null) {
                result = digest;
            } else {
                result = null;
            }

        } catch (InterruptedException ie) {
            result = null;
        }
        return result;
    }

    static String encode(AdProtos.EncryptedKey key, String salt) throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] encoded;
        byte[] keyBytes = key.toByteArray();
        if (!ConfigProvider.getInstance().getValue(AdFlags.useEncodedBlocks).booleanValue()) {
            // The hybrid path needs the encrypter instance and fails with GeneralSecurityException
            // without it; a null salt is passed as an empty byte array.
            if (HybridEncrypter.instance == null) {
                throw new GeneralSecurityException();
            }
            byte[] saltBytes = salt != null ? salt.getBytes() : new byte[0];
            byte[] hybridEncrypted = HybridEncrypter.instance.encrypt(keyBytes, saltBytes);
            encoded = AdProtos.HybridMessage.newBuilder().addPayload(ByteString.copyFrom(hybridEncrypted)).setEncryptionType(HybridType.TINK_HYBRID).build().toByteArray();
        } else {
            // Example: a 600-byte key gives blocks of 255, 255 and 90 bytes, each padded on its
            // own with the salt and no hash.
            Vector<byte[]> blocks = CryptoHelper.splitBlocks(keyBytes, 255);
            // An empty key gives no blocks, so a PSN_ENCODE_SIZE_FAIL error proto, padded with a
            // hash, is encoded in place of the message.
            if (blocks == null || blocks.size() == 0) {
                encoded = CryptoHelper.pad(CryptoHelper.errorProto(AdProtos.EncryptedKey.Code.PSN_ENCODE_SIZE_FAIL).toByteArray(), salt, true);
            } else {
                AdProtos.HybridMessage.Builder hb = AdProtos.HybridMessage.newBuilder();
                for (byte[] block : blocks) {
                    hb.addPayload(ByteString.copyFrom(CryptoHelper.pad(block, salt, false)));
                }
                // The hash covers the whole unsplit key, not the individual blocks.
                hb.setHash(ByteString.copyFrom(CryptoHelper.hash(keyBytes)));
                encoded = hb.build().toByteArray();
            }
        }
        return Base64Helper.encode(encoded, true);
    }

    private static Vector<byte[]> splitBlocks(byte[] encoded, int blockSize) {
        if (encoded == null || encoded.length <= 0) {
            return null;
        }
        // Ceiling division: with blockSize 255, 256 bytes give 2 blocks and 255 bytes give 1.
        int numCounters = (encoded.length + blockSize - 1) / blockSize;
        Vector<byte[]> newEncoded = new Vector<byte[]>();
        for (int i = 0; i < numCounters; ++i) {
            int currentFromIndex = i * blockSize;
            try {
                if (encoded.length - currentFromIndex > blockSize) {
                    newEncoded.add(Arrays.copyOfRange(encoded, currentFromIndex, currentFromIndex + blockSize));
                    continue;
                }
                newEncoded.add(Arrays.copyOfRange(encoded, currentFromIndex, encoded.length));
            }
            catch (IndexOutOfBoundsException e) {
                return null;
            }
        }
        return newEncoded;
    }

    private static AdProtos.EncryptedKey errorProto(AdProtos.EncryptedKey.Code encodeErrorCode) {
        AdProtos.EncryptedKey.Builder r = AdProtos.EncryptedKey.newBuilder();
        r.setErrorCode(encodeErrorCode.getValue());
        AdProtos.EncryptedKey proto = r.build();
        return proto;
    }

    // Builds a length byte, the payload and random padding, optionally prefixed by their hash,
    // then runs the cipher steps and, if a salt is given, whitens the result with it.
    private static byte[] pad(byte[] encoded, String salt, boolean withHash) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] saltBytes;
        // Without a hash, the length byte plus payload fill 256 bytes. With one, they fill 240, so
        // the final 256-byte buffer leaves room for a hash of at most 16 bytes.
        int publicByteSize = withHash ? 239 : 255;
        // A payload too long for its space is replaced by a size-failure error proto, which is
        // then padded like any other payload.
        if (encoded.length > publicByteSize) {
            encoded = CryptoHelper.errorProto(AdProtos.EncryptedKey.Code.PSN_ENCODE_SIZE_FAIL).toByteArray();
        }
        if (encoded.length < publicByteSize) {
            byte[] padBytes = new byte[publicByteSize - encoded.length];
            new SecureRandom().nextBytes(padBytes);
            // Example: a 100-byte payload without a hash becomes one length byte, the 100 bytes
            // and 155 random bytes, 256 in all.
            encoded = ByteBuffer.allocate(publicByteSize + 1).put((byte)encoded.length).put(encoded).put(padBytes).array();
        } else {
            encoded = ByteBuffer.allocate(publicByteSize + 1).put((byte)encoded.length).put(encoded).array();
        }
        if (withHash) {
            byte[] hashBytes = CryptoHelper.hash(encoded);
            encoded = ByteBuffer.allocate(256).put(hashBytes).put(encoded).array();
        }
        byte[] finalBytes = new byte[256];
        BlockCipherStep[] steps = new CipherPipeline().steps;
        for (BlockCipherStep step : steps) {
            step.apply(encoded, finalBytes);
        }
        if (salt != null && salt.length() > 0) {
            String ivString = salt;
            // Only the first 32 characters of the salt are used, so longer salts that share that
            // prefix give the same result.
            if (ivString.length() > 32) {
                ivString = ivString.substring(0, 32);
            }
            saltBytes = ivString.getBytes("UTF-8");
            new Whitener(saltBytes).apply(finalBytes);
        }
        encoded = finalBytes;
        return encoded;
    }

    public static byte[] hash(byte[] data) throws NoSuchAlgorithmException {
        synchronized (digestLock) {
            MessageDigest d = CryptoHelper.awaitDigest();
            if (d == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            // Reset clears any state left from an earlier use of the shared digest.
            d.reset();
            d.update(data);
            byte[] arrby = digest.digest();
            return arrby;
        }
    }
}
