/*
 * Returns one of an activity's view-model parts each time it is invoked, chosen by kind: the
 * default provider factory, the view-model store or the default creation extras.
 */
package unnamed;

/**
 * The producers of an activity's view-model lazy: 0 the factory, 1 the store, 2 the creation extras.
 */
public final class ViewModelProducer implements ActionHandler {
    public final BaseActivity activity;
    public final byte kind;

    public ViewModelProducer(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every kind other than 0 and 1 ends up here, not only 2.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
