/*
 * Its static initializer registers a binding on the shared environment bus when the class first
 * loads.
 */
package unnamed;

public abstract class CameraRegistry {
   public static volatile CameraBackend instance;

   static {
      CameraEnv.INSTANCE.bus.register(CameraKey.create(), new Binding(new ActionHandler((byte) 4), (byte)1));
   }
}
