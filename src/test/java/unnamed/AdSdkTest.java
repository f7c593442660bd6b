/*
 * Robolectric tests for the ad pipeline: loaders that turn a request and response into futures,
 * renderers that drive the adapter in a RenderSlot, a mediation adapter loader, a bundle fetcher
 * and its factories. The shared fixture is a request for ad unit "unit", a response whose markup
 * names mediation id "m1" and its URL, and a mocked request factory that returns one mocked
 * component with mocked futures and registries. Helpers capture the ComponentConfig given to that
 * factory so tests can fire its overlay listener. Other helpers build native loaders whose JS
 * processor returns chosen JSON. ConfigProvider flags are reset after each test because the
 * provider is a single shared instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.RETURNS_SELF;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import org.robolectric.RuntimeEnvironment;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
  private final Application context = RuntimeEnvironment.getApplication();
  private final AdRequest request = new AdRequest();
  private final AdResponse response = new AdResponse();
  private final AdComponent component = mock(AdComponent.class);
  private final AdRequestFactory requestFactory = mock(AdRequestFactory.class);
  /**
   * A future mock that also implements AdCallbackListener, so the interstitial test can check that
   * adapter callbacks reach it.
   */
  private final ListenableFuture<?> componentFuture = mock(ListenableFuture.class, withSettings().extraInterfaces(AdCallbackListener.class));
  private final MediationAdapter adapter = mock(MediationAdapter.class);
  private final AdCallbacks callbacks = new AdCallbacks();
  /**
   * Pairs the mocked adapter with real callbacks under slot id "slot". Tests verify calls on the
   * adapter and fire the callbacks.
   */
  private final RenderSlot<MediationAdapter, AdCallbacks> slot = new RenderSlot<>(adapter, callbacks, "slot");

  public AdSdkTest() {
    request.spec.params.adUnitId = "unit";
    response.markup = new AdResponse.Markup();
    response.markup.mediationId = "m1";
    response.markup.mediationUrl = "https://ads.test/m1";
    // Every create call returns the same component, whatever the spec or config.
    when(requestFactory.create(any(), any())).thenReturn(component);
    when(component.getViewFuture()).thenReturn(mock(ListenerRegistry.class));
    when(component.getLoadListeners()).thenReturn(mock(ListenerRegistry.class));
    when(component.getRenderFuture()).thenReturn(mock(AdComponent.Renderer.class));
    // thenAnswer builds a new already-complete future holding "result" on each call.
    when(component.getResultFuture()).thenAnswer(i -> Futures.immediateFuture("result"));
    when(component.getFuture()).thenAnswer(i -> componentFuture);
  }

  @After
  public void resetFlags() {
    // skipInitialView is stored in the shared provider and would leak into later tests if left on.
    ConfigProvider.getInstance().setValue(AdFlags.skipInitialView, false);
  }

  private ComponentConfig createdConfig() {
    ArgumentCaptor<ComponentConfig> config = ArgumentCaptor.forClass(ComponentConfig.class);
    // Plain verify expects exactly one create call and fails otherwise. The captured config
    // carries the overlay listener.
    verify(requestFactory).create(any(), config.capture());
    return config.getValue();
  }

  private WebView loadAsync(WebView webView) throws Exception {
    AdView adView = mock(AdView.class);
    when(adView.getView()).thenReturn(webView);
    // The tracker ignores its arguments and returns the mocked AdView that wraps the given
    // WebView.
    AdTracker tracker = (spec, custom) -> adView;
    AsyncAdLoader loader = new AsyncAdLoader(context, new ViewFactory(), new RequestConfig(),
        MoreExecutors.directExecutor(), requestFactory, tracker);
    assertEquals("result", loader.loadAd(request, response).get());
    // The renderer must be started with the tracked view and true, and the view must be marked
    // visible.
    verify(component.getRenderFuture()).start(adView, true);
    verify(adView).markVisible();
    return webView;
  }

  @Test
  public void asyncAdLoaderRendersTheMediationUrlAndCompletesWithTheResult() throws Exception {
    AsyncAdLoader loader = new AsyncAdLoader(context, null, null, null, null, null);
    // Eligibility needs a mediation id. The null collaborators show that isEligible uses none of
    // them.
    assertTrue(loader.isEligible(request, response));
    response.markup.mediationId = null;
    assertTrue(!loader.isEligible(request, response));
    response.markup.mediationId = "m1";

    WebView webView = loadAsync(new WebView(context));
    assertEquals("https://ads.test/m1", shadowOf(webView).getLastLoadedUrl());
    // After loading, the web view has no parent and has loaded the mediation URL.
    assertNull(webView.getParent());

    // Firing the captured overlay listener with false starts the overlay activity with mediationId
    // "m1" in its extras.
    createdConfig().overlayListener.show(false, context);
    Intent overlay = shadowOf(context).getNextStartedActivity();
    assertEquals(AdOverlayLauncher.ACTIVITY, overlay.getComponent().getClassName());
    assertEquals("m1", overlay.getStringExtra("mediationId"));
  }

  @Test
  public void customRenderingSkipsTheUrlOnlyWithTheFlagOn() throws Exception {
    response.customRendering = true;
    // A custom-rendering response still loads the URL while skipInitialView is off. With the flag
    // on, no URL is loaded at all.
    assertEquals("https://ads.test/m1", shadowOf(loadAsync(new WebView(context))).getLastLoadedUrl());
    ConfigProvider.getInstance().setValue(AdFlags.skipInitialView, true);
    assertNull(shadowOf(loadAsync(new WebView(context))).getLastLoadedUrl());
  }

  private NativeAdsListLoader nativeLoader(String processed, NativeAd ad) throws Exception {
    // The processor answers only the preprocess call, with the given JSON parsed into an object.
    JsProcessor processor = mock(JsProcessor.class);
    when(processor.callJs(eq("google.afma.nativeAds.preProcessJson"), any()))
        .thenReturn(Futures.immediateFuture(new JSONObject(processed)));
    JsProcessorHolder holder = mock(JsProcessorHolder.class);
    when(holder.getFuture()).thenReturn(Futures.immediateFuture(processor));
    NativeAdSubsystem subsystem = mock(NativeAdSubsystem.class);
    when(subsystem.getJsProcessor()).thenReturn(holder);
    NativeAdComponent nativeComponent = mock(NativeAdComponent.class);
    when(nativeComponent.getHandler()).thenReturn(mock(NativeAdComponent.Handler.class));
    when(nativeComponent.getJsSink()).thenReturn(mock(NativeAdComponent.JsSink.class));
    when(nativeComponent.getSetter()).thenReturn(mock(NativeAdComponent.Setter.class));
    // Each native component built by the subsystem reports the given ad as its result.
    when(nativeComponent.getResult()).thenReturn(ad);
    when(subsystem.create(any(), any(), any())).thenReturn(nativeComponent);
    // The single-ad loader always succeeds with a mapper for a mocked unified ad.
    SingleAdLoader single = (req, res, json) ->
        Futures.immediateFuture(NativeAdMapper.forUnified(mock(UnifiedNativeAd.class)));
    return new NativeAdsListLoader(subsystem,
        MoreExecutors.newDirectExecutorService(), single);
  }

  private static int failureCode(ListenableFuture<?> future) {
    ExecutionException e = assertThrows(ExecutionException.class, future::get);
    // Returns the error code of a failed future. A cause other than AdLoadError throws
    // ClassCastException.
    return ((AdLoadError) e.getCause()).code;
  }

  @Test
  public void nativeAdsListLoaderBuildsOneFuturePerSlot() throws Exception {
    NativeAd ad = mock(NativeAd.class);
    // The processed JSON lists two ads.
    NativeAdsListLoader loader = nativeLoader("{success:true,json:{ads:[{},{}]}}", ad);
    response.markup.nativeJson = "{}";
    assertTrue(loader.isEligible(request, response));

    // With maxAds 1 there is one future even though two ads are listed.
    request.spec.params.maxAds = 1;
    List<ListenableFuture<NativeAd>> one = loader.loadAd(request, response).get();
    assertEquals(1, one.size());
    assertSame(ad, one.get(0).get());

    request.spec.params.maxAds = 3;
    List<ListenableFuture<NativeAd>> three = loader.loadAd(request, response).get();
    assertEquals(3, three.size());
    assertSame(ad, three.get(1).get());
    // With maxAds 3 there are three futures. The third has no listed ad behind it and fails with
    // code 3.
    assertEquals(3, failureCode(three.get(2)));
  }

  @Test
  public void nativeAdsListLoaderFailures() throws Exception {
    response.markup.nativeJson = "{}";
    ExecutionException e = assertThrows(ExecutionException.class,
        () -> nativeLoader("{success:false}", null).loadAd(request, response).get());
    // A processed result with success false fails the outer future with an AdParseException cause.
    assertTrue(e.getCause() instanceof AdParseException);
    // An empty ads list fails the outer future with code 3.
    assertEquals(3, failureCode(nativeLoader("{success:true,json:{ads:[]}}", null).loadAd(request, response)));
    response.markup.nativeJson = null;
    // A response without native JSON is not eligible.
    assertTrue(!nativeLoader("{}", null).isEligible(request, response));
  }

  private NativeAdMapper mediatedMapper(NativeAdSubsystem subsystem) {
    ArgumentCaptor<NativeMapperWrapper> wrapper = ArgumentCaptor.forClass(NativeMapperWrapper.class);
    // Captures the wrapper the subsystem was given. Like the config capture, it expects exactly
    // one createMediated call.
    verify(subsystem).createMediated(any(), wrapper.capture(), any());
    return wrapper.getValue().mapper;
  }

  @Test
  public void nativeAdRendererPicksTheMapperByEnabledFormat() throws Exception {
    NativeAdSubsystem subsystem = mock(NativeAdSubsystem.class);
    NativeAdComponentResult result = mock(NativeAdComponentResult.class);
    when(result.getLoadListeners()).thenReturn(mock(ListenerRegistry.class));
    when(result.getResult()).thenReturn("native");
    when(subsystem.createMediated(any(), any(), any())).thenReturn(result);
    NativeAppInstallAd appInstall = mock(NativeAppInstallAd.class);
    when(adapter.getAppInstall()).thenReturn(appInstall);
    when(adapter.getContent()).thenReturn(mock(NativeContentAd.class));
    NativeAdRenderer renderer = new NativeAdRenderer(context, subsystem, MoreExecutors.directExecutor());

    request.spec.params.enabledFormats = Arrays.asList("1", "2");
    renderer.render(request, response, slot);
    // The adapter gets the context, "unit", "0", some string, the slot's callbacks, null and the
    // enabled formats as given.
    verify(adapter).loadNativeAd(eq(context), eq("unit"), eq("0"), anyString(), eq(callbacks),
        eq(null), eq(request.spec.params.enabledFormats));
    assertEquals("native", renderer.load(request, response, slot));
    // With formats "1" and "2" enabled, the mapper has format 2 and carries the adapter's
    // app-install ad.
    assertEquals(2, mediatedMapper(subsystem).getFormat());
    assertSame(appInstall, mediatedMapper(subsystem).getPayload());

    request.spec.params.enabledFormats = Arrays.asList("7");
    // With only format "7" enabled, no mapper fits and load fails with code 0.
    assertEquals(0, assertThrows(NativeAdLoadException.class, () -> renderer.load(request, response, slot)).code);
  }

  @Test
  public void rtbNativeAdRendererNeedsFormat6AndUsesTheLoadedAd() throws Exception {
    NativeAdSubsystem subsystem = mock(NativeAdSubsystem.class);
    when(subsystem.createMediated(any(), any(), any())).thenReturn(mock(NativeAdComponentResult.class));
    RtbAdapter rtb = mock(RtbAdapter.class);
    RenderSlot<RtbAdapter, AdCallbacks> rtbSlot = new RenderSlot<>(rtb, callbacks, "slot");
    RtbNativeAdRenderer renderer = new RtbNativeAdRenderer(context, subsystem);
    // Loading before any ad has been delivered, and without format 6, fails with code 1.
    assertEquals(1, assertThrows(NativeAdLoadException.class, () -> renderer.load(request, response, rtbSlot)).code);

    renderer.render(request, response, rtbSlot);
    ArgumentCaptor<NativeAdEventCallback> callback = ArgumentCaptor.forClass(NativeAdEventCallback.class);
    // Captures the callback that rendering gives to the RTB adapter, so the test can deliver an ad
    // through it.
    verify(rtb).loadRtb(any(), eq("0"), eq("unit"), any(), callback.capture(), eq(callbacks));
    UnifiedNativeAd unified = mock(UnifiedNativeAd.class);
    callback.getValue().onNativeAdLoaded(unified);
    request.spec.params.enabledFormats = Arrays.asList("6");
    renderer.load(request, response, rtbSlot);
    // Once the callback has delivered a unified ad and format "6" is enabled, load wraps that same
    // ad.
    assertSame(unified, mediatedMapper(subsystem).getPayload());
  }

  @Test
  public void interstitialRendererUsesMarkupFromClientVersion4100000() throws Exception {
    ViewFactory viewFactory = new ViewFactory();
    InterstitialAdRenderer renderer = new InterstitialAdRenderer(context, viewFactory, requestFactory, MoreExecutors.directExecutor());
    // Client version 4099999 takes the plain interstitial load.
    viewFactory.clientVersion = 4099999;
    renderer.render(request, response, slot);
    verify(adapter).loadInterstitial(context, "unit", "0", callbacks);
    viewFactory.clientVersion = 4100000;
    // From 4100000 the renderer uses the markup variant.
    renderer.render(request, response, slot);
    verify(adapter).loadInterstitialWithMarkup(eq(context), eq("unit"), eq("0"), anyString(), eq(callbacks));

    assertEquals("result", ((ListenableFuture<?>) renderer.load(request, response, slot)).get());
    callbacks.onLoaded();
    // A load callback on the slot is forwarded to the component future's listener.
    verify((AdCallbackListener) componentFuture).onLoaded();
    doThrow(new AdapterException(null)).when(adapter).showAd();
    // Even with showAd set to throw, firing the overlay with true still reaches
    // adapter.show(true).
    createdConfig().overlayListener.show(true, context);
    verify(adapter).show(true);
  }

  @Test
  public void rewardedRendererSetsTheUserThenLoadsAndNotifiesOnlyASuccessfulShow() throws Exception {
    RtbAdapter rtb = mock(RtbAdapter.class);
    RenderSlot<RtbAdapter, AdCallbacks> rtbSlot = new RenderSlot<>(rtb, callbacks, "slot");
    RewardedAdRenderer renderer = new RewardedAdRenderer(context, requestFactory);
    response.requestFlag = "user";
    renderer.render(request, response, rtbSlot);
    InOrder order = inOrder(rtb);
    // The request flag is set as the user id before the rewarded load, in that order.
    order.verify(rtb).setUserId("user");
    order.verify(rtb).loadRewarded(any(), eq("0"), eq("unit"), any(), any(), eq(callbacks));
    doThrow(new RemoteException()).when(rtb).setUserId(any());
    // A RemoteException from setUserId surfaces from render as AdapterException.
    assertThrows(AdapterException.class, () -> renderer.render(request, response, rtbSlot));

    renderer.load(request, response, rtbSlot);
    ArgumentCaptor<OverlayCloseListener> callback = ArgumentCaptor.forClass(OverlayCloseListener.class);
    // load registers a callback on the view future. It is captured to read its shown flag.
    verify(component.getViewFuture()).addListener(callback.capture(), any());
    OverlayListener shower = createdConfig().overlayListener;
    shower.show(false, context);
    // The mock's default showRewarded returns false, so shown stays false.
    assertTrue(!((RewardedCallback) callback.getValue()).shown);
    when(rtb.showRewarded(any())).thenReturn(true);
    shower.show(false, context);
    // Only a show that reports true sets shown.
    assertTrue(((RewardedCallback) callback.getValue()).shown);
  }

  @Test
  public void mediationAdapterLoaderGivesEachSlotItsOwnCallbacks() throws Exception {
    // The lookup returns the adapter only for "net"; any other name gives null.
    MediationAdapterLoader loader = new MediationAdapterLoader((name, config) -> "net".equals(name) ? adapter : null);
    RenderSlot<MediationAdapter, AdCallbacks> made = loader.create("net", new JSONObject());
    assertSame(adapter, made.adInstance);
    assertEquals("net", made.slotId);
    // Two slots created for the same name get different listener objects.
    assertTrue(made.listener != loader.create("net", new JSONObject()).listener);
    assertNull(loader.create("other", new JSONObject()));
  }

  @Test
  public void bundleFetcherRunsTheBuildChainAndFactoriesBuildTheirComponents() {
    ListenableFuture<BundleAd> future = Futures.immediateFuture(null);
    // RETURNS_SELF makes each builder call return the chain, so calls can be chained without
    // stubbing each one.
    AdComponentProvider.Chain chain = mock(AdComponentProvider.Chain.class, RETURNS_SELF);
    // build yields nested suppliers that end in the prepared future.
    when(chain.build()).thenReturn(() -> () -> future);
    BundleRequest[] made = new BundleRequest[1];
    AdComponentProvider provider = () -> r -> {
      made[0] = r;
      return chain;
    };
    AdPostProcessor post = mock(AdPostProcessor.class);
    AdBundleConfig config = mock(AdBundleConfig.class);
    Bundle params = new Bundle();
    BundleNativeAdFetcher fetcher = new BundleNativeAdFetcher(provider, config, BundleRequest.Builder::new, post);
    // The fetcher must return the chain's future unchanged and pass a request carrying the given
    // params.
    assertSame(future, fetcher.fetch(new RequestConfig(), params));
    assertSame(params, made[0].params);
    verify(chain).postProcess(post);
    verify(chain).withConfig(config);

    InstanceProvider p = () -> null;
    // Each factory must build its product even when every provider yields null.
    assertTrue(new AsyncAdLoaderFactory(() -> context, p, p, p, p, p).get() instanceof AsyncAdLoader);
    assertTrue(new BundleNativeAdFetcherFactory(p, p, p, p).get() instanceof BundleNativeAdFetcher);
    assertTrue(new InterstitialAdRendererFactory(p, p, p, p).get() instanceof InterstitialAdRenderer);
    assertTrue(new NativeAdsListLoaderFactory(p, p, p).get() instanceof NativeAdsListLoader);
    assertTrue(new NativeAdRendererFactory(p, p, p).get() instanceof NativeAdRenderer);
    assertTrue(new RewardedAdRendererFactory(p, p).get() instanceof RewardedAdRenderer);
    assertTrue(new RtbNativeAdRendererFactory(p, p).get() instanceof RtbNativeAdRenderer);
  }
}
