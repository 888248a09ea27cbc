/*
 * Immutable value describing a spec by weight, limit and an optional target; create resolves the
 * target through the context's registry and builds a LinearSpecImpl, and equals and hashCode use
 * all three fields.
 */
package unnamed;

public final class LinearSpec implements SpecFactory {
   public final float weight;
   public final float limit;
   public final Object target;

   public LinearSpec(int mask, Object target) {
      // Defaults weight to 1.0 and limit to 1500.0; when bit value 4 is set in mask the target is
      // dropped, so mask 4 gives a null target whatever was passed.
      this(1.0F, 1500.0F, (mask & 4) != 0 ? null : target);
   }

   @Override
   public final Spec create(SpecContext specContext) {
      Object var2 = this.target;
      TargetInfo var3;
      // A null target skips the registry lookup and yields a null TargetInfo.
      if (var2 == null) {
         var3 = null;
      } else {
         var3 = (TargetInfo) specContext.registry.resolve(var2);
      }

      return new LinearSpecImpl(this.weight, this.limit, var3);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof LinearSpec)) {
         return false;
      } else {
         LinearSpec var3 = (LinearSpec)other;
         if (var3.weight != this.weight) {
            return false;
         } else if (var3.limit != this.limit) {
            return false;
         } else {
            return Equality.same(var3.target, this.target);
         }
      }
   }

   @Override
   public final int hashCode() {
      int var1;
      if (this.target != null) {
         var1 = this.target.hashCode();
      } else {
         var1 = 0;
      }

      // The target hash times 31 is combined with weight by FormatKt.mix, then the limit's
      // Float.hashCode is added.
      var1 = FormatKt.mix(this.weight, var1 * 31, 31);
      return Float.hashCode(this.limit) + var1;
   }

   public LinearSpec(float weight, float limit, Object target) {
      super();
      this.weight = weight;
      this.limit = limit;
      this.target = target;
   }
}
