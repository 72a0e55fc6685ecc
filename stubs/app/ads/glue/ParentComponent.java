// Stand-in for the ad SDK's parent graph: shared providers, and the listener pairs and (empty) sets each ad's sets merge.
package app.ads.glue;

import android.content.Context;

import app.sdk.core.overlay.OverlayListener;
import app.sdk.events.MetadataListener;

import java.util.Collections;
import java.util.Set;

public final class ParentComponent {
    public final SharedComponent shared;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Context> appContextProvider;
    private final InstanceProvider<EventSource> eventSourceProvider = CachingProvider.wrap(EventSource::new);
    private final InstanceProvider<Renderer> rendererProvider = CachingProvider.wrap(Renderer::new);
    private final InstanceProvider<Transition> transitionProvider = CachingProvider.wrap(Transition::new);
    public final InstanceProvider<LifecycleState> lifecycleStateProvider = CachingProvider.wrap(LifecycleState::new);
    public final InstanceProvider<TransitionSettings> transitionSettingsProvider = CachingProvider.wrap(TransitionSettings::new);
    public final InstanceProvider<AdLoadTracker> loadTrackerProvider = CachingProvider.wrap(AdLoadTracker::new);
    public InstanceProvider<ListenerPair<ContentCacheListener>> primaryContentCacheListener = single(new ContentCacheListener() {
    });
    public InstanceProvider<ListenerPair<ContentCacheListener>> secondaryContentCacheListener = single(new ContentCacheListener() {
    });
    public InstanceProvider<ListenerPair<AdEventListener>> primaryAdEventListener = single(new AdEventListener() {
    });
    public InstanceProvider<ListenerPair<AdEventListener>> secondaryAdEventListener = single(new AdEventListener() {
    });
    public InstanceProvider<ListenerPair<DisplayListener>> primaryDisplayListener = single(new DisplayListener() {
    });
    public InstanceProvider<ListenerPair<DisplayListener>> secondaryDisplayListener = single(new DisplayListener() {
    });
    public InstanceProvider<ListenerPair<InteractionListener>> primaryInteractionListener = single(new InteractionListener() {
    });
    public InstanceProvider<ListenerPair<InteractionListener>> secondaryInteractionListener = single(new InteractionListener() {
    });
    public InstanceProvider<ListenerPair<InteractionListener>> tertiaryInteractionListener = single(new InteractionListener() {
    });
    public InstanceProvider<ListenerPair<InteractionListener>> additionalInteractionListener = single(new InteractionListener() {
    });
    public InstanceProvider<Set<ListenerPair<StorageListener>>> primaryStorageListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<StorageListener>>> secondaryStorageListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<ContentCacheListener>>> primaryContentCacheListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<ContentCacheListener>>> secondaryContentCacheListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<AdEventListener>>> primaryAdEventListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<AdEventListener>>> secondaryAdEventListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<DisplayListener>>> primaryDisplayListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<DisplayListener>>> secondaryDisplayListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<AppEventListener>>> appEventListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<InteractionListener>>> primaryInteractionListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<InteractionListener>>> secondaryInteractionListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<InteractionListener>>> tertiaryInteractionListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<OverlayListener>>> overlayListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<MetadataListener>>> metadataListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<ResumeListener>>> resumeListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<JsEventListener>>> jsEventListeners = Collections::emptySet;
    public InstanceProvider<Set<ListenerPair<VideoListener>>> videoListeners = Collections::emptySet;

    public ParentComponent(Context context) {
        this.shared = new SharedComponent(context);
        this.contextProvider = () -> context;
        this.appContextProvider = () -> context;
    }

    public static InstanceProvider<EventSource> getEventSourceProvider(ParentComponent component) {
        return component.eventSourceProvider;
    }

    public static InstanceProvider<Renderer> getRendererProvider(ParentComponent component) {
        return component.rendererProvider;
    }

    public static InstanceProvider<Transition> getTransitionProvider(ParentComponent component) {
        return component.transitionProvider;
    }

    private static <T> InstanceProvider<ListenerPair<T>> single(T listener) {
        return () -> new ListenerPair<>(listener, AdExecutors.defaultExecutor);
    }
}
