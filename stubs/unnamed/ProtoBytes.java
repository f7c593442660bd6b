package unnamed;

import com.google.protobuf.ByteString;

/** Ad SDK stand-in: bytes of a proto field (protobuf's ByteString). */
public final class ProtoBytes {
  private ProtoBytes() {}

  public static ByteString copyFrom(byte[] bytes) {
    return ByteString.copyFrom(bytes);
  }
}
