/*
 * Holds eight captured values and, when invoked with a composer and an integer change mask, either
 * forwards them all to ArrayUtils.content or tells the composer to skip the group.
 */
package unnamed;

public final class ComposableLambda2 implements SuspendFunction2 {
   public final CompositionValue value;
   public final ContentSpec content;
   public final MutableStateHolder holder;
   public final Theme theme;
   public final ColorProvider colors;
   public final long duration;
   public final float scale;
   public final Body body;

   public ComposableLambda2(CompositionValue value, ContentSpec content, MutableStateHolder holder, Theme theme, ColorProvider colors, long duration, float scale, Body body) {
      this.value = value;
      this.content = content;
      this.holder = holder;
      this.theme = theme;
      this.colors = colors;
      this.duration = duration;
      this.scale = scale;
      this.body = body;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Bit 0 of changed and whether the low two bits differ from 2 are handed to shouldExecute;
      // when it returns false, the whole group is skipped instead of re-running the content call.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Body body = this.body;
         ArrayUtils.content(this.value, this.content, this.holder, this.theme, this.colors, this.duration, this.scale, body, composer, 384);
      } else {
         composer.skipToGroupEnd();
      }

      // Both paths return Unit; any effect happens through the composer.
      return Unit.INSTANCE;
   }
}
