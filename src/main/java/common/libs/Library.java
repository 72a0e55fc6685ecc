/*
 * Base type for library entries; LibraryInfo casts each one to LibraryVersion.
 */
package common.libs;

public abstract class Library {
}
