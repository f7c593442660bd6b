package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

/** AppCompat adapter: AndroidX's AlertDialog under another name. */
public final class CompatAlertDialog {
  final AlertDialog dialog;

  CompatAlertDialog(AlertDialog dialog) {
    this.dialog = dialog;
  }

  public void show() {
    dialog.show();
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  public void dismiss() {
    dialog.dismiss();
  }

  public void cancel() {
    dialog.cancel();
  }

  /** AndroidX's AlertDialog.Builder. */
  public static final class Builder {
    private final AlertDialog.Builder builder;

    public Builder(Context context) {
      builder = new AlertDialog.Builder(context);
    }

    public Builder setTitle(int titleId) {
      builder.setTitle(titleId);
      return this;
    }

    public Builder setSingleChoiceItems(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
      builder.setSingleChoiceItems(itemsId, checkedItem, listener);
      return this;
    }

    public CompatAlertDialog create() {
      return new CompatAlertDialog(builder.create());
    }
  }
}
