/*
 * Forwards changes from an ObservableSource to a consumer only when the source's version differs
 * from the last delivered one; lastVersion starts at -1, so a first change at version 0 passes.
 */
package unnamed;

public final class VersionedObserver implements ChangeListener {
   public final ObservableSource source;
   public final ValueConsumer observer;
   public int lastVersion = -1;

   public VersionedObserver(ObservableSource source, ValueConsumer observer) {
      super();
      this.source = source;
      this.observer = observer;
   }

   @Override
   public final void onChanged(Object value) {
      int version = this.source.version;
      if (this.lastVersion != version) {
         this.lastVersion = version;
         this.observer.accept(value);
      }

   }

   /**
    * Registers this listener on the source; until then onChanged is not called by it.
    */
   public final void observe() {
      this.source.addObserver((ChangeListener)this);
   }
}
