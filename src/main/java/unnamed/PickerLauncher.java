/*
 * Starts one picker that the screen registered earlier, with no input and no return value.
 */
package unnamed;

/** A picker the screen registered (QR scan, image or file), started without an input. */
public interface PickerLauncher {
    void launch();
}
