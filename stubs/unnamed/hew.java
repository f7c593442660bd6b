package unnamed;

import java.io.File;
import java.util.List;

/** Image-picker replacement (EasyImage callbacks): picked files, an error, or a cancel. */
public interface hew {
  void a(List<File> imageFiles, hex.b source, int type);

  void a(Exception e, hex.b source, int type);

  void a(hex.b source, int type);
}
