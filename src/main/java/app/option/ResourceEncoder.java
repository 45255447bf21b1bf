package app.option;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Encoder} for {@link Resource}s that also provides an {@link EncodeStrategy}
 * for a given set of options.
 *
 * @param <T> The type of data that the resource contains.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {


    /**
     * Chooses the EncodeStrategy to use for the given options.
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
