package unnamed;

/** Ad SDK stand-in: one step of the block cipher that CryptoHelper runs on a 256-byte block. */
interface BlockCipherStep {
  void apply(byte[] in, byte[] out);
}
