/*
 * Wraps one DelegateSource as a value-compared element that builds and refreshes PayloadNode
 * instances. create makes a fresh node seeded with the source; update reuses an existing node, and
 * only when the source differs does it overwrite it and call invalidate. Equality and hashing
 * depend only on the held value, so two elements with equal sources are interchangeable.
 */
package unnamed;

final class NodeElement extends NodeElementBase {
   public final DelegateSource value;

   public NodeElement(DelegateSource value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeElement)) {
         return false;
      } else {
         // Identity is checked first as a shortcut; otherwise only the held source decides
         // equality, so no other state takes part.
         return Equality.areEqual(((NodeElement) other).value, this.value);
      }
   }

   @Override
   public final ModifierNodeBase create() {
      PayloadNode node = new PayloadNode();
      node.source = this.value;
      return node;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   /**
    * Expects a node that this element type produced earlier, since the cast fails for anything
    * other than a PayloadNode.
    */
   @Override
   public final void update(ModifierNodeBase modifierNode) {
      PayloadNode node = (PayloadNode) modifierNode;
      // Skipping the assignment and invalidate when the sources match keeps an unchanged element
      // from triggering needless rework on the node.
      if (!Equality.areEqual(this.value, node.source)) {
         node.source = this.value;
         node.invalidate();
      }

   }
}
