/*
 * Wraps another iterator and yields only the elements whose selected key has not been seen before,
 * keeping every key in a HashSet for the iterator's lifetime. Lookahead is lazy: hasNext and next
 * both call advance, which pulls from the source until a fresh key or exhaustion and caches the
 * element in nextValue. The state byte means 0 not yet computed, 1 value ready, 2 exhausted, 3
 * computing, or failed if advance threw.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctIterator implements Iterator, IteratorMarker {
   public final Iterator source;
   public final KeySelector keySelector;
   public final HashSet seenKeys;
   public byte state;
   public Object nextValue;

   public DistinctIterator(Iterator source, KeySelector keySelector) {
      super();
      this.source = source;
      this.keySelector = keySelector;
      this.seenKeys = new HashSet();
   }

   public final void advance() {
      while(true) {
         Iterator iterator = this.source;
         if (iterator.hasNext()) {
            Object maybe = iterator.next();
            // HashSet.add returns false for a key already present, so only the first element per
            // key survives; source a1, b1, a2 keyed by first letter yields a1, b1.
            if (!this.seenKeys.add(this.keySelector.select(maybe))) {
               continue;
            }

            this.nextValue = maybe;
            this.state = 1;
            return;
         }

         this.state = 2;
         return;
      }
   }

   @Override
   public final boolean hasNext() {
      byte current = this.state;
      boolean result;
      if (current != 0) {
         if (current != 1) {
            if (current == 2) {
               result = false;
            } else {
               ErrorsKt.illegalState("hasNext called when the iterator is in the FAILED state.");
               result = false;
            }
         } else {
            result = true;
         }
      } else {
         // State is set to 3 before advancing so that if the source or key selector throws, the
         // iterator is left in the failed state.
         this.state = 3;
         this.advance();
         result = this.state == 1;
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.state == 1) {
         // Resetting to 0 makes the next hasNext or next pull a fresh element.
         this.state = 0;
         return this.nextValue;
      } else {
         if (this.state != 2) {
            this.state = 3;
            this.advance();
            if (this.state == 1) {
               this.state = 0;
               return this.nextValue;
            }
         }

         // Reached when the source is exhausted.
         ErrorsKt.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
