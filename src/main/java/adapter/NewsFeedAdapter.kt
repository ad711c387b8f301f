package adapter

import im.ene.toro.CacheManager
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The search screen's post list adapter: MultiType's adapter, handed to the list as its cache manager.
 */
class NewsFeedAdapter : MultiTypeAdapter(), CacheManager
