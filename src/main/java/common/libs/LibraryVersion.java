/*
 * Immutable name and version pair used as a value. The constructor rejects null for either with a
 * NullPointerException naming the field, and equals and hashCode both use the two fields, hashCode
 * mixing them with the multiplier 1000003, so equal pairs collapse to one entry in a set.
 */
package common.libs;

public final class LibraryVersion extends Library {
    public final String libraryName;
    public final String version;

    public final boolean equals(Object object) {
        boolean equal = false;
        if (object == this) {
            return true;
        }
        if ((object instanceof Library) && this.libraryName.equals(((LibraryVersion) object).libraryName) && this.version.equals(((LibraryVersion) object).version)) {
            equal = true;
        }
        return equal;
    }

    public LibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    public final int hashCode() {
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
