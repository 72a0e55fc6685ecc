/*
 * Tests that AdComponentImpl, built from a parent component, a data module, an ad module and an
 * adapter module, hands the same instances out of repeated getters, merges listener sets from its
 * parent with its own, and builds an ad initializer. Each test builds its component through the
 * component helper. JUnit creates a new test-class instance for each test method, so a test that
 * changes the shared parent field cannot affect another test.
 */
package app.ads.glue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class AdComponentImplTest {
    /**
     * The parent is a field so that a test can replace its secondaryDisplayListeners before the
     * component is built.
     */
    private final ParentComponent parent = new ParentComponent(new ContextWrapper(null));
    private final DataModule data = new DataModule(new AdRequestInfo(), new AdConfiguration(new JSONObject()), "tag");

    /**
     * Only the view config varies between tests; passing null lets initializerNeedsAViewConfig
     * reach the provider's null check.
     */
    private AdComponentImpl component(AdViewConfig viewConfig) {
        return new AdComponentImpl(parent, data, new AdModule(null, new AdViewHost(), viewConfig), new AdapterModule());
    }

    @Test
    public void gettersShareTheComponentsCachedInstances() {
        AdComponentImpl c = component(new AdViewConfig());
        // assertSame on two calls proves the getter returns one cached instance per component
        // rather than a new one on each call.
        assertSame(c.getDataStorage(), c.getDataStorage());
        assertSame(c.getVmctOverlay(), c.getVmctOverlay());
        MultistepTransition transition = c.getMultistepTransition();
        assertSame(transition, c.getMultistepTransition());
        // The transition and the loader config are wired to the very same display, storage,
        // content cache and event sources that the getters return.
        assertSame(c.getDisplay(), transition.display);
        assertSame(c.getDataStorage(), transition.storage);
        LoaderConfig config = c.getLoaderConfig();
        assertSame(c.getDisplay(), config.display);
        assertSame(c.getMultistepContentCache(), config.contentCache);
        assertSame(transition.adEvents, config.adEvents);
        assertSame(transition.overlayEvents, config.overlayEvents);
        assertSame(config.metadataEvents, c.getLoaderConfig().metadataEvents);
    }

    @Test
    public void listenerSetsMergeParentAndOwnEntries() {
        ListenerPair<DisplayListener> inherited = new ListenerPair<>(new DisplayListener() {
        }, AdExecutors.defaultExecutor);
        // The parent's set is replaced by a supplier returning one inherited pair, so the display
        // set should hold the component's own entries plus this one.
        parent.secondaryDisplayListeners = () -> Collections.singleton(inherited);
        AdComponentImpl c = component(new AdViewConfig());
        List<ListenerPair<DisplayListener>> display = new ArrayList<>(c.getDisplay().listeners);
        // Four entries, read in the set's iteration order: the ad event source is at index 2 and
        // the inherited pair comes last, at index 3.
        assertEquals(4, display.size());
        assertSame(c.adEventSourceProvider.get(), display.get(2).listener);
        assertSame(inherited, display.get(3));
        List<ListenerPair<StorageListener>> storage = new ArrayList<>(c.getDataStorage().listeners);
        assertEquals(2, storage.size());
        // In the first storage pair the signal collector serves as the executor, not as the
        // listener.
        assertSame(c.signalCollector, storage.get(0).executor);
        assertSame(c.adJsBridgeProvider.get(), storage.get(1).listener);
    }

    @Test
    public void initializerHoldsOnlyTheAdViewListener() {
        AdComponentImpl c = component(new AdViewConfig());
        AdInitializer initializer = c.createAdInitializer();
        // Exactly one pair, the ad view listener on the default executor, so no display or storage
        // listeners leak into the initializer.
        assertEquals(1, initializer.listeners.pairs.size());
        ListenerPair<?> pair = initializer.listeners.pairs.iterator().next();
        assertSame(c.adViewEventListenerProvider.get(), pair.listener);
        assertSame(AdExecutors.defaultExecutor, pair.executor);
        assertSame(c.getDataStorage(), initializer.loadContext.storage);
    }

    @Test
    public void initializerNeedsAViewConfig() {
        // Building the component with a null view config does not throw; only createAdInitializer
        // does, so the config is read when the initializer is built.
        NullPointerException e = assertThrows(NullPointerException.class, () -> component(null).createAdInitializer());
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
    }
}
