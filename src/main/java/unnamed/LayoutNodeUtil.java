/*
 * Returns a node's attached owner, throwing the exception built by ExceptionFactory.illegalState
 * when none is set, and holds one shared DefaultValues instance.
 */
package unnamed;

public abstract class LayoutNodeUtil {
   public static final DefaultValues defaults = ReceiverFlags.create();

   public static final LayoutOwner getOwner(ComposeNodeFactory $this$requireOwner) {
      LayoutOwner owner = $this$requireOwner.owner;
      if (owner == null) {
         throw ExceptionFactory.illegalState("LayoutNode should be attached to an owner");
      } else {
         return owner;
      }
   }
}
