package unnamed;

/** Ad SDK stand-in: how a HybridMessage is encrypted. */
public enum HybridType {
  TINK_HYBRID(1);

  final int number;

  HybridType(int number) {
    this.number = number;
  }
}
