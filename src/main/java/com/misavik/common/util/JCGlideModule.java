/*
 * Configures Glide's caches. The memory cache and bitmap pool are set to 1.2 times the sizes Glide
 * computes for the device. The disk cache is 200 MB, kept in a glideCache folder under the app's
 * external cache directory, and its path is stored in a static field.
 */
package com.misavik.common.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

public class JCGlideModule extends AppGlideModule {

    private static String sCachePath;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();

        // Scaled sizes, e.g. a computed 20,000,000-byte memory cache becomes 24,000,000 bytes.
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * memoryCacheSize)));
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * bitmapPoolSize)));

        FilePathProvider.ExternalPrivateBuilder builder1 = new FilePathProvider.ExternalPrivateBuilder();
        builder1.setSizeType(FilePathProvider.SizeType.CACHE);
        // create makes the parent directories and returns the path ending in glideCache, which is
        // used as the disk cache directory.
        String cachePath = builder1.setFileName("glideCache").build(context).create();
        sCachePath = cachePath;

        int diskCacheSizeBytes = 1024 * 1024 * 200; //200 MB
        builder.setDiskCache(new DiskLruCacheFactory(cachePath, diskCacheSizeBytes));

    }

    /**
     * Null until Glide has called applyOptions.
     */
    public static String getCachePath() {
        return sCachePath;

    }
}
