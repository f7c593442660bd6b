package unnamed;

import android.content.Context;
import android.os.Bundle;
import java.util.List;

/** Ad SDK stand-in: a mediation network's adapter; handed in by the MediationAdapterFactory. */
public interface MediationAdapter {
  void loadInterstitial(Context context, String adUnitId, String format, AdCallbackListener listener)
      throws AdapterException;

  void loadInterstitialWithMarkup(Context context, String adUnitId, String format, String markup,
      AdCallbackListener listener) throws AdapterException;

  void loadNativeAd(Context context, String adUnitId, String format, String markup,
      AdCallbackListener listener, Bundle nativeOptions, List<String> enabledFormats)
      throws AdapterException;

  NativeAppInstallAd getAppInstall() throws AdapterException;

  NativeContentAd getContent() throws AdapterException;

  UnifiedNativeAd getUnified() throws AdapterException;

  void show(boolean useCustomTabs) throws AdapterException;

  void showAd() throws AdapterException;
}
