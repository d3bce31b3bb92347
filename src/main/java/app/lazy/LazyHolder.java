/*
 * Creates a value from provider on first use and caches it, using double-checked locking. The
 * volatile field is checked once without the lock and again inside it, so concurrent first callers
 * create the value only once. get treats provider as a ValueProvider and passes the result to
 * d_2.c before caching it. getInstance treats provider as a CacheFactory and stores an n_2 when
 * create returns null. Both methods share cachedValue, so whichever runs first fixes the value
 * both return.
 */
package app.lazy;

import androidx.work.n_2;

import app.cache.Cache;
import app.cache.CacheFactory;
import app.launcher.util.ValueProvider;

import com.bumptech.glide.d_2;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Creates a value on first use and caches it, using double-checked locking.
 */
public final class LazyHolder implements ValueProvider {
    public volatile Object cachedValue;

    public final Object provider;

    public LazyHolder(Object provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        if (cachedValue == null) {
            synchronized (this) {
                if (cachedValue == null) {
                    Object value = ((ValueProvider) provider).get();
                    d_2.c(value);
                    cachedValue = value;
                }
            }
        }

        return cachedValue;
    }

    public LazyHolder() {
        // With this constructor provider is a CopyOnWriteArraySet rather than a ValueProvider or
        // CacheFactory.
        this.provider = new CopyOnWriteArraySet<>();
    }

    public final Cache getInstance() {
        if (cachedValue == null) {
            synchronized (this) {
                if (cachedValue == null) {
                    cachedValue = ((CacheFactory) provider).create();
                }
                // Fall back to a default instance when the factory produced nothing
                if (cachedValue == null) {
                    cachedValue = new n_2(15, 0);
                }
            }
        }
        return (Cache) cachedValue;
    }
}
