package unnamed;

import kotlin.Unit;

public final class StoreTask implements ActionHandler {
    public final Store store;
    public final ActionHandler handler;
    public final Payload payload;
    public final String name;
    public final ew0 options;

    public StoreTask(Store store, ActionHandler handler, Payload payload, String name, ew0 options) {
        this.store = store;
        this.handler = handler;
        this.payload = payload;
        this.name = name;
        this.options = options;
    }

    /**
     * Passes all four stored fields to the store unchanged and always returns Unit.INSTANCE, whatever the
     * dispatch does.
     */
    @Override
    public final Object invoke() {
        this.store.dispatch(this.handler, this.payload, this.name, this.options);
        return Unit.INSTANCE;
    }
}
