/*
 * Lazily created process-wide registry: double-checked locking on the volatile instance builds it
 * once. getLibraries returns a read-only view of the live set, so later additions show through it.
 */
package common.libs;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final Set<Library> libraries = new HashSet<>();

    public static LibraryRegistry getInstance() {
        if(instance == null){
            synchronized (LibraryRegistry.class) {

                    if(instance == null){
                        instance = new LibraryRegistry();
                    }

            }
        }
        return  instance;
    }

    public Set<Library> getLibraries() {
        synchronized (this.libraries)
        {
            return Collections.unmodifiableSet(this.libraries);
        }
    }
}
