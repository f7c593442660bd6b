/*
 * Loads one or more native ads from the response's native JSON. Once the subsystem's JS processor
 * is ready, the JSON is sent to a preprocessing script and unwrapped by NativeAdJsonParser into an
 * array of ads. Each entry is then loaded by SingleAdLoader and joined with the processor into a
 * NativeAdComponent. On success the result is a list of futures, one per ad slot, so one failed ad
 * does not fail the others.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAdsListLoader implements NativeAdsLoader<NativeAd> {

  private final NativeAdSubsystem subsystem;

  private final ListeningExecutorService executor;

  private final SingleAdLoader singleAdLoader;

  public NativeAdsListLoader(
      NativeAdSubsystem subsystem,
      ListeningExecutorService executor,
      SingleAdLoader singleAdLoader) {
    this.subsystem = subsystem;
    this.executor = executor;
    this.singleAdLoader = singleAdLoader;
  }

  @Override
  public boolean isEligible(AdRequest adRequest, AdResponse adResponse) {
    return adResponse.markup != null && adResponse.markup.nativeJson != null;
  }

  @Override
  public ListenableFuture<List<ListenableFuture<NativeAd>>> loadAd(AdRequest adRequest, AdResponse adResponse) {
    ListenableFuture jsProcessor = subsystem.getJsProcessor().getFuture();
    subsystem.getJsProcessor().setFuture(jsProcessor);
    ListenableFuture parsedAds = Futures.transformAsync(
        jsProcessor,
        (AsyncFunction<JsProcessor, Object>) input -> {
          JSONObject sdkParams = JsonUtils.singleEntry("isNonagon", true);
          JSONObject json = new JSONObject();
          // The script receives the raw native JSON under "response" and an sdk_params object
          // whose only entry is isNonagon set to true.
          json.put("response", adResponse.markup.nativeJson);
          json.put("sdk_params", sdkParams);
          ListenableFuture processJsonFuture =
              input.callJs("google.afma.nativeAds.preProcessJson", json);
          return Futures.transformAsync(processJsonFuture, NativeAdJsonParser.INSTANCE, executor);
        }, executor);
    return Futures.transformAsync(parsedAds, (AsyncFunction<JSONArray, Object>) array -> {
      // An empty ad array fails the whole load with AdLoadError(3) rather than giving an empty
      // list.
      if (array.length() == 0) {
        return Futures.immediateFailedFuture(new AdLoadError(3));
      }
      // A maxAds of 1, 0 or less builds only the first ad and wraps it in a one-element list.
      if (adRequest.spec.params.maxAds <= 1) {
        ListenableFuture<NativeAd> nativeAdFuture = buildNativeAd(adRequest, adResponse, array.getJSONObject(0));
        return Futures.transform(nativeAdFuture, SingleAdWrapper.INSTANCE, executor);
      }
      int length = array.length();
      // Example: 2 parsed ads with maxAds 3 set the count to 2 and yield futures for ad 0, ad 1
      // and a failed third slot. 5 parsed ads with maxAds 3 set it to 3 and skip the last two.
      subsystem.getJsProcessor().setCount(Math.min(length, adRequest.spec.params.maxAds));
      List<ListenableFuture<NativeAd>> nativeAdFutures = new ArrayList<>(adRequest.spec.params.maxAds);
      for (int i = 0; i < adRequest.spec.params.maxAds; i++) {
        ListenableFuture future;
        if (i < length) {
          JSONObject json = array.getJSONObject(i);
          future = buildNativeAd(adRequest, adResponse, json);
        } else {
          future = Futures.immediateFailedFuture(new AdLoadError(3));
        }
        nativeAdFutures.add(future);
      }
      return Futures.immediateFuture(nativeAdFutures);
    }, executor);
  }

  private ListenableFuture<NativeAd> buildNativeAd(
      AdRequest adRequest, AdResponse adResponse, JSONObject json) {
    // whenAllSucceed runs the callable only if both the processor and the single-ad load succeed;
    // if either fails, the returned future fails and no component is created.
    ListenableFuture jsProcessor = subsystem.getJsProcessor().getFuture();
    ListenableFuture singleAd = singleAdLoader.loadSingle(adRequest, adResponse, json);
    return Futures.whenAllSucceed(jsProcessor, singleAd).call(
        () -> {
          NativeAdMapper nativeAdMapper = (NativeAdMapper) singleAd.get();
          JsProcessor processor = (JsProcessor) jsProcessor.get();
          NativeAdComponent nativeAdComponent = subsystem.create(
              new AdLoadParams(adRequest, adResponse, null),
              new NativeMapperWrapper(nativeAdMapper),
              new NativeAdFetchParams(json, processor));
          // The handler is started, the processor attached and the mapper's payload set, in that
          // order, before the component's result is returned.
          nativeAdComponent.getHandler().start();
          nativeAdComponent.getJsSink().attach(processor);
          nativeAdComponent.getSetter().set(nativeAdMapper.getPayload());
          return nativeAdComponent.getResult();
        },
        executor);
  }
}
