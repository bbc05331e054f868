/*
 * Makes Glide treat a CipherInputStream model as data that is already fetched. The factory builds
 * a Loader, the Loader pairs each model with a Fetcher under a key made from the stream object,
 * and Glide takes the stream from loadData and later calls cleanup, which closes it.
 */
package glideloader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;

import javax.crypto.CipherInputStream;

/**
 * Lets Glide load a CipherInputStream model as it is: the stream decrypts while Glide's
 * InputStream decoders read it.
 */
public final class CipherInputStreamLoaderFactory implements ModelLoaderFactory<CipherInputStream, CipherInputStream> {

    @Override
    public ModelLoader<CipherInputStream, CipherInputStream> build(MultiModelLoaderFactory multiFactory) {
        return new Loader();
    }

    @Override
    public void teardown() {
    }

    static final class Loader implements ModelLoader<CipherInputStream, CipherInputStream> {
        @Override
        public LoadData<CipherInputStream> buildLoadData(CipherInputStream model, int width, int height, Options options) {
            // ObjectKey compares the stream object itself, so only the same stream instance maps
            // to the same cache entry; a fresh stream of the same file gets a new key.
            return new LoadData<>(new ObjectKey(model), new Fetcher(model));
        }

        @Override
        public boolean handles(CipherInputStream model) {
            // Every CipherInputStream is accepted, so no model of this type is passed on to
            // another loader.
            return true;
        }
    }

    static final class Fetcher implements DataFetcher<CipherInputStream> {
        private final CipherInputStream stream;

        Fetcher(CipherInputStream stream) {
            this.stream = stream;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super CipherInputStream> callback) {
            // The stream goes out unread and at once; decrypting happens only as Glide's decoder
            // reads it.
            callback.onDataReady(stream);
        }

        @Override
        public void cleanup() {
            try {
                // Closing releases the stream once Glide has finished with this load.
                stream.close();
            } catch (IOException ignored) {
                // Nothing left to release.
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<CipherInputStream> getDataClass() {
            return CipherInputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
