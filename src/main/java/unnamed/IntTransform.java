/*
 * Contract for four separate int-to-int mappings that an implementer supplies.
 */
package unnamed;

public interface IntTransform {
    int mapFirst(int v);

    int mapSecond(int v);

    int mapThird(int v);

    int mapFourth(int v);
}
