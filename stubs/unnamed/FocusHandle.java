// Stand-in for Compose UI's FocusRequester: the host has no key focus, so a request is kept only as a count.
package unnamed;

public final class FocusHandle {
    public int requests;

    public void requestFocus() {
        requests++;
    }
}
