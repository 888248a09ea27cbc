/*
 * Predicate over PackageDetails; DEFAULT_FILTER is one static constant shared by every
 * implementer.
 */
package unnamed;

public interface PackageFilter {
    to DEFAULT_FILTER = new to((byte) 16);

    boolean matches(PackageDetails packageDetails);
}
