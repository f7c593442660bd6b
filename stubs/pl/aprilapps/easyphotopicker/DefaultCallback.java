package pl.aprilapps.easyphotopicker;

import java.io.File;
import java.util.List;

/** Image-picker replacement (EasyImage's DefaultCallback): picked files, an error, or a cancel. */
public abstract class DefaultCallback {
  public abstract void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type);

  public abstract void onImagePickerError(Exception e, EasyImage.ImageSource source, int type);

  public abstract void onCanceled(EasyImage.ImageSource source, int type);
}
