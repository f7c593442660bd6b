package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Ad SDK stand-in: the SDK's key protos, written in protobuf's wire format. */
public final class AdProtos {
  private AdProtos() {}

  private interface Writer {
    void writeTo(CodedOutputStream out) throws IOException;
  }

  private static byte[] serialize(Writer writer) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    try {
      writer.writeTo(out);
      out.flush();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  /** A key, or the code of why it could not be encoded (field 1). */
  public static final class EncryptedKey {
    private final int errorCode;

    private EncryptedKey(int errorCode) {
      this.errorCode = errorCode;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public byte[] toByteArray() {
      return serialize(out -> {
        if (errorCode != 0) {
          out.writeInt32(1, errorCode);
        }
      });
    }

    /** Why a key could not be encoded. */
    public enum Code {
      PSN_ENCODE_SIZE_FAIL(3);

      private final int value;

      Code(int value) {
        this.value = value;
      }

      public int getValue() {
        return value;
      }
    }

    /** Builds an EncryptedKey. */
    public static final class Builder {
      private int errorCode;

      public Builder setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
      }

      public EncryptedKey build() {
        return new EncryptedKey(errorCode);
      }
    }
  }

  /** Payloads (field 1), their hash (field 2) and the encryption type (field 3). */
  public static final class HybridMessage {
    private final List<ByteString> payloads;
    private final ByteString hash;
    private final HybridType encryptionType;

    private HybridMessage(Builder builder) {
      payloads = new ArrayList<>(builder.payloads);
      hash = builder.hash;
      encryptionType = builder.encryptionType;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public byte[] toByteArray() {
      return serialize(out -> {
        for (ByteString payload : payloads) {
          out.writeBytes(1, payload);
        }
        if (hash != null) {
          out.writeBytes(2, hash);
        }
        if (encryptionType != null) {
          out.writeEnum(3, encryptionType.number);
        }
      });
    }

    /** Builds a HybridMessage. */
    public static final class Builder {
      private final List<ByteString> payloads = new ArrayList<>();
      private ByteString hash;
      private HybridType encryptionType;

      public Builder addPayload(ByteString payload) {
        payloads.add(payload);
        return this;
      }

      public Builder setHash(ByteString hash) {
        this.hash = hash;
        return this;
      }

      public Builder setEncryptionType(HybridType encryptionType) {
        this.encryptionType = encryptionType;
        return this;
      }

      public HybridMessage build() {
        return new HybridMessage(this);
      }
    }
  }
}
