/*
 * Checks that LibraryVersionComponent.INSTANCE turns the Library set a container supplies into a
 * LibraryInfo. That info's list joins each entry as name/version, separated by spaces, and it
 * holds the shared LibraryRegistry. It also checks that two LibraryVersion values are equal only
 * when both name and version match.
 */
package common.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.components.ComponentContainer;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class LibraryVersionComponentTest {

    @Test
    public void buildsInfoFromContainerLibrariesAndSharedRegistry() {
        // Insertion order is kept, so the expected string below can rely on "a" coming before "b".
        Set<Library> libraries = new LinkedHashSet<>();
        libraries.add(new LibraryVersion("a", "1.0"));
        libraries.add(new LibraryVersion("b", "2.1"));
        // Only setOf is overridden here: Library.class gets the two entries and any other type
        // gets an empty set.
        ComponentContainer container = new ComponentContainer() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> setOf(Class<T> type) {
                return type == Library.class ? (Set<T>) libraries : Collections.emptySet();
            }
        };
        LibraryInfo info = (LibraryInfo) LibraryVersionComponent.INSTANCE.create(container);
        assertEquals("a/1.0 b/2.1", info.libraryList);
        // assertSame checks identity, so the info must hold the registry singleton itself, not a
        // new registry.
        assertSame(LibraryRegistry.getInstance(), info.registry);
        // No entries give an empty string, with no stray separator.
        assertEquals("", LibraryInfo.formatLibraries(Collections.emptySet()));
    }

    @Test
    public void equalWhenNameAndVersionMatch() {
        LibraryVersion version = new LibraryVersion("a", "1.0");
        assertEquals(version, new LibraryVersion("a", "1.0"));
        assertEquals(version.hashCode(), new LibraryVersion("a", "1.0").hashCode());
        assertNotEquals(version, new LibraryVersion("a", "1.1"));
        assertNotEquals(version, new LibraryVersion("b", "1.0"));
        // Even the formatted text of a version is not equal to it, so equals checks the type as
        // well.
        assertNotEquals(version, "a/1.0");
    }
}
