// Stand-in for the Toro video-list library's CacheManager (not served by any registry here):
// the search screen hands its adapter to the list as one; no member of it is called.
package im.ene.toro;

public interface CacheManager {
}
