package unnamed;

import com.google.crypto.tink.HybridEncrypt;
import java.security.GeneralSecurityException;

/** Ad SDK stand-in: the SDK's hybrid encrypter, handed on to Tink; none is set until the host sets one. */
public final class HybridEncrypter {
  static HybridEncrypter instance;
  private final HybridEncrypt encrypt;

  public HybridEncrypter(HybridEncrypt encrypt) {
    this.encrypt = encrypt;
  }

  byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
    return encrypt.encrypt(plaintext, contextInfo);
  }
}
