// Stand-in for the Compose runtime's Composer.Empty marker: rememberedValue returns tv.a for a slot
// that holds nothing yet.
package unnamed;

public class to implements EmptyValue {
    @Override
    public String toString() {
        return "Empty";
    }
}
