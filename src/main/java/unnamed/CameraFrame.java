/*
 * A closeable camera frame that exposes its width, height, format, plane data and frame info.
 */
package unnamed;

public interface CameraFrame extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    PlaneData[] getPlanes();

    FrameInfo getImageInfo();
}
