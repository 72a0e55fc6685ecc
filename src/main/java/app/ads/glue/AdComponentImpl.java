/*
 * Assembles the object graph for one ad. The constructor wires every provider once, in dependency
 * order. The overriding methods later pull finished objects, such as the data storage, display,
 * content cache, transition and overlay, from those fields. Leaf values come from the DataModule
 * and AdModule passed in and from the parent component's providers. Each event kind (storage,
 * content cache, ad events, display, app events, interaction, overlay, metadata, resume, render,
 * JS events, video) gets a set that merges parent listeners with ones built here, and that set
 * feeds an emitter factory whose product higher objects take.
 */
package app.ads.glue;

import android.content.Context;
import android.view.View;

import app.sdk.core.AdRequestContext;
import app.sdk.core.overlay.OverlayListener;
import app.sdk.events.MetadataListener;
import app.util.CommonUtils;

import com.google.android.gms.internal.ads.zzdbg;

import java.util.Set;

import org.json.JSONObject;

/** Wires the providers of a single ad's object graph on top of the parent component. */
public final class AdComponentImpl extends AdComponent {
  /**
   * Source of the context, app context, lifecycle state, shared providers and the parent's
   * listener collections; read throughout the constructor and again by getLoaderConfig and
   * createAdInitializer.
   */
  public final ParentComponent parentComponent;
  /**
   * Created at field initialization, before the constructor body runs, so it already exists when
   * the constructor hands it to SignalStorageListenerFactory.
   */
  public final SignalCollector signalCollector = new SignalCollector();
  /**
   * Also created before the constructor body; in this component only
   * ObserverOverlayListenerFactory receives it.
   */
  public final AdEventBus eventBus = new AdEventBus();
  /**
   * Kept because createAdInitializer calls the static provide methods on it directly instead of
   * going through adRequestInfoProvider and adConfigurationProvider.
   */
  public final DataModule dataModule;
  /**
   * Kept because createAdInitializer reads adViewHost and adViewConfig straight from its fields.
   */
  public final AdModule adModule;
  /**
   * One instance per component, passed only to AdRequestContextFactory.
   */
  public final RequestCache requestCache;
  /**
   * One instance per component, passed only to ResponseSettingsFactory.
   */
  public final ResponseCache responseCache;
  /**
   * These fields are assigned one by one in the constructor and stay null until their own line
   * runs. A factory must therefore be built after every provider it takes, or it would capture
   * null.
   */
  public InstanceProvider<JsSession> jsSessionProvider;
  public InstanceProvider<AdConfiguration> adConfigurationProvider;
  public InstanceProvider<JSONObject> adJsonProvider;
  public InstanceProvider<JsBridgeConfig> jsBridgeConfigProvider;
  public InstanceProvider<JsBridgeLoader> jsBridgeLoaderProvider;
  public InstanceProvider<JsBridgeSession> jsBridgeSessionProvider;
  public InstanceProvider<AdJsBridge> adJsBridgeProvider;
  /**
   * Holds only the JS bridge's own storage listeners; the merged set that DataStorage actually
   * receives is storageListenersProvider.
   */
  public InstanceProvider<Set<ListenerPair<StorageListener>>> bridgeStorageListenersProvider;
  public InstanceProvider<AdViewHost> adViewHostProvider;
  public InstanceProvider<AdViewSignals> adViewSignalsProvider;
  public InstanceProvider<ListenerPair<StorageListener>> signalStorageListenerProvider;
  public InstanceProvider<Set<ListenerPair<StorageListener>>> storageListenersProvider;
  public InstanceProvider<DataStorage> dataStorageProvider;
  public InstanceProvider<AdRequestInfo> adRequestInfoProvider;
  public InstanceProvider<AdEventSource> adEventSourceProvider;
  public InstanceProvider<ListenerPair<AdEventListener>> sourceAdEventListenerProvider;
  public InstanceProvider<ListenerPair<ContentCacheListener>> sourceContentCacheListenerProvider;
  public InstanceProvider<Set<ListenerPair<ContentCacheListener>>> bridgeContentCacheListenersProvider;
  public InstanceProvider<Set<ListenerPair<ContentCacheListener>>> contentCacheListenersProvider;
  public InstanceProvider<MultistepContentCache> contentCacheProvider;
  public InstanceProvider<ContentCacheWatcher> contentCacheWatcherProvider;
  public InstanceProvider<Set<ListenerPair<AdEventListener>>> watcherAdEventListenersProvider;
  public InstanceProvider<AdViewRenderer> adViewRendererProvider;
  public InstanceProvider<View> adViewProvider;
  public InstanceProvider<AdViewEventListener> adViewEventListenerProvider;
  public InstanceProvider<ListenerPair<AdEventListener>> adViewEventListenerPairProvider;
  public InstanceProvider<Set<ListenerPair<AdEventListener>>> adEventListenersProvider;
  public InstanceProvider<AdEventEmitter> adEventEmitterProvider;
  public InstanceProvider<ListenerPair<DisplayListener>> sourceDisplayListenerProvider;
  public InstanceProvider<Set<ListenerPair<DisplayListener>>> displayListenersProvider;
  public InstanceProvider<AdDisplay> adDisplayProvider;
  public InstanceProvider<AppEventRelay> appEventRelayProvider;
  public InstanceProvider<ListenerPair<AppEventListener>> relayAppEventListenerProvider;
  public InstanceProvider<Set<ListenerPair<AppEventListener>>> appEventListenersProvider;
  public InstanceProvider<AppEventEmitter> appEventEmitterProvider;
  public InstanceProvider<ListenerPair<InteractionListener>> sourceInteractionListenerProvider;
  public InstanceProvider<InteractionTracker> interactionTrackerProvider;
  public InstanceProvider<ListenerPair<InteractionListener>> trackerInteractionListenerProvider;
  public InstanceProvider<ListenerPair<InteractionListener>> moduleInteractionListenerProvider;
  public InstanceProvider<Set<ListenerPair<InteractionListener>>> interactionListenersProvider;
  public InstanceProvider<InteractionEmitter> interactionEmitterProvider;
  public InstanceProvider<AdEventObserver> adEventObserverProvider;
  public InstanceProvider<ListenerPair<OverlayListener>> observerOverlayListenerProvider;
  public InstanceProvider<Set<ListenerPair<OverlayListener>>> bridgeOverlayListenersProvider;
  public InstanceProvider<ListenerPair<OverlayListener>> trackerOverlayListenerProvider;
  public InstanceProvider<Set<ListenerPair<OverlayListener>>> overlayListenersProvider;
  public InstanceProvider<OverlayEventEmitter> overlayEventEmitterProvider;
  public InstanceProvider<Set<ListenerPair<MetadataListener>>> metadataListenersProvider;
  public InstanceProvider<MetadataEmitter> metadataEmitterProvider;
  public InstanceProvider<Set<ListenerPair<ResumeListener>>> resumeListenersProvider;
  public InstanceProvider<ResumeEmitter> resumeEmitterProvider;
  public InstanceProvider<StorageRenderBridge> storageRenderBridgeProvider;
  public InstanceProvider<Set<ListenerPair<RenderListener>>> bridgeRenderListenersProvider;
  public InstanceProvider<Set<ListenerPair<RenderListener>>> renderListenersProvider;
  public InstanceProvider<RenderEmitter> renderEmitterProvider;
  public InstanceProvider<OverlayRenderCoordinator> overlayRenderCoordinatorProvider;
  public InstanceProvider<OverlayStateTracker> overlayStateTrackerProvider;
  public InstanceProvider<ListenerPair<VmctOverlayListener>> vmctOverlayListenerProvider;
  public InstanceProvider<Set<ListenerPair<VmctOverlayListener>>> vmctOverlayListenersProvider;
  public InstanceProvider<VmctOverlay> vmctOverlayProvider;
  public InstanceProvider<Set<ListenerPair<JsEventListener>>> bridgeJsEventListenersProvider;
  public InstanceProvider<Set<ListenerPair<JsEventListener>>> jsEventListenersProvider;
  public InstanceProvider<JsEventEmitter> jsEventEmitterProvider;
  public InstanceProvider<ResponseSettings> responseSettingsProvider;
  public InstanceProvider<AdRequestContext> adRequestContextProvider;
  public InstanceProvider<ListenerPair<VideoListener>> videoListenerProvider;
  public InstanceProvider<Set<ListenerPair<VideoListener>>> videoListenersProvider;
  public InstanceProvider<VideoEmitter> videoEmitterProvider;
  public InstanceProvider<MultistepTransition> multistepTransitionProvider;
  public InstanceProvider<AdLoader> adLoaderProvider;

  public AdComponentImpl(ParentComponent parentComponent, final DataModule dataModule, final AdModule adModule, AdapterModule adapterModule) {
    super();
    this.parentComponent = parentComponent;
    this.dataModule = dataModule;
    this.adModule = adModule;
    this.requestCache = new RequestCache();
    this.responseCache = new ResponseCache();
    // Built first because both the bridge session and AdJsBridge take it.
    this.jsSessionProvider = CachingProvider.wrap(new JsSessionFactory(this.parentComponent.shared.jsFunctionFactoryProvider));
    // Not passed through CachingProvider.wrap. Many later factories take it: JSON, bridge config,
    // event source, app event relay, interaction tracker, response settings and others.
    this.adConfigurationProvider = new AdConfigurationFactory(dataModule);
    // The ad JSON is derived from the configuration provider. Like the bridge, it is handed to
    // each bridge listener factory below.
    this.adJsonProvider = CachingProvider.wrap(new AdJsonFactory(this.adConfigurationProvider));
    this.jsBridgeConfigProvider = CachingProvider.wrap(new JsBridgeConfigFactory(this.adConfigurationProvider, this.parentComponent.shared.versionInfoProvider, this.adJsonProvider, JsBridgeOptionsFactory.INSTANCE));
    this.jsBridgeLoaderProvider = CachingProvider.wrap(new JsBridgeLoaderFactory(this.parentComponent.contextProvider, this.jsBridgeConfigProvider));
    this.jsBridgeSessionProvider = CachingProvider.wrap(new JsBridgeSessionFactory(this.jsBridgeConfigProvider, this.jsSessionProvider, WorkerExecutorProvider.INSTANCE));
    this.adJsBridgeProvider = CachingProvider.wrap(AdJsBridgeFactory.create(this.jsSessionProvider, this.jsBridgeLoaderProvider, this.parentComponent.shared.schedulerProvider, this.jsBridgeSessionProvider, this.parentComponent.shared.jsSettingsProvider));
    // Bridge listener factories for storage, content cache (127), overlay (188) and JS events
    // (218) all take the same three inputs: the bridge, CallbackExecutorProvider.INSTANCE and the
    // ad JSON.
    this.bridgeStorageListenersProvider = CachingProvider.wrap(new BridgeStorageListenersFactory(this.adJsBridgeProvider, CallbackExecutorProvider.INSTANCE, this.adJsonProvider));
    this.adViewHostProvider = AdViewHostFactory.create(adModule);
    this.adViewSignalsProvider = new AdViewSignalsFactory(this.adViewHostProvider);
    this.signalStorageListenerProvider = new SignalStorageListenerFactory(this.signalCollector, this.adViewSignalsProvider);
    // SetProvider.builder takes the count of individual providers, then the count of collection
    // providers. Here that is 1 individual (signalStorageListenerProvider) and 3 collections (two
    // parent sets plus the bridge set). Every builder below matches this way, so adding or
    // removing a contribution means changing the matching count.
    SetProviderBuilder storageListeners = SetProvider.builder(1, 3);
    storageListeners.collectionProviders.add(this.parentComponent.primaryStorageListeners);
    storageListeners.collectionProviders.add(this.parentComponent.secondaryStorageListeners);
    storageListeners.collectionProviders.add(this.bridgeStorageListenersProvider);
    storageListeners.individualProviders.add(this.signalStorageListenerProvider);
    this.storageListenersProvider = storageListeners.build();
    // The merged storage set goes into DataStorage. That storage is later reused by
    // StorageRenderBridge, MultistepTransition, getDataStorage and the AdLoadContext in
    // createAdInitializer.
    this.dataStorageProvider = CachingProvider.wrap(new DataStorageFactory(this.storageListenersProvider));
    this.adRequestInfoProvider = new AdRequestInfoFactory(dataModule);
    // The event source is the origin of four listener pairs: ad events (125), content cache (126),
    // display (153) and interaction (169). Each pair is bound to
    // CallbackExecutorProvider.INSTANCE.
    this.adEventSourceProvider = CachingProvider.wrap(new AdEventSourceFactory(this.adRequestInfoProvider, this.adConfigurationProvider, ParentComponent.getEventSourceProvider(this.parentComponent)));
    this.sourceAdEventListenerProvider = new SourceAdEventListenerFactory(this.adEventSourceProvider, CallbackExecutorProvider.INSTANCE);
    this.sourceContentCacheListenerProvider = new SourceContentCacheListenerFactory(this.adEventSourceProvider, CallbackExecutorProvider.INSTANCE);
    this.bridgeContentCacheListenersProvider = CachingProvider.wrap(new BridgeContentCacheListenersFactory(this.adJsBridgeProvider, CallbackExecutorProvider.INSTANCE, this.adJsonProvider));
    // 3 individual providers (two from the parent plus the event-source listener) and 3
    // collections (two from the parent plus the bridge set).
    SetProviderBuilder contentCacheListeners = SetProvider.builder(3, 3);
    contentCacheListeners.individualProviders.add(this.parentComponent.primaryContentCacheListener);
    contentCacheListeners.individualProviders.add(this.parentComponent.secondaryContentCacheListener);
    contentCacheListeners.collectionProviders.add(this.parentComponent.primaryContentCacheListeners);
    contentCacheListeners.collectionProviders.add(this.parentComponent.secondaryContentCacheListeners);
    contentCacheListeners.individualProviders.add(this.sourceContentCacheListenerProvider);
    contentCacheListeners.collectionProviders.add(this.bridgeContentCacheListenersProvider);
    this.contentCacheListenersProvider = contentCacheListeners.build();
    this.contentCacheProvider = CachingProvider.wrap(new MultistepContentCacheFactory(this.contentCacheListenersProvider));
    // The watcher takes the content cache, and its listeners (138) join the ad-event set, so the
    // content cache chain has to be wired before the ad-event set.
    this.contentCacheWatcherProvider = CachingProvider.wrap(ContentCacheWatcherFactory.create(this.contentCacheProvider, this.adConfigurationProvider));
    this.watcherAdEventListenersProvider = WatcherAdEventListenersFactory.create(adModule, this.contentCacheWatcherProvider);
    this.adViewRendererProvider = AdViewRendererFactory.create(adModule, this.parentComponent.contextProvider, ParentComponent.getRendererProvider(this.parentComponent));
    this.adViewProvider = AdViewFactory.create(adModule);
    // Combines the renderer, context, view settings, the ad view and
    // DefaultSchedulerProvider.INSTANCE. The pair built from it on the next line enters the
    // ad-event set.
    this.adViewEventListenerProvider = CachingProvider.wrap(AdViewEventListenerFactory.create(this.adViewRendererProvider, this.parentComponent.contextProvider, this.parentComponent.shared.viewSettingsProvider, this.adViewProvider, DefaultSchedulerProvider.INSTANCE));
    this.adViewEventListenerPairProvider = AdViewEventListenerPairFactory.create(adModule, this.adViewEventListenerProvider, CallbackExecutorProvider.INSTANCE);
    // 4 individual providers (two from the parent, the event-source pair, the ad-view pair) and 3
    // collections (two from the parent, the watcher's listeners).
    SetProviderBuilder adEventListeners = SetProvider.builder(4, 3);
    adEventListeners.individualProviders.add(this.parentComponent.primaryAdEventListener);
    adEventListeners.collectionProviders.add(this.parentComponent.primaryAdEventListeners);
    adEventListeners.collectionProviders.add(this.parentComponent.secondaryAdEventListeners);
    adEventListeners.individualProviders.add(this.parentComponent.secondaryAdEventListener);
    adEventListeners.individualProviders.add(this.sourceAdEventListenerProvider);
    adEventListeners.collectionProviders.add(this.watcherAdEventListenersProvider);
    adEventListeners.individualProviders.add(this.adViewEventListenerPairProvider);
    this.adEventListenersProvider = adEventListeners.build();
    // This emitter is shared by AdEventObserver, OverlayStateTracker, MultistepTransition,
    // AdLoader and getLoaderConfig.
    this.adEventEmitterProvider = CachingProvider.wrap(new AdEventEmitterFactory(this.adEventListenersProvider));
    this.sourceDisplayListenerProvider = new SourceDisplayListenerFactory(this.adEventSourceProvider, CallbackExecutorProvider.INSTANCE);
    // 3 individual providers (two from the parent plus the event-source pair) and 2 parent
    // collections.
    SetProviderBuilder displayListeners = SetProvider.builder(3, 2);
    displayListeners.individualProviders.add(this.parentComponent.primaryDisplayListener);
    displayListeners.individualProviders.add(this.parentComponent.secondaryDisplayListener);
    displayListeners.collectionProviders.add(this.parentComponent.primaryDisplayListeners);
    displayListeners.collectionProviders.add(this.parentComponent.secondaryDisplayListeners);
    displayListeners.individualProviders.add(this.sourceDisplayListenerProvider);
    this.displayListenersProvider = displayListeners.build();
    this.adDisplayProvider = CachingProvider.wrap(new AdDisplayFactory(this.displayListenersProvider));
    // Uses the parent's event source provider directly, not this component's
    // adEventSourceProvider.
    this.appEventRelayProvider = CachingProvider.wrap(new AppEventRelayFactory(this.adConfigurationProvider, ParentComponent.getEventSourceProvider(this.parentComponent)));
    this.relayAppEventListenerProvider = new RelayAppEventListenerFactory(this.appEventRelayProvider, CallbackExecutorProvider.INSTANCE);
    SetProviderBuilder appEventListeners = SetProvider.builder(1, 1);
    appEventListeners.collectionProviders.add(this.parentComponent.appEventListeners);
    appEventListeners.individualProviders.add(this.relayAppEventListenerProvider);
    this.appEventListenersProvider = appEventListeners.build();
    this.appEventEmitterProvider = CachingProvider.wrap(new AppEventEmitterFactory(this.appEventListenersProvider));
    this.sourceInteractionListenerProvider = new SourceInteractionListenerFactory(this.adEventSourceProvider, CallbackExecutorProvider.INSTANCE);
    this.interactionTrackerProvider = CachingProvider.wrap(InteractionTrackerFactory.create(this.parentComponent.contextProvider, this.adViewHostProvider, this.adConfigurationProvider, this.parentComponent.shared.versionInfoProvider, DefaultSchedulerProvider.INSTANCE));
    this.trackerInteractionListenerProvider = TrackerInteractionListenerFactory.create(adModule, this.interactionTrackerProvider);
    this.moduleInteractionListenerProvider = ModuleInteractionListenerFactory.create(adModule, this.parentComponent.appContextProvider, this.parentComponent.shared.versionInfoProvider, this.adConfigurationProvider, ParentComponent.getRendererProvider(this.parentComponent));
    // 7 individual providers (four from the parent, plus the source, tracker and module pairs) and
    // 3 parent collections.
    SetProviderBuilder interactionListeners = SetProvider.builder(7, 3);
    interactionListeners.individualProviders.add(this.parentComponent.primaryInteractionListener);
    interactionListeners.individualProviders.add(this.parentComponent.secondaryInteractionListener);
    interactionListeners.individualProviders.add(this.parentComponent.tertiaryInteractionListener);
    interactionListeners.collectionProviders.add(this.parentComponent.primaryInteractionListeners);
    interactionListeners.collectionProviders.add(this.parentComponent.secondaryInteractionListeners);
    interactionListeners.collectionProviders.add(this.parentComponent.tertiaryInteractionListeners);
    interactionListeners.individualProviders.add(this.parentComponent.additionalInteractionListener);
    interactionListeners.individualProviders.add(this.sourceInteractionListenerProvider);
    interactionListeners.individualProviders.add(this.trackerInteractionListenerProvider);
    interactionListeners.individualProviders.add(this.moduleInteractionListenerProvider);
    this.interactionListenersProvider = interactionListeners.build();
    this.interactionEmitterProvider = CachingProvider.wrap(new InteractionEmitterFactory(this.interactionListenersProvider));
    // The observer wraps the ad-event emitter. Its overlay listener pair joins the overlay set, so
    // overlay events also reach the ad-event side.
    this.adEventObserverProvider = CachingProvider.wrap(new AdEventObserverFactory(this.adEventEmitterProvider));
    this.observerOverlayListenerProvider = new ObserverOverlayListenerFactory(this.eventBus, this.adEventObserverProvider);
    this.bridgeOverlayListenersProvider = CachingProvider.wrap(BridgeOverlayListenersFactory.create(this.adJsBridgeProvider, CallbackExecutorProvider.INSTANCE, this.adJsonProvider));
    this.trackerOverlayListenerProvider = TrackerOverlayListenerFactory.create(adModule, this.interactionTrackerProvider);
    // 2 collections (the parent set and the bridge set) and 2 individual providers (the observer
    // and tracker pairs).
    SetProviderBuilder overlayListeners = SetProvider.builder(2, 2);
    overlayListeners.collectionProviders.add(this.parentComponent.overlayListeners);
    overlayListeners.individualProviders.add(this.observerOverlayListenerProvider);
    overlayListeners.collectionProviders.add(this.bridgeOverlayListenersProvider);
    overlayListeners.individualProviders.add(this.trackerOverlayListenerProvider);
    this.overlayListenersProvider = overlayListeners.build();
    this.overlayEventEmitterProvider = CachingProvider.wrap(new OverlayEventEmitterFactory(this.overlayListenersProvider));
    // The metadata and resume sets each hold only one parent collection, so they add nothing from
    // this component.
    SetProviderBuilder metadataListeners = SetProvider.builder(0, 1);
    metadataListeners.collectionProviders.add(this.parentComponent.metadataListeners);
    this.metadataListenersProvider = metadataListeners.build();
    this.metadataEmitterProvider = CachingProvider.wrap(new MetadataEmitterFactory(this.metadataListenersProvider));
    SetProviderBuilder resumeListeners = SetProvider.builder(0, 1);
    resumeListeners.collectionProviders.add(this.parentComponent.resumeListeners);
    this.resumeListenersProvider = resumeListeners.build();
    this.resumeEmitterProvider = CachingProvider.wrap(new ResumeEmitterFactory(this.resumeListenersProvider));
    // Render chain: a bridge over the data storage supplies the only render listeners. Their
    // emitter is then paired with the overlay emitter in OverlayRenderCoordinator.
    this.storageRenderBridgeProvider = CachingProvider.wrap(StorageRenderBridgeFactory.create(this.dataStorageProvider));
    this.bridgeRenderListenersProvider = BridgeRenderListenersFactory.create(this.storageRenderBridgeProvider);
    SetProviderBuilder renderListeners = SetProvider.builder(0, 1);
    renderListeners.collectionProviders.add(this.bridgeRenderListenersProvider);
    this.renderListenersProvider = renderListeners.build();
    this.renderEmitterProvider = CachingProvider.wrap(RenderEmitterFactory.create(this.renderListenersProvider));
    this.overlayRenderCoordinatorProvider = CachingProvider.wrap(OverlayRenderCoordinatorFactory.create(this.overlayEventEmitterProvider, this.renderEmitterProvider));
    // OverlayStateTracker feeds the single VMCT listener. That listener is the one individual
    // provider in the (1, 0) set that backs VmctOverlay.
    this.overlayStateTrackerProvider = CachingProvider.wrap(new OverlayStateTrackerFactory(this.adEventEmitterProvider, this.adConfigurationProvider));
    this.vmctOverlayListenerProvider = new VmctOverlayListenerFactory(adModule, this.overlayStateTrackerProvider);
    SetProviderBuilder vmctOverlayListeners = SetProvider.builder(1, 0);
    vmctOverlayListeners.individualProviders.add(this.vmctOverlayListenerProvider);
    this.vmctOverlayListenersProvider = vmctOverlayListeners.build();
    this.vmctOverlayProvider = CachingProvider.wrap(new VmctOverlayFactory(this.vmctOverlayListenersProvider));
    this.bridgeJsEventListenersProvider = CachingProvider.wrap(new BridgeJsEventListenersFactory(this.adJsBridgeProvider, CallbackExecutorProvider.INSTANCE, this.adJsonProvider));
    SetProviderBuilder jsEventListeners = SetProvider.builder(0, 2);
    jsEventListeners.collectionProviders.add(this.parentComponent.jsEventListeners);
    jsEventListeners.collectionProviders.add(this.bridgeJsEventListenersProvider);
    this.jsEventListenersProvider = jsEventListeners.build();
    this.jsEventEmitterProvider = CachingProvider.wrap(new JsEventEmitterFactory(this.parentComponent.appContextProvider, this.jsEventListenersProvider, this.adConfigurationProvider));
    // ResponseSettings must be built before AdRequestContext, which takes it together with the
    // request cache.
    this.responseSettingsProvider = CachingProvider.wrap(ResponseSettingsFactory.create(this.responseCache, this.parentComponent.appContextProvider, this.parentComponent.shared.versionInfoProvider, this.adConfigurationProvider, this.parentComponent.shared.appSettingsProvider));
    this.adRequestContextProvider = CachingProvider.wrap(new AdRequestContextFactory(this.requestCache, this.parentComponent.appContextProvider, this.responseSettingsProvider));
    this.videoListenerProvider = VideoListenerFactory.create(adModule, this.parentComponent.shared.schedulerProvider);
    SetProviderBuilder videoListeners = SetProvider.builder(1, 1);
    videoListeners.collectionProviders.add(this.parentComponent.videoListeners);
    videoListeners.individualProviders.add(this.videoListenerProvider);
    this.videoListenersProvider = videoListeners.build();
    this.videoEmitterProvider = CachingProvider.wrap(new VideoEmitterFactory(this.videoListenersProvider));
    // Built last among the transition's inputs because it takes thirteen providers. Every one of
    // them, including the JS event emitter, bridge, request context and video emitter, must
    // already be assigned.
    this.multistepTransitionProvider = CachingProvider.wrap(MultistepTransitionFactory.create(this.adDisplayProvider, this.adEventEmitterProvider, ParentComponent.getTransitionProvider(this.parentComponent), this.overlayEventEmitterProvider, this.parentComponent.lifecycleStateProvider, this.parentComponent.shared.schedulerProvider, this.jsEventEmitterProvider, this.adJsBridgeProvider, this.adRequestContextProvider, this.dataStorageProvider, this.responseSettingsProvider, this.parentComponent.transitionSettingsProvider, this.videoEmitterProvider));
    // Takes nine providers, most of which also appear in getLoaderConfig, plus the resume emitter
    // and VMCT overlay.
    this.adLoaderProvider = CachingProvider.wrap(new AdLoaderFactory(this.adDisplayProvider, this.contentCacheProvider, this.adEventEmitterProvider, this.interactionEmitterProvider, this.resumeEmitterProvider, this.parentComponent.lifecycleStateProvider, this.metadataEmitterProvider, this.overlayEventEmitterProvider, this.vmctOverlayProvider));
  }

  /**
   * Calls get on seven providers when invoked, so it returns whatever each provider hands out at
   * that moment. Six come from this component; the lifecycle state comes from the parent.
   */
  @Override
  public final LoaderConfig getLoaderConfig() {
    return new LoaderConfig(this.adDisplayProvider.get(), this.contentCacheProvider.get(), this.adEventEmitterProvider.get(), this.interactionEmitterProvider.get(), this.parentComponent.lifecycleStateProvider.get(), this.overlayEventEmitterProvider.get(), this.metadataEmitterProvider.get());
  }

  @Override
  public final AdInitializer createAdInitializer() {
    // Request info, configuration and ad tag come straight from dataModule through static provide
    // calls. Storage and the interaction emitter come through the provider fields.
    AdLoadContext loadContext = new AdLoadContext(AdRequestInfoFactory.provide(this.dataModule), AdConfigurationFactory.provide(this.dataModule), this.dataStorageProvider.get(), this.interactionEmitterProvider.get(), AdTagFactory.provide(this.dataModule));
    Context context = this.parentComponent.appContextProvider.get();
    // Read from adModule's field, not from adViewHostProvider.
    AdViewHost adViewHost = this.adModule.adViewHost;
    AdViewConfig adViewConfig = this.adModule.adViewConfig;
    // The adViewConfig field is passed through CommonUtils.checkNotNull before it is handed to
    // AdInitializer.
    CommonUtils.checkNotNull(adViewConfig, "Cannot return null from a non-@Nullable @Provides method");
    AdViewEventListener adViewEventListener = this.adViewEventListenerProvider.get();
    // A pair is built here on AdExecutors.defaultExecutor instead of using
    // adViewEventListenerPairProvider, which takes adModule and CallbackExecutorProvider.INSTANCE.
    // The set given to AdInitializer is made from this one pair via zzdbg.zzae.
    ListenerPair listenerPair = new ListenerPair<>(adViewEventListener, AdExecutors.defaultExecutor);
    CommonUtils.checkNotNull(listenerPair, "Cannot return null from a non-@Nullable @Provides method");
    ListenerPairSet listenerPairSet = new ListenerPairSet(zzdbg.zzae(listenerPair));
    ResumeEmitter resumeEmitter = this.resumeEmitterProvider.get();
    AdLoadTracker loadTracker = this.parentComponent.loadTrackerProvider.get();
    AdEventObserver adEventObserver = this.adEventObserverProvider.get();
    // A second AdConfigurationFactory.provide call, separate from the one made for loadContext
    // above.
    AdConfiguration adConfiguration = AdConfigurationFactory.provide(this.dataModule);
    AdMonitor monitor = this.parentComponent.shared.monitorProvider.get();
    return new AdInitializer(loadContext, context, adViewHost, adViewConfig, listenerPairSet, resumeEmitter, loadTracker, adEventObserver, adConfiguration, monitor);
  }

  /**
   * This getter and the ones below each return get on a provider field set in the constructor, so
   * they depend on construction having finished.
   */
  @Override
  public final DataStorage getDataStorage() {
    return this.dataStorageProvider.get();
  }

  @Override
  public final AdDisplay getDisplay() {
    return this.adDisplayProvider.get();
  }

  @Override
  public final MultistepContentCache getMultistepContentCache() {
    return this.contentCacheProvider.get();
  }

  @Override
  public final MultistepTransition getMultistepTransition() {
    return this.multistepTransitionProvider.get();
  }

  @Override
  public final VmctOverlay getVmctOverlay() {
    return this.vmctOverlayProvider.get();
  }
}
