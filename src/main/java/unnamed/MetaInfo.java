/*
 * Fetches a view model once and caches it. The first getValue calls the three producers and asks
 * ViewModelProvider for viewModelClass. Later calls return the cached instance without invoking
 * the producers again.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * A lazily fetched view model (ViewModelLazy): taken from the owner's store, made by its factory
 * the first time.
 */
public final class MetaInfo {
    public KClass viewModelClass;
    public ViewModelProducer storeProducer;
    public ViewModelProducer factoryProducer;
    public ViewModelProducer extrasProducer;
    private ViewModel cached;

    public Object getValue() {
        ViewModel model = cached;
        if (model == null) {
            // All four fields must be set before the first call. The provider returns the store's
            // existing model, or makes one with the factory and extras.
            model = ViewModelProvider.Companion.create((ViewModelStore) storeProducer.invoke(),
                    (ViewModelProvider.Factory) factoryProducer.invoke(), (CreationExtras) extrasProducer.invoke())
                    .get(viewModelClass);
            cached = model;
        }
        return model;
    }
}
