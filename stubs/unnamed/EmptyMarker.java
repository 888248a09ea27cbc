// Stand-in for the Compose runtime's Composer.Empty marker: rememberedValue returns Composer.Empty
// for a slot that holds nothing yet.
package unnamed;

public class EmptyMarker implements EmptyValue {
    @Override
    public String toString() {
        return "Empty";
    }
}
