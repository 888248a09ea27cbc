// Stand-in for Compose UI's Modifier.focusRequester(requester) (the renderer keeps none).
package unnamed;

public final class FocusModifiers {
    public static CompositionValue focus(Modifier modifier, FocusHandle handle) {
        return new CompositionValue(modifier);
    }
}
