/*
 * Captures a set of libraries as one string at construction and keeps it with the registry.
 * formatLibraries writes each entry as name/version separated by single spaces, e.g. "a/1.0
 * b/2.1", in the set's iteration order; an empty set gives "", and every entry must be a
 * LibraryVersion.
 */
package common.libs;

import java.util.Iterator;
import java.util.Set;

public class LibraryInfo implements LibraryComponent {
    public final LibraryRegistry registry;
    public final String libraryList;

    public static String formatLibraries(Set<Library> set) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<Library> it = set.iterator(); it.hasNext(); ) {
            Library library = it.next();

            sb.append(((LibraryVersion) library).libraryName);

            sb.append('/');

            sb.append(((LibraryVersion)library).version);
            if (it.hasNext()) {
                sb.append(' ');
            }

        }
        return sb.toString();
    }

    public LibraryInfo(Set<Library> libraries, LibraryRegistry registry) {
        this.libraryList = formatLibraries(libraries);
        this.registry = registry;
    }
}
