package common.libs;

public final class LibraryVersion extends Library {
    public final String libraryName;
    public final String version;

    /**
     * Two values are equal when both name and version match.
     */
    public final boolean equals(Object object) {
        boolean z = false;
        if (object == this) {
            return true;
        }
        if ((object instanceof Library) && this.libraryName.equals(((LibraryVersion) ((Library) object)).libraryName) && this.version.equals(((LibraryVersion) ((Library) object)).version)) {
            z = true;
        }
        return z;
    }

    /**
     * Both arguments are required. A null throws NullPointerException naming the field, and
     * libraryName is checked first.
     */
    public LibraryVersion(String str, String str2) {
        if (str != null) {
            this.libraryName = str;
            if (str2 != null) {
                this.version = str2;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    /**
     * Combines both fields with the multiplier 1000003, so equal objects get equal hashes.
     */
    public final int hashCode() {
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
