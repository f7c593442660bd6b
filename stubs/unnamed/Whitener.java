package unnamed;

/** Ad SDK stand-in: whitens a block in place by XOR with the repeated salt. */
final class Whitener {
  private final byte[] salt;

  Whitener(byte[] salt) {
    this.salt = salt;
  }

  void apply(byte[] block) {
    for (int i = 0; i < block.length; i++) {
      block[i] ^= salt[i % salt.length];
    }
  }
}
