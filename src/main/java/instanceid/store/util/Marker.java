/*
 * Empty interface with no methods for types to implement.
 */
package instanceid.store.util;

public interface Marker
{
}
