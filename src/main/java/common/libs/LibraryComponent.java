/*
 * Empty interface with no methods; LibraryInfo implements it.
 */
package common.libs;

public interface LibraryComponent {
}
