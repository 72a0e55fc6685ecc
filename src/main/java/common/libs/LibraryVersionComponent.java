package common.libs;

import b.b.c.f.a_2;
import b.b.c.f.h;

/**
 * Stateless shared instance. It builds a LibraryInfo from the container's c result for Library and
 * the shared registry.
 */
public final class LibraryVersionComponent implements h {

    public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

    @Override
    public Object a(a_2 container) {
        return new LibraryInfo(container.c(Library.class), LibraryRegistry.getInstance());
    }
}
