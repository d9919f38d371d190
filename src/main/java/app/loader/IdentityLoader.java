/*
 * Serves a model to Glide unchanged as its own data: buildLoadData keys the load by the model and
 * wraps it in IdentityFetcher, which hands the same object straight back through the callback.
 * Factory.build returns the one shared IdentityLoader for every model type, which works because
 * the loader keeps no state that depends on its type argument.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A {@link ModelLoader} whose data is the model itself.
 *
 * @param <Model> The type of the model.
 */
public final class IdentityLoader<Model> implements ModelLoader<Model, Model> {

    public static final IdentityLoader<?> INSTANCE = new IdentityLoader<Object>();

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                          @NonNull Options options) {
        // The cache key is an ObjectKey of the model, so two loads share a key exactly when the
        // models are equal by equals and hashCode; width, height and options play no part.
        return new LoadData<Model>(new ObjectKey(model),
                new IdentityFetcher<>(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Returning true for any model means this loader never declines a request it is registered
        // for.
        return true;
    }

    @Deprecated
    public IdentityLoader() {
    }

    /**
     * Factory that hands out the shared {@link IdentityLoader}.
     */
    public static final class Factory<Model> implements ModelLoaderFactory<Model, Model> {

        public static final Factory<?> INSTANCE = new Factory<Object>();

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            // The unchecked cast holds because the shared loader only passes the model through and
            // never relies on its type argument.
            return (ModelLoader<Model, Model>) IdentityLoader.INSTANCE;
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }

        @Deprecated
        public Factory() {
        }
    }

    public static final class IdentityFetcher<Model> implements DataFetcher<Model> {

        public final Model model;

        public IdentityFetcher(Model model) {
            this.model = model;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, so a String model reports String.class.
            return (Class<Model>) model.getClass();
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                                   @NonNull DataFetcher.DataCallback<? super Model> callback) {
            // Data is delivered synchronously inside loadData, which is why cancel and cleanup
            // have nothing to do.
            callback.onDataReady(model);
        }
    }
}
