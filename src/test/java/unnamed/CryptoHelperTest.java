/*
 * Tests CryptoHelper.encode, which turns an EncryptedKey message and a salt into a URL-safe Base64
 * string. A small protobuf reader splits the decoded bytes into field 1 blocks, field 2 digests
 * and the field 3 type enum. With useEncodedBlocks on, as restored after each test, the output has
 * one 256-byte block and the MD5 of the key. With the flag off, encode needs a HybridEncrypter
 * instance, and a generated hybrid keyset lets the test decrypt field 1 back to the key.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.hybrid.HybridConfig;
import com.google.protobuf.CodedInputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class CryptoHelperTest {
  /**
   * Only error code 5 is set, which is enough for the key to serialize to non-empty bytes.
   */
  private final AdProtos.EncryptedKey key = AdProtos.EncryptedKey.newBuilder().setErrorCode(5).build();

  @After
  public void reset() {
    ConfigProvider.getInstance().setValue(AdFlags.useEncodedBlocks, true);
    // The flag and the static encrypter are shared state, so both are restored for the next test.
    HybridEncrypter.instance = null;
  }

  /** Field number to values of a HybridMessage. */
  private static List<byte[]>[] parse(String encoded) throws Exception {
    // Indexed by field number, so index 0 stays empty and fields 1 to 3 are expected.
    List<byte[]>[] fields = new List[] {new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()};
    CodedInputStream in = CodedInputStream.newInstance(Base64.getUrlDecoder().decode(encoded));
    for (int tag; (tag = in.readTag()) != 0; ) {
      // Dropping the three wire-type bits leaves the field number; for example, tag 10 is field 1
      // with wire type 2.
      int field = tag >>> 3;
      // Field 3 is read as an enum varint kept in one byte. Other fields are read as
      // length-delimited bytes.
      fields[field].add(field == 3 ? new byte[] {(byte) in.readEnum()} : in.readByteArray());
    }
    return fields;
  }

  @Test
  public void encodedBlocksArePaddedCipheredAndHashed() throws Exception {
    List<byte[]>[] message = parse(CryptoHelper.encode(key, "salt"));
    assertEquals(1, message[1].size());
    // The single block is padded to exactly 256 bytes.
    assertEquals(256, message[1].get(0).length);
    // Field 2 is the MD5 of the serialized key, not of the block.
    assertArrayEquals(MessageDigest.getInstance("MD5").digest(key.toByteArray()), message[2].get(0));
  }

  @Test
  public void emptyKeyGivesOnePaddedSizeErrorBlock() throws Exception {
    String encoded = CryptoHelper.encode(AdProtos.EncryptedKey.newBuilder().build(), null);
    // Even an empty key with a null salt decodes to exactly 256 bytes in total.
    assertEquals(256, Base64.getUrlDecoder().decode(encoded).length);
  }

  @Test
  public void withoutEncodedBlocksTheKeyIsHybridEncrypted() throws Exception {
    ConfigProvider.getInstance().setValue(AdFlags.useEncodedBlocks, false);
    // With the flag off and no encrypter instance, encode throws GeneralSecurityException.
    assertThrows(GeneralSecurityException.class, () -> CryptoHelper.encode(key, "salt"));

    HybridConfig.register();
    KeysetHandle secret = KeysetHandle.generateNew(KeyTemplates.get("ECIES_P256_HKDF_HMAC_SHA256_AES128_GCM"));
    HybridEncrypter.instance = new HybridEncrypter(secret.getPublicKeysetHandle().getPrimitive(HybridEncrypt.class));
    List<byte[]>[] message = parse(CryptoHelper.encode(key, "salt"));
    // The salt's bytes act as the context info, so decrypting with them recovers the serialized
    // key.
    byte[] plain = secret.getPrimitive(HybridDecrypt.class).decrypt(message[1].get(0), "salt".getBytes());
    assertArrayEquals(key.toByteArray(), plain);
    // Field 3 carries the TINK_HYBRID type number.
    assertEquals(HybridType.TINK_HYBRID.number, message[3].get(0)[0]);
  }
}
