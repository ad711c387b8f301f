/*
 * Builds a random UUID-named path in the cache directory without creating the file.
 */
package app.cache

import android.content.Context
import java.io.File
import java.util.UUID

object CacheFileCreator {
    fun createCacheFile(context: Context): File {
        val name = UUID.randomUUID().toString()
        return File(context.cacheDir, name)
    }
}
