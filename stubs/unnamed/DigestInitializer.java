package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Ad SDK stand-in: sets up CryptoHelper's digest (MD5, 16 bytes) and always releases its waiters. */
final class DigestInitializer implements Runnable {
  @Override
  public void run() {
    try {
      CryptoHelper.digest = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      AdLog.warnWithError("No digest", e);
    } finally {
      CryptoHelper.initLatch.countDown();
    }
  }
}
