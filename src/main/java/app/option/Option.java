package app.option;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * An immutable key for a configurable option that can be used in {@link Options}.
 * Two options are equal when their keys are equal.
 *
 * @param <T> The type of the configuration option.
 */
public final class Option<T> {

    /**
     * Feeds an option's key bytes and value into a message digest.
     *
     * @param <T> The type of the configurable option.
     */
    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    /**
     * A shared updater that does nothing. Options that use it add nothing to a disk cache digest.
     */
    public static final Option.Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };

    public final T value;
    public final String key;
    public final Updater<T> updater;
    /**
     * Filled in by Options.updateDiskCacheKey on first use. It is volatile so a value written on
     * one thread is seen by the others.
     */
    public volatile byte[] keyBytes;

    public Option(@NonNull String key, T value,
                   @NonNull Updater<T> updater) {
        // TextUtils.isEmpty rejects both a null key and an empty key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.updater = Objects.requireNonNull(updater, "Argument must not be null");
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, T value) {
        return new Option<>(key, value, emptyUpdater());
    }


    @NonNull
    private static <T> Option.Updater<T> emptyUpdater() {
        // The unchecked cast holds because the shared updater never reads its value.
        return (Option.Updater<T>) EMPTY_UPDATER;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Only the key takes part in equality and the hash. Two options with the same key but
            // different defaults are the same map entry.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }


}
