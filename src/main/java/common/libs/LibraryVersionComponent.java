package common.libs;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless shared instance. It builds a LibraryInfo from the container's set of Library instances and
 * the shared registry.
 */
public final class LibraryVersionComponent implements ComponentFactory {

    public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

    @Override
    public Object create(ComponentContainer container) {
        return new LibraryInfo(container.setOf(Library.class), LibraryRegistry.getInstance());
    }
}
