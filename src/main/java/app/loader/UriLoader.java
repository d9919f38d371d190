/*
 * Turns a Uri into Glide load data for file, android.resource and content URIs: handles checks the
 * scheme, and buildLoadData keys the load by the Uri and asks the injected UriFetcherFactory for a
 * fetcher. Each nested factory is both the ModelLoaderFactory and the UriFetcherFactory, so build
 * passes itself to a new UriLoader, and its buildFetcher opens the Uri through the stored
 * ContentResolver as a ParcelFileDescriptor, AssetFileDescriptor or InputStream. The loader
 * implements the raw ModelLoader type and casts its Object arguments to Uri, so it must only be
 * given Uri models.
 */
package app.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads file://, android.resource:// and content:// URIs through a fetcher factory.
 *
 * @param <Data> The type of data that can actually be loaded (one of {@link ParcelFileDescriptor}
 *                     {@link AssetFileDescriptor} and {@link InputStream}).
 */
public final class UriLoader<Data> implements ModelLoader {
    /**
     * Being unmodifiable, the set cannot gain schemes at runtime; a null scheme simply tests as
     * absent, because the backing HashSet accepts null lookups.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<String>(
                    Arrays.asList(
                            ContentResolver.SCHEME_FILE,
                            ContentResolver.SCHEME_ANDROID_RESOURCE,
                            ContentResolver.SCHEME_CONTENT
                    )
            )
    );
    /**
     * Decides which kind of data the fetcher yields; the loader logic is the same for all three
     * data types.
     */
    public final UriFetcherFactory<Data> fetcherFactory;


    /** Builds a data fetcher for a Uri. */
    public interface UriFetcherFactory<Data> {

        com.bumptech.glide.load.data.DataFetcher<Data> buildFetcher(Uri uri);
    }

    public UriLoader(UriFetcherFactory<Data> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public LoadData buildLoadData(@NonNull Object object, int width, int height,
            @NonNull Options options) {
        Uri uri = (Uri) object;
        // The key depends only on the Uri, not on width, height or options, so every requested
        // size of the same Uri shares one key.
        return new LoadData<>(
                new ObjectKey(uri), fetcherFactory.buildFetcher(uri));
    }

    @Override
    public boolean handles(@NonNull Object object) {
        Uri uri = (Uri) object;
        // For example, a content Uri is handled, while an https Uri or a relative Uri with no
        // scheme is not; a non-Uri model throws ClassCastException here.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Uris.
     */
    public static final class FileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(resolver, uri);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Passing this makes the factory the loader's fetcher source, so every loader it
            // builds opens Uris through the same ContentResolver.
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Uris.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            // Same pattern as FileDescriptorFactory, except that the fetcher yields an
            // AssetFileDescriptor.
            return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    /**
     * Factory for loading {@link InputStream}s from Uris.
     */
    public static final class StreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        public final ContentResolver resolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new StreamLocalUriFetcher(resolver, uri);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
