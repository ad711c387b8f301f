/*
 * Binds the NewFeedRespone model to a Realm table: the nested a_2 keeps one column key for each of
 * the 37 persisted properties, and s2_2 overrides every realmGet$ and realmSet$ accessor to read
 * and write the bound Row through those keys. The static copy, copyOrUpdate and insert methods
 * turn unmanaged objects into rows, walking the seven single links and the Media and File lists
 * through an identity cache so an object already handled is reused and cycles end;
 * createDetachedCopy goes the other way, down to a depth limit. newProxyInstance sets the
 * thread-local object context before a proxy is built, because the constructor uses proxyState,
 * which only realm$injectObjectContext assigns from that context. Setters take one branch while
 * construction is in progress and another for ordinary writes on a live object.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CategoryNewFeed;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.GroupSocial;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PinnedPost;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;

/**
 * Extends the model class so a proxy can stand wherever a NewFeedRespone is expected, while every
 * accessor override goes to the Row held in proxyState rather than to plain Java fields.
 */
public class s2_2 extends NewFeedRespone
        implements RealmObjectProxy {

    /**
     * Keeps one column key per persisted property, resolved by name once when the schema is read,
     * so the accessors, copy and insert pass keys straight to Row and Table calls instead of
     * looking names up on every access.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each long below is a key returned by addColumnDetails, not a position in the class; the
         * accessors and insert read these fields directly, so a property without its field here
         * cannot be read or written.
         */
        long typeIndex;
        long idIndex;
        long createdDateIndex;
        long modifiedDateIndex;
        long contentIndex;
        long translatedTextIndex;
        long titleIndex;
        long commentCountIndex;
        long numberOfViewsIndex;
        long commentsIndex;
        long byUserIndex;
        long likeCountIndex;
        long byGroupIndex;
        long byCategoryIndex;
        long mediaIndex;
        long fileIndex;
        long privacyIndex;
        long shareCountIndex;
        long isLikeIndex;
        long isViewIndex;
        long contentLinkIndex;
        long typeLinkIndex;
        long previewLinkInfoIndex;
        long linkIndex;
        long linkTitleIndex;
        long savedDateIndex;
        long isPinIndex;
        long isHiddenIndex;
        long isSavedIndex;
        long isImageChildsInPostIndex;
        long voteIdIndex;
        long voteIndex;
        long numberMediaTagIndex;
        long numberVideoTagIndex;
        long numberImageTagIndex;
        long pinnedPostIndex;
        long isHDMediaIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 37 equals the number of addColumnDetails calls that follow and the property count
            // passed to the schema builder in createExpectedObjectSchemaInfo; adding a persisted
            // property means raising all three together.
            super(37);
            // The class name string must be the same one used by createExpectedObjectSchemaInfo,
            // since both describe the one table this proxy reads and writes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewFeedRespone");
            // Each call passes the property name twice and stores the returned key in its own
            // field; a typo in either string would leave that field holding the key of whatever
            // the lookup returns, with no compile-time error.
            this.typeIndex = addColumnDetails("Type", "Type", objectSchemaInfo);
            this.idIndex = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.createdDateIndex = addColumnDetails("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.modifiedDateIndex = addColumnDetails("ModifiedDate", "ModifiedDate", objectSchemaInfo);
            this.contentIndex = addColumnDetails("Content", "Content", objectSchemaInfo);
            this.translatedTextIndex = addColumnDetails("TranslatedText", "TranslatedText", objectSchemaInfo);
            this.titleIndex = addColumnDetails("Title", "Title", objectSchemaInfo);
            this.commentCountIndex = addColumnDetails("CommentCount", "CommentCount", objectSchemaInfo);
            this.numberOfViewsIndex = addColumnDetails("NumberOfViews", "NumberOfViews", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("Comments", "Comments", objectSchemaInfo);
            this.byUserIndex = addColumnDetails("ByUser", "ByUser", objectSchemaInfo);
            this.likeCountIndex = addColumnDetails("LikeCount", "LikeCount", objectSchemaInfo);
            this.byGroupIndex = addColumnDetails("ByGroup", "ByGroup", objectSchemaInfo);
            this.byCategoryIndex = addColumnDetails("ByCategory", "ByCategory", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("Media", "Media", objectSchemaInfo);
            this.fileIndex = addColumnDetails("File", "File", objectSchemaInfo);
            this.privacyIndex = addColumnDetails("Privacy", "Privacy", objectSchemaInfo);
            this.shareCountIndex = addColumnDetails("ShareCount", "ShareCount", objectSchemaInfo);
            this.isLikeIndex = addColumnDetails("IsLike", "IsLike", objectSchemaInfo);
            this.isViewIndex = addColumnDetails("IsView", "IsView", objectSchemaInfo);
            this.contentLinkIndex = addColumnDetails("ContentLink", "ContentLink", objectSchemaInfo);
            this.typeLinkIndex = addColumnDetails("TypeLink", "TypeLink", objectSchemaInfo);
            this.previewLinkInfoIndex = addColumnDetails("PreviewLinkInfo", "PreviewLinkInfo", objectSchemaInfo);
            this.linkIndex = addColumnDetails("Link", "Link", objectSchemaInfo);
            this.linkTitleIndex = addColumnDetails("LinkTitle", "LinkTitle", objectSchemaInfo);
            this.savedDateIndex = addColumnDetails("SavedDate", "SavedDate", objectSchemaInfo);
            this.isPinIndex = addColumnDetails("isPin", "isPin", objectSchemaInfo);
            this.isHiddenIndex = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.isSavedIndex = addColumnDetails("IsSaved", "IsSaved", objectSchemaInfo);
            this.isImageChildsInPostIndex = addColumnDetails("IsImageChildsInPost", "IsImageChildsInPost", objectSchemaInfo);
            this.voteIdIndex = addColumnDetails("VoteId", "VoteId", objectSchemaInfo);
            this.voteIndex = addColumnDetails("Vote", "Vote", objectSchemaInfo);
            this.numberMediaTagIndex = addColumnDetails("NumberMediaTag", "NumberMediaTag", objectSchemaInfo);
            this.numberVideoTagIndex = addColumnDetails("NumberVideoTag", "NumberVideoTag", objectSchemaInfo);
            this.numberImageTagIndex = addColumnDetails("NumberImageTag", "NumberImageTag", objectSchemaInfo);
            this.pinnedPostIndex = addColumnDetails("PinnedPost", "PinnedPost", objectSchemaInfo);
            this.isHDMediaIndex = addColumnDetails("IsHDMedia", "IsHDMedia", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.createdDateIndex = srcInfo.createdDateIndex;
            dstInfo.modifiedDateIndex = srcInfo.modifiedDateIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.translatedTextIndex = srcInfo.translatedTextIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.commentCountIndex = srcInfo.commentCountIndex;
            dstInfo.numberOfViewsIndex = srcInfo.numberOfViewsIndex;
            dstInfo.commentsIndex = srcInfo.commentsIndex;
            dstInfo.byUserIndex = srcInfo.byUserIndex;
            dstInfo.likeCountIndex = srcInfo.likeCountIndex;
            dstInfo.byGroupIndex = srcInfo.byGroupIndex;
            dstInfo.byCategoryIndex = srcInfo.byCategoryIndex;
            dstInfo.mediaIndex = srcInfo.mediaIndex;
            dstInfo.fileIndex = srcInfo.fileIndex;
            dstInfo.privacyIndex = srcInfo.privacyIndex;
            dstInfo.shareCountIndex = srcInfo.shareCountIndex;
            dstInfo.isLikeIndex = srcInfo.isLikeIndex;
            dstInfo.isViewIndex = srcInfo.isViewIndex;
            dstInfo.contentLinkIndex = srcInfo.contentLinkIndex;
            dstInfo.typeLinkIndex = srcInfo.typeLinkIndex;
            dstInfo.previewLinkInfoIndex = srcInfo.previewLinkInfoIndex;
            dstInfo.linkIndex = srcInfo.linkIndex;
            dstInfo.linkTitleIndex = srcInfo.linkTitleIndex;
            dstInfo.savedDateIndex = srcInfo.savedDateIndex;
            dstInfo.isPinIndex = srcInfo.isPinIndex;
            dstInfo.isHiddenIndex = srcInfo.isHiddenIndex;
            dstInfo.isSavedIndex = srcInfo.isSavedIndex;
            dstInfo.isImageChildsInPostIndex = srcInfo.isImageChildsInPostIndex;
            dstInfo.voteIdIndex = srcInfo.voteIdIndex;
            dstInfo.voteIndex = srcInfo.voteIndex;
            dstInfo.numberMediaTagIndex = srcInfo.numberMediaTagIndex;
            dstInfo.numberVideoTagIndex = srcInfo.numberVideoTagIndex;
            dstInfo.numberImageTagIndex = srcInfo.numberImageTagIndex;
            dstInfo.pinnedPostIndex = srcInfo.pinnedPostIndex;
            dstInfo.isHDMediaIndex = srcInfo.isHDMediaIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is never rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext; every accessor dereferences it, so no getter or
     * setter may run on a proxy before injection has happened.
     */
    private a_2 columnInfo;
    /**
     * Holds the Realm and Row this proxy is bound to, plus the accept-default flag and excluded
     * fields used by the setters; a null value is what realm$injectObjectContext tests to skip a
     * second injection.
     */
    private ProxyState<NewFeedRespone> proxyState;
    /**
     * Lazily created wrapper for the Media list column: the first realmGet$Media call builds it
     * and every later call returns this same instance.
     */
    private RealmList<MediaData> mediaList;
    /**
     * Same lazy cache as mediaList, for the File list column, filled on the first realmGet$File
     * call.
     */
    private RealmList<LinkData> fileList;

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns, so that
     * method must have run before this line; marking construction finished switches every setter
     * from its construction branch to its ordinary write branch.
     */
    s2_2() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public static NewFeedRespone copy(Realm realm, a_2 columnInfo, NewFeedRespone newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this operation returns its existing proxy, so two posts
        // sharing one object, or an object reached again through a cycle, map to a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewFeedRespone) cachedRealmObject;
        }

        // The builder collects column values for a single insert; flags are handed to it as given
        // by the caller.
        Table table = realm.getTable(NewFeedRespone.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.typeIndex, ((NewFeedRespone) newObject).realmGet$Type());
        // Every string column is handed to the builder as returned by the getter, null included;
        // the null-or-value choice is left to addString.
        builder.addString(columnInfo.idIndex, ((NewFeedRespone) newObject).realmGet$Id());
        builder.addString(columnInfo.createdDateIndex, ((NewFeedRespone) newObject).realmGet$CreatedDate());
        builder.addString(columnInfo.modifiedDateIndex, ((NewFeedRespone) newObject).realmGet$ModifiedDate());
        builder.addString(columnInfo.contentIndex, ((NewFeedRespone) newObject).realmGet$Content());
        builder.addString(columnInfo.translatedTextIndex, ((NewFeedRespone) newObject).realmGet$TranslatedText());
        builder.addString(columnInfo.titleIndex, ((NewFeedRespone) newObject).realmGet$Title());
        // Integer columns receive the int from the getter, widened to the long the column stores;
        // CommentCount of 12 is written as 12L.
        builder.addInteger(columnInfo.commentCountIndex, ((NewFeedRespone) newObject).realmGet$CommentCount());
        builder.addInteger(columnInfo.numberOfViewsIndex, ((NewFeedRespone) newObject).realmGet$NumberOfViews());
        builder.addString(columnInfo.privacyIndex, ((NewFeedRespone) newObject).realmGet$Privacy());
        builder.addInteger(columnInfo.shareCountIndex, ((NewFeedRespone) newObject).realmGet$ShareCount());
        builder.addBoolean(columnInfo.isLikeIndex, ((NewFeedRespone) newObject).realmGet$IsLike());
        builder.addBoolean(columnInfo.isViewIndex, ((NewFeedRespone) newObject).realmGet$IsView());
        builder.addString(columnInfo.contentLinkIndex, ((NewFeedRespone) newObject).realmGet$ContentLink());
        builder.addInteger(columnInfo.typeLinkIndex, ((NewFeedRespone) newObject).realmGet$TypeLink());
        builder.addString(columnInfo.previewLinkInfoIndex, ((NewFeedRespone) newObject).realmGet$PreviewLinkInfo());
        builder.addString(columnInfo.linkIndex, ((NewFeedRespone) newObject).realmGet$Link());
        builder.addString(columnInfo.linkTitleIndex, ((NewFeedRespone) newObject).realmGet$LinkTitle());
        // SavedDate may be null here, unlike the int and boolean getters, which always yield a
        // value.
        builder.addDate(columnInfo.savedDateIndex, ((NewFeedRespone) newObject).realmGet$SavedDate());
        builder.addBoolean(columnInfo.isPinIndex, ((NewFeedRespone) newObject).realmGet$isPin());
        builder.addBoolean(columnInfo.isHiddenIndex, ((NewFeedRespone) newObject).realmGet$isHidden());
        builder.addBoolean(columnInfo.isSavedIndex, ((NewFeedRespone) newObject).realmGet$IsSaved());
        builder.addBoolean(columnInfo.isImageChildsInPostIndex, ((NewFeedRespone) newObject).realmGet$IsImageChildsInPost());
        builder.addString(columnInfo.voteIdIndex, ((NewFeedRespone) newObject).realmGet$VoteId());
        builder.addInteger(columnInfo.numberMediaTagIndex, ((NewFeedRespone) newObject).realmGet$NumberMediaTag());
        builder.addInteger(columnInfo.numberVideoTagIndex, ((NewFeedRespone) newObject).realmGet$NumberVideoTag());
        builder.addInteger(columnInfo.numberImageTagIndex, ((NewFeedRespone) newObject).realmGet$NumberImageTag());
        builder.addBoolean(columnInfo.isHDMediaIndex, ((NewFeedRespone) newObject).realmGet$IsHDMedia());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy's constructor has already finished, so the realmSet$ calls below take
        // their ordinary branch and write straight into the new row.
        s2_2 realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object: a nested copy that comes back to newObject finds this proxy
        // at the cache check at the top instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CommentsData commentsObj = ((NewFeedRespone) newObject).realmGet$Comments();
        // A null Comments link in the source is written as a cleared link, overwriting anything
        // the row might hold.
        if (commentsObj == null) {
            realmObjectCopy.realmSet$Comments(null);
        } else {
            // An already-copied Comments object is reused, so several posts pointing at one source
            // object end up linked to one row.
            CommentsData cachecommentsobj = (CommentsData) cache.get(commentsObj);
            if (cachecommentsobj != null) {
                realmObjectCopy.realmSet$Comments(cachecommentsobj);
            } else {
                // Otherwise the linked object goes through the nested copyOrUpdate with the same
                // realm, update flag, cache map and flags, and whatever it returns becomes the
                // link target.
                realmObjectCopy.realmSet$Comments(e2_2.copyOrUpdate(realm, (e2_2.a_2) realm.getSchema().getColumnInfo(CommentsData.class), commentsObj, update, cache, flags));
            }
        }

        // ByUser follows the same three-way choice as Comments: null clears the link, a cached
        // copy is reused, anything else goes through the nested copyOrUpdate.
        NewFeedByUser byUserObj = ((NewFeedRespone) newObject).realmGet$ByUser();
        if (byUserObj == null) {
            realmObjectCopy.realmSet$ByUser(null);
        } else {
            NewFeedByUser cachebyUserobj = (NewFeedByUser) cache.get(byUserObj);
            if (cachebyUserobj != null) {
                realmObjectCopy.realmSet$ByUser(cachebyUserobj);
            } else {
                realmObjectCopy.realmSet$ByUser(q2_2.copyOrUpdate(realm, (q2_2.a_2) realm.getSchema().getColumnInfo(NewFeedByUser.class), byUserObj, update, cache, flags));
            }
        }

        // LikeCount is a link to an Emotion object, not a number, so it takes the same null,
        // cached or copied path as the other links.
        Emotion likeCountObj = ((NewFeedRespone) newObject).realmGet$LikeCount();
        if (likeCountObj == null) {
            realmObjectCopy.realmSet$LikeCount(null);
        } else {
            Emotion cachelikeCountobj = (Emotion) cache.get(likeCountObj);
            if (cachelikeCountobj != null) {
                realmObjectCopy.realmSet$LikeCount(cachelikeCountobj);
            } else {
                realmObjectCopy.realmSet$LikeCount(g2_2.copyOrUpdate(realm, (g2_2.a_2) realm.getSchema().getColumnInfo(Emotion.class), likeCountObj, update, cache, flags));
            }
        }

        // ByGroup: same null, cached or copied handling as the links above.
        GroupSocial byGroupObj = ((NewFeedRespone) newObject).realmGet$ByGroup();
        if (byGroupObj == null) {
            realmObjectCopy.realmSet$ByGroup(null);
        } else {
            GroupSocial cachebyGroupobj = (GroupSocial) cache.get(byGroupObj);
            if (cachebyGroupobj != null) {
                realmObjectCopy.realmSet$ByGroup(cachebyGroupobj);
            } else {
                realmObjectCopy.realmSet$ByGroup(k2_2.copyOrUpdate(realm, (k2_2.a_2) realm.getSchema().getColumnInfo(GroupSocial.class), byGroupObj, update, cache, flags));
            }
        }

        // ByCategory: same null, cached or copied handling as the links above.
        CategoryNewFeed byCategoryObj = ((NewFeedRespone) newObject).realmGet$ByCategory();
        if (byCategoryObj == null) {
            realmObjectCopy.realmSet$ByCategory(null);
        } else {
            CategoryNewFeed cachebyCategoryobj = (CategoryNewFeed) cache.get(byCategoryObj);
            if (cachebyCategoryobj != null) {
                realmObjectCopy.realmSet$ByCategory(cachebyCategoryobj);
            } else {
                realmObjectCopy.realmSet$ByCategory(c2_2.copyOrUpdate(realm, (c2_2.a_2) realm.getSchema().getColumnInfo(CategoryNewFeed.class), byCategoryObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's Media list as it is; a non-null one is cleared
        // and refilled in source order. For a source of three items where only the second is
        // already cached, the cached proxy is appended at position 1 and the other two are copied.
        RealmList<MediaData> mediaList = ((NewFeedRespone) newObject).realmGet$Media();
        if (mediaList != null) {
            RealmList<MediaData> mediaRealmList = realmObjectCopy.realmGet$Media();
            // Clearing first means the result holds exactly the source items, even if the list was
            // not empty.
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                MediaData mediaItem = mediaList.get(i);
                MediaData cachemedia = (MediaData) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    mediaRealmList.add(o2_2.copyOrUpdate(realm, (o2_2.a_2) realm.getSchema().getColumnInfo(MediaData.class), mediaItem, update, cache, flags));
                }
            }
        }

        // File uses the same clear-and-refill rule as Media, with LinkData items copied through
        // the nested copyOrUpdate when not cached.
        RealmList<LinkData> fileList = ((NewFeedRespone) newObject).realmGet$File();
        if (fileList != null) {
            RealmList<LinkData> fileRealmList = realmObjectCopy.realmGet$File();
            fileRealmList.clear();
            for (int i = 0; i < fileList.size(); i++) {
                LinkData fileItem = fileList.get(i);
                LinkData cachefile = (LinkData) cache.get(fileItem);
                if (cachefile != null) {
                    fileRealmList.add(cachefile);
                } else {
                    fileRealmList.add(m2_2.copyOrUpdate(realm, (m2_2.a_2) realm.getSchema().getColumnInfo(LinkData.class), fileItem, update, cache, flags));
                }
            }
        }

        // Vote follows the single-link pattern: null clears, cached is reused, otherwise it is
        // copied.
        VoteUpsert voteObj = ((NewFeedRespone) newObject).realmGet$Vote();
        if (voteObj == null) {
            realmObjectCopy.realmSet$Vote(null);
        } else {
            VoteUpsert cachevoteobj = (VoteUpsert) cache.get(voteObj);
            if (cachevoteobj != null) {
                realmObjectCopy.realmSet$Vote(cachevoteobj);
            } else {
                realmObjectCopy.realmSet$Vote(c6_2.copyOrUpdate(realm, (c6_2.a_2) realm.getSchema().getColumnInfo(VoteUpsert.class), voteObj, update, cache, flags));
            }
        }

        // PinnedPost follows the single-link pattern as well.
        PinnedPost pinnedPostObj = ((NewFeedRespone) newObject).realmGet$PinnedPost();
        if (pinnedPostObj == null) {
            realmObjectCopy.realmSet$PinnedPost(null);
        } else {
            PinnedPost cachepinnedPostobj = (PinnedPost) cache.get(pinnedPostObj);
            if (cachepinnedPostobj != null) {
                realmObjectCopy.realmSet$PinnedPost(cachepinnedPostobj);
            } else {
                realmObjectCopy.realmSet$PinnedPost(u2_2.copyOrUpdate(realm, (u2_2.a_2) realm.getSchema().getColumnInfo(PinnedPost.class), pinnedPostObj, update, cache, flags));
            }
        }

        // The returned proxy is the one stored in the cache, so callers and nested copies share
        // one instance for this row.
        return realmObjectCopy;
    }

    /**
     * Returns the object itself when it is a live proxy of a Realm at the same path on the same
     * thread, throws when it belongs to a Realm on another thread, and otherwise returns a cached
     * copy or makes a new one through copy.
     */
    public static NewFeedRespone copyOrUpdate(Realm realm, a_2 columnInfo, NewFeedRespone object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and fall through to the cache lookup and copy,
        // so a frozen proxy is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when its Realm file is the same one.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was copied earlier in the same operation; its proxy is returned
        // without writing again.
        RealmModel realmModel = cache.get(object);
        if (realmModel != null) {
            return (NewFeedRespone) realmModel;
        } else {
            // The update flag is passed on to copy, which forwards it to the nested calls for
            // linked objects.
            NewFeedRespone result = copy(realm, columnInfo, object, update, cache, flags);
            return result;
        }
    }

    /**
     * Builds a fresh set of column keys from the given schema; each call returns a new a_2.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static NewFeedRespone createDetachedCopy(NewFeedRespone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null link, the caller receives null, which is how links
        // deeper than maxDepth become null in the result.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // Looked up by the managed object, so the same row reached along two paths yields one
        // unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewFeedRespone unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewFeedRespone();
            // The copy is cached before any link is followed, so a cycle back to this object finds
            // it and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already reached at this depth or shallower is returned as is. Reached
            // again at a shallower depth, say first at 3 and now at 1, it is refilled in place
            // with minDepth lowered to 1, so links that were cut off deeper can now be copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewFeedRespone) cachedObject.object;
            }
            unmanagedObject = (NewFeedRespone) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalar fields are copied at every depth that reaches this point, including maxDepth
        // itself.
        unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
        unmanagedObject.realmSet$Id(realmObject.realmGet$Id());
        unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
        unmanagedObject.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());
        unmanagedObject.realmSet$Content(realmObject.realmGet$Content());
        unmanagedObject.realmSet$TranslatedText(realmObject.realmGet$TranslatedText());
        unmanagedObject.realmSet$Title(realmObject.realmGet$Title());
        unmanagedObject.realmSet$CommentCount(realmObject.realmGet$CommentCount());
        unmanagedObject.realmSet$NumberOfViews(realmObject.realmGet$NumberOfViews());

        // Deep copy of Comments
        unmanagedObject.realmSet$Comments(e2_2.createDetachedCopy(realmObject.realmGet$Comments(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ByUser
        unmanagedObject.realmSet$ByUser(q2_2.createDetachedCopy(realmObject.realmGet$ByUser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of LikeCount
        unmanagedObject.realmSet$LikeCount(g2_2.createDetachedCopy(realmObject.realmGet$LikeCount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ByGroup
        unmanagedObject.realmSet$ByGroup(k2_2.createDetachedCopy(realmObject.realmGet$ByGroup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ByCategory
        unmanagedObject.realmSet$ByCategory(c2_2.createDetachedCopy(realmObject.realmGet$ByCategory(), currentDepth + 1, maxDepth, cache));

        // Deep copy of Media
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, so at this depth a
            // null Media means cut off by depth, not an empty list.
            unmanagedObject.realmSet$Media(null);
        } else {
            // Each element is detached one level deeper with the same cache; an element beyond
            // maxDepth comes back null and is still added, so positions are kept.
            RealmList<MediaData> managedMediaList = realmObject.realmGet$Media();
            RealmList<MediaData> unmanagedMediaList = new RealmList<MediaData>();
            unmanagedObject.realmSet$Media(unmanagedMediaList);
            int nextDepth = currentDepth + 1;
            int size = managedMediaList.size();
            for (int i = 0; i < size; i++) {
                MediaData item = o2_2.createDetachedCopy(managedMediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedMediaList.add(item);
            }
        }

        // Deep copy of File
        if (currentDepth == maxDepth) {
            // File follows the same depth rule as Media: null at the limit, otherwise a new list
            // with each element detached one level deeper.
            unmanagedObject.realmSet$File(null);
        } else {
            RealmList<LinkData> managedFileList = realmObject.realmGet$File();
            RealmList<LinkData> unmanagedFileList = new RealmList<LinkData>();
            unmanagedObject.realmSet$File(unmanagedFileList);
            int nextDepth = currentDepth + 1;
            int size = managedFileList.size();
            for (int i = 0; i < size; i++) {
                LinkData item = m2_2.createDetachedCopy(managedFileList.get(i), nextDepth, maxDepth, cache);
                unmanagedFileList.add(item);
            }
        }
        // The remaining scalars are copied in declaration order, interleaved with the Vote and
        // PinnedPost links; the order has no effect because each setter writes a separate field.
        unmanagedObject.realmSet$Privacy(realmObject.realmGet$Privacy());
        unmanagedObject.realmSet$ShareCount(realmObject.realmGet$ShareCount());
        unmanagedObject.realmSet$IsLike(realmObject.realmGet$IsLike());
        unmanagedObject.realmSet$IsView(realmObject.realmGet$IsView());
        unmanagedObject.realmSet$ContentLink(realmObject.realmGet$ContentLink());
        unmanagedObject.realmSet$TypeLink(realmObject.realmGet$TypeLink());
        unmanagedObject.realmSet$PreviewLinkInfo(realmObject.realmGet$PreviewLinkInfo());
        unmanagedObject.realmSet$Link(realmObject.realmGet$Link());
        unmanagedObject.realmSet$LinkTitle(realmObject.realmGet$LinkTitle());
        unmanagedObject.realmSet$SavedDate(realmObject.realmGet$SavedDate());
        unmanagedObject.realmSet$isPin(realmObject.realmGet$isPin());
        unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());
        unmanagedObject.realmSet$IsSaved(realmObject.realmGet$IsSaved());
        unmanagedObject.realmSet$IsImageChildsInPost(realmObject.realmGet$IsImageChildsInPost());
        // VoteId is copied as a plain string, separately from the Vote link below.
        unmanagedObject.realmSet$VoteId(realmObject.realmGet$VoteId());

        // Deep copy of Vote
        unmanagedObject.realmSet$Vote(c6_2.createDetachedCopy(realmObject.realmGet$Vote(), currentDepth + 1, maxDepth, cache));
        // The three tag counts are ints and copy by value.
        unmanagedObject.realmSet$NumberMediaTag(realmObject.realmGet$NumberMediaTag());
        unmanagedObject.realmSet$NumberVideoTag(realmObject.realmGet$NumberVideoTag());
        unmanagedObject.realmSet$NumberImageTag(realmObject.realmGet$NumberImageTag());

        // Deep copy of PinnedPost
        unmanagedObject.realmSet$PinnedPost(u2_2.createDetachedCopy(realmObject.realmGet$PinnedPost(), currentDepth + 1, maxDepth, cache));
        // IsHDMedia is the last property in schema order and the last field filled.
        unmanagedObject.realmSet$IsHDMedia(realmObject.realmGet$IsHDMedia());

        // The same instance may also be returned to other callers through the cache, so links
        // reaching this row from several places share it.
        return unmanagedObject;
    }

    /**
     * Describes the table this proxy expects: 37 persisted properties and no computed ones, listed
     * in the same order as the keys in a_2.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 37 persisted and 0 computed properties; the count must stay equal to the add calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewFeedRespone", 37, 0);
        // The three boolean flags are false for every string column and for SavedDate; their last
        // flag is true only for the int and boolean columns, whose getters return primitives and
        // whose setters never write null.
        builder.addPersistedProperty("Type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CreatedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ModifiedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("TranslatedText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Title", RealmFieldType.STRING, false, false, false);
        // Integer columns such as CommentCount have the last flag set, matching the int getter
        // that always returns a number.
        builder.addPersistedProperty("CommentCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("NumberOfViews", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class by string; each must match the class name used
        // in that target's own schema.
        builder.addPersistedLinkProperty("Comments", RealmFieldType.OBJECT, "CommentsData");
        builder.addPersistedLinkProperty("ByUser", RealmFieldType.OBJECT, "NewFeedByUser");
        builder.addPersistedLinkProperty("LikeCount", RealmFieldType.OBJECT, "Emotion");
        builder.addPersistedLinkProperty("ByGroup", RealmFieldType.OBJECT, "GroupSocial");
        builder.addPersistedLinkProperty("ByCategory", RealmFieldType.OBJECT, "CategoryNewFeed");
        // Media and File are LIST links, which the accessors expose as RealmList and the copy
        // methods fill element by element.
        builder.addPersistedLinkProperty("Media", RealmFieldType.LIST, "MediaData");
        builder.addPersistedLinkProperty("File", RealmFieldType.LIST, "LinkData");
        builder.addPersistedProperty("Privacy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ShareCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("IsLike", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("IsView", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ContentLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("TypeLink", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("PreviewLinkInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("LinkTitle", RealmFieldType.STRING, false, false, false);
        // SavedDate is the one DATE column; like the strings it may be null, which
        // realmGet$SavedDate checks before reading.
        builder.addPersistedProperty("SavedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isPin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("IsSaved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("IsImageChildsInPost", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("VoteId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("Vote", RealmFieldType.OBJECT, "VoteUpsert");
        builder.addPersistedProperty("NumberMediaTag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("NumberVideoTag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("NumberImageTag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("PinnedPost", RealmFieldType.OBJECT, "PinnedPost");
        builder.addPersistedProperty("IsHDMedia", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers all receive the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes an object into the Realm through native Table calls and returns the object key of its
     * row. Linked objects are inserted first if the cache has no key for them, and the new key is
     * cached before any link is written, so cycles resolve to keys already stored.
     */
    public static long insert(Realm realm, NewFeedRespone object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy from a Realm at the same path already has a row, so its key is returned
            // and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewFeedRespone.class);
        // The native table pointer is read once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(NewFeedRespone.class);
        // A new empty row is created and its key cached straight away; a linked object that points
        // back here finds this key instead of inserting again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each nullable string is written either as its value or as an explicit null, so a null
        // field in the object always ends as null in the row.
        String typeValue = object.realmGet$Type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        String idValue = object.realmGet$Id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String createdDateValue = object.realmGet$CreatedDate();
        if (createdDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, objKey, createdDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, objKey, false);
        }
        String modifiedDateValue = object.realmGet$ModifiedDate();
        if (modifiedDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateIndex, objKey, modifiedDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, objKey, false);
        }
        String contentValue = object.realmGet$Content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
        }
        String translatedTextValue = object.realmGet$TranslatedText();
        if (translatedTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.translatedTextIndex, objKey, translatedTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.translatedTextIndex, objKey, false);
        }
        String titleValue = object.realmGet$Title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        // Int getters are widened to long for nativeSetLong; 42 is stored as 42L.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, object.realmGet$CommentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfViewsIndex, objKey, object.realmGet$NumberOfViews(), false);

        // A Comments object with a cached key is linked directly; otherwise the nested insert runs
        // first and its returned key is used.
        CommentsData commentsObj = object.realmGet$Comments();
        if (commentsObj != null) {
            Long cachecomments = cache.get(commentsObj);
            if (cachecomments == null) {
                cachecomments = e2_2.insert(realm, commentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentsIndex, objKey, cachecomments, false);
        } else {
            // A null Comments field clears the link on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentsIndex, objKey);
        }

        // ByUser: same cached-key-or-insert rule as Comments, and a cleared link when null.
        NewFeedByUser byUserObj = object.realmGet$ByUser();
        if (byUserObj != null) {
            Long cachebyUser = cache.get(byUserObj);
            if (cachebyUser == null) {
                cachebyUser = q2_2.insert(realm, byUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byUserIndex, objKey, cachebyUser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byUserIndex, objKey);
        }

        // LikeCount is a link to an Emotion row, inserted or reused by cached key like the other
        // links.
        Emotion likeCountObj = object.realmGet$LikeCount();
        if (likeCountObj != null) {
            Long cachelikeCount = cache.get(likeCountObj);
            if (cachelikeCount == null) {
                cachelikeCount = g2_2.insert(realm, likeCountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeCountIndex, objKey, cachelikeCount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeCountIndex, objKey);
        }

        // ByGroup: same link rule.
        GroupSocial byGroupObj = object.realmGet$ByGroup();
        if (byGroupObj != null) {
            Long cachebyGroup = cache.get(byGroupObj);
            if (cachebyGroup == null) {
                cachebyGroup = k2_2.insert(realm, byGroupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byGroupIndex, objKey, cachebyGroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byGroupIndex, objKey);
        }

        // ByCategory: same link rule.
        CategoryNewFeed byCategoryObj = object.realmGet$ByCategory();
        if (byCategoryObj != null) {
            Long cachebyCategory = cache.get(byCategoryObj);
            if (cachebyCategory == null) {
                cachebyCategory = c2_2.insert(realm, byCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byCategoryIndex, objKey, cachebyCategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byCategoryIndex, objKey);
        }

        // The OsList wraps the Media column of the row just created and is edited in place.
        OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaIndex);
        RealmList<MediaData> mediaList = object.realmGet$Media();
        // Equal sizes are overwritten position by position; anything else empties the list and
        // appends. On a freshly created row the list starts empty, so a source of 0 items takes
        // the first branch and writes nothing, while a source of 2 items takes the second branch
        // and appends both.
        if (mediaList != null && mediaList.size() == mediaOsList.size()) {
            // Lists of equal length: overwrite each element in place
            int objects = mediaList.size();
            for (int i = 0; i < objects; i++) {
                MediaData mediaItem = mediaList.get(i);
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = o2_2.insert(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheItemIndexmedia);
            }
        } else {
            // A null source list leaves the column empty after this call.
            mediaOsList.removeAll();
            if (mediaList != null) {
                for (MediaData mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = o2_2.insert(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }
        }

        // File uses the same equal-size-overwrite, otherwise clear-and-append rule as Media.
        OsList fileOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fileIndex);
        RealmList<LinkData> fileList = object.realmGet$File();
        if (fileList != null && fileList.size() == fileOsList.size()) {
            // Lists of equal length: overwrite each element in place
            int objects = fileList.size();
            for (int i = 0; i < objects; i++) {
                LinkData fileItem = fileList.get(i);
                Long cacheItemIndexfile = cache.get(fileItem);
                if (cacheItemIndexfile == null) {
                    cacheItemIndexfile = m2_2.insert(realm, fileItem, cache);
                }
                fileOsList.setRow(i, cacheItemIndexfile);
            }
        } else {
            fileOsList.removeAll();
            if (fileList != null) {
                for (LinkData fileItem : fileList) {
                    Long cacheItemIndexfile = cache.get(fileItem);
                    if (cacheItemIndexfile == null) {
                        cacheItemIndexfile = m2_2.insert(realm, fileItem, cache);
                    }
                    fileOsList.addRow(cacheItemIndexfile);
                }
            }
        }

        // Privacy is nullable and written as value or null, like the earlier strings.
        String privacyValue = object.realmGet$Privacy();
        if (privacyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyIndex, objKey, privacyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyIndex, objKey, false);
        }
        // ShareCount, IsLike and IsView are primitives, written without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, objKey, object.realmGet$ShareCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeIndex, objKey, object.realmGet$IsLike(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isViewIndex, objKey, object.realmGet$IsView(), false);
        String contentLinkValue = object.realmGet$ContentLink();
        if (contentLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentLinkIndex, objKey, contentLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentLinkIndex, objKey, false);
        }
        // TypeLink is an int column, not a link; it is stored with nativeSetLong like the counts.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeLinkIndex, objKey, object.realmGet$TypeLink(), false);
        String previewLinkInfoValue = object.realmGet$PreviewLinkInfo();
        if (previewLinkInfoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewLinkInfoIndex, objKey, previewLinkInfoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewLinkInfoIndex, objKey, false);
        }
        String linkValue = object.realmGet$Link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, objKey, linkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, objKey, false);
        }
        String linkTitleValue = object.realmGet$LinkTitle();
        if (linkTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitleIndex, objKey, linkTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTitleIndex, objKey, false);
        }
        // A non-null date is stored as milliseconds since the epoch from getTime, so a Date one
        // second after the epoch stores 1000; null stores null.
        Date savedDateValue = object.realmGet$SavedDate();
        if (savedDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.savedDateIndex, objKey, savedDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedDateIndex, objKey, false);
        }
        // The four flags are primitive booleans, so each is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinIndex, objKey, object.realmGet$isPin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, objKey, object.realmGet$isHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSavedIndex, objKey, object.realmGet$IsSaved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isImageChildsInPostIndex, objKey, object.realmGet$IsImageChildsInPost(), false);
        String voteIdValue = object.realmGet$VoteId();
        if (voteIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voteIdIndex, objKey, voteIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voteIdIndex, objKey, false);
        }

        // Vote is linked through its cached key or inserted first, then linked; null clears the
        // link.
        VoteUpsert voteObj = object.realmGet$Vote();
        if (voteObj != null) {
            Long cachevote = cache.get(voteObj);
            if (cachevote == null) {
                cachevote = c6_2.insert(realm, voteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.voteIndex, objKey, cachevote, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.voteIndex, objKey);
        }
        // The three tag counts are ints widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberMediaTagIndex, objKey, object.realmGet$NumberMediaTag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberVideoTagIndex, objKey, object.realmGet$NumberVideoTag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberImageTagIndex, objKey, object.realmGet$NumberImageTag(), false);

        // PinnedPost: same link rule as Vote.
        PinnedPost pinnedPostObj = object.realmGet$PinnedPost();
        if (pinnedPostObj != null) {
            Long cachepinnedPost = cache.get(pinnedPostObj);
            if (cachepinnedPost == null) {
                cachepinnedPost = u2_2.insert(realm, pinnedPostObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pinnedPostIndex, objKey, cachepinnedPost, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pinnedPostIndex, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHDMediaIndex, objKey, object.realmGet$IsHDMedia(), false);
        // The key is also in the cache, so callers inserting many objects with one map can link to
        // this row without another insert.
        return objKey;
    }

    /**
     * Fills the thread-local object context with the Realm, row and column keys, constructs the
     * proxy, then clears the context. The fourth argument, false, reaches proxyState as the
     * accept-default flag, so any realmSet$ call made while this proxy is constructed returns at
     * its first check and leaves the row as written.
     */
    private static s2_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewFeedRespone.class), false, Collections.<String>emptyList());
        s2_2 proxyObject = new s2_2();
        // Clearing right after construction keeps a later, unrelated proxy construction on this
        // thread from picking up this row.
        objectContext.clear();
        return proxyObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object returns a fixed string before any getter runs, because each getter
        // checks the Realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces one {Name:value} pair per property, joined by commas inside proxy[ ... ]; links
        // show only their target class name or null, and lists show only their size, so printing
        // never walks the object graph.
        StringBuilder stringBuilder = new StringBuilder("NewFeedRespone = proxy[");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type() != null ? realmGet$Type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedDate:");
        stringBuilder.append(realmGet$CreatedDate() != null ? realmGet$CreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModifiedDate:");
        stringBuilder.append(realmGet$ModifiedDate() != null ? realmGet$ModifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Content:");
        stringBuilder.append(realmGet$Content() != null ? realmGet$Content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TranslatedText:");
        stringBuilder.append(realmGet$TranslatedText() != null ? realmGet$TranslatedText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Title:");
        stringBuilder.append(realmGet$Title() != null ? realmGet$Title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommentCount:");
        stringBuilder.append(realmGet$CommentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NumberOfViews:");
        stringBuilder.append(realmGet$NumberOfViews());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comments:");
        // Only the class name is printed for a set link, never its contents, which keeps the
        // output bounded even with cycles.
        stringBuilder.append(realmGet$Comments() != null ? "CommentsData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ByUser:");
        stringBuilder.append(realmGet$ByUser() != null ? "NewFeedByUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LikeCount:");
        stringBuilder.append(realmGet$LikeCount() != null ? "Emotion" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ByGroup:");
        stringBuilder.append(realmGet$ByGroup() != null ? "GroupSocial" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ByCategory:");
        stringBuilder.append(realmGet$ByCategory() != null ? "CategoryNewFeed" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Media:");
        // Prints the element count, for example RealmList<MediaData>[3] for three media items.
        stringBuilder.append("RealmList<MediaData>[").append(realmGet$Media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{File:");
        stringBuilder.append("RealmList<LinkData>[").append(realmGet$File().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Privacy:");
        stringBuilder.append(realmGet$Privacy() != null ? realmGet$Privacy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ShareCount:");
        stringBuilder.append(realmGet$ShareCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsLike:");
        stringBuilder.append(realmGet$IsLike());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsView:");
        stringBuilder.append(realmGet$IsView());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentLink:");
        stringBuilder.append(realmGet$ContentLink() != null ? realmGet$ContentLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TypeLink:");
        stringBuilder.append(realmGet$TypeLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PreviewLinkInfo:");
        stringBuilder.append(realmGet$PreviewLinkInfo() != null ? realmGet$PreviewLinkInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Link:");
        stringBuilder.append(realmGet$Link() != null ? realmGet$Link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LinkTitle:");
        stringBuilder.append(realmGet$LinkTitle() != null ? realmGet$LinkTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SavedDate:");
        // The cast makes both sides of the conditional an Object, so append(Object) prints the
        // Date through its own toString.
        stringBuilder.append(realmGet$SavedDate() != null ? (Object) realmGet$SavedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPin:");
        stringBuilder.append(realmGet$isPin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsSaved:");
        stringBuilder.append(realmGet$IsSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsImageChildsInPost:");
        stringBuilder.append(realmGet$IsImageChildsInPost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VoteId:");
        stringBuilder.append(realmGet$VoteId() != null ? realmGet$VoteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Vote:");
        stringBuilder.append(realmGet$Vote() != null ? "VoteUpsert" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NumberMediaTag:");
        stringBuilder.append(realmGet$NumberMediaTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NumberVideoTag:");
        stringBuilder.append(realmGet$NumberVideoTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NumberImageTag:");
        stringBuilder.append(realmGet$NumberImageTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PinnedPost:");
        stringBuilder.append(realmGet$PinnedPost() != null ? "PinnedPost" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsHDMedia:");
        stringBuilder.append(realmGet$IsHDMedia());
        stringBuilder.append("}");
        // The closing bracket pairs with the one opened in the initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext; it is null until injection has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies the Realm, row, column keys, accept-default flag and excluded fields from the
     * thread-local context into a new ProxyState. newProxyInstance sets that context just before
     * constructing the proxy, which is what makes the values here belong to the right row.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state instead of rebinding the proxy to whatever the
        // context holds now.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry the a_2 for NewFeedRespone, which
        // newProxyInstance supplies by looking up the column info for this class.
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<NewFeedRespone>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Two proxies are equal only when both are s2_2 and share Realm path, frozen state, version,
     * table name and object key; an unmanaged NewFeedRespone never equals a proxy because the
     * class check fails first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only exact s2_2 instances are compared further.
        if (o == null || getClass() != o.getClass()) return false;

        s2_2 aNewFeedRespone = (s2_2)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aNewFeedRespone.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared with the same null-safe rule as paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewFeedRespone.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last; different keys on the same table are different rows.
        if (proxyState.getRow$realm().getObjectKey() != aNewFeedRespone.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the 17 and 31 scheme; fields equal under
     * equals give equal hashes, since the version and frozen state left out here only make equals
     * stricter.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Null path or table name adds 0 at its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: key 7 contributes 7, and key
        // 4294967298 has high half 1 and low half 2, contributing 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns null for an empty link, otherwise asks the Realm for the CategoryNewFeed at the
     * linked key with no excluded fields.
     */
    @Override
    public CategoryNewFeed realmGet$ByCategory() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link test must come first; getLink is only read when a target exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.byCategoryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CategoryNewFeed.class, proxyState.getRow$realm().getLink(columnInfo.byCategoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * ByGroup is read the same way as ByCategory: null for an empty link, else the linked
     * GroupSocial.
     */
    @Override
    public GroupSocial realmGet$ByGroup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.byGroupIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GroupSocial.class, proxyState.getRow$realm().getLink(columnInfo.byGroupIndex), false, Collections.<String>emptyList());
    }

    /**
     * ByUser is resolved the same way, returning a NewFeedByUser or null.
     */
    @Override
    public NewFeedByUser realmGet$ByUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.byUserIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NewFeedByUser.class, proxyState.getRow$realm().getLink(columnInfo.byUserIndex), false, Collections.<String>emptyList());
    }

    /**
     * Int getters read a long column and cast it down.
     */
    @Override
    public int realmGet$CommentCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits, so a stored value outside the int range reads back
        // changed; 4294967297 would read as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountIndex);
    }

    /**
     * Comments is resolved like the other single links: null when empty, else the CommentsData at
     * the linked key.
     */
    @Override
    public CommentsData realmGet$Comments() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CommentsData.class, proxyState.getRow$realm().getLink(columnInfo.commentsIndex), false, Collections.<String>emptyList());
    }

    /**
     * String getters return the column value directly, which may be null because the string
     * columns are nullable.
     */
    @Override
    public String realmGet$Content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public String realmGet$ContentLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentLinkIndex);
    }

    @Override
    public String realmGet$CreatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateIndex);
    }

    /**
     * Returns the same RealmList on every call once built, so changes through one reference are
     * seen by all holders of it.
     */
    @Override
    public RealmList<LinkData> realmGet$File() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fileList != null) {
            // The cached list is returned without rebuilding, after the validity check above has
            // run.
            return fileList;
        } else {
            // The OsList is taken from the row's File column and wrapped together with the Realm
            // so items resolve to LinkData proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fileIndex);
            fileList = new RealmList<LinkData>(LinkData.class, osList, proxyState.getRealm$realm());
            return fileList;
        }
    }

    @Override
    public String realmGet$Id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Boolean getters read the column as is; these columns never hold null.
     */
    @Override
    public boolean realmGet$IsHDMedia() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHDMediaIndex);
    }

    @Override
    public boolean realmGet$IsImageChildsInPost() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isImageChildsInPostIndex);
    }

    @Override
    public boolean realmGet$IsLike() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLikeIndex);
    }

    @Override
    public boolean realmGet$IsSaved() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSavedIndex);
    }

    @Override
    public boolean realmGet$IsView() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isViewIndex);
    }

    /**
     * LikeCount returns an Emotion object or null, not a number.
     */
    @Override
    public Emotion realmGet$LikeCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.likeCountIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Emotion.class, proxyState.getRow$realm().getLink(columnInfo.likeCountIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$Link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkIndex);
    }

    @Override
    public String realmGet$LinkTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkTitleIndex);
    }

    /**
     * Same lazy caching as realmGet$File, for the Media column.
     */
    @Override
    public RealmList<MediaData> realmGet$Media() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaList != null) {
            return mediaList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
            mediaList = new RealmList<MediaData>(MediaData.class, osList, proxyState.getRealm$realm());
            return mediaList;
        }
    }

    @Override
    public String realmGet$ModifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modifiedDateIndex);
    }

    /**
     * The tag-count getters share the int cast of realmGet$CommentCount.
     */
    @Override
    public int realmGet$NumberImageTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberImageTagIndex);
    }

    @Override
    public int realmGet$NumberMediaTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberMediaTagIndex);
    }

    @Override
    public int realmGet$NumberOfViews() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfViewsIndex);
    }

    @Override
    public int realmGet$NumberVideoTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberVideoTagIndex);
    }

    /**
     * PinnedPost returns null for an empty link, else the linked PinnedPost.
     */
    @Override
    public PinnedPost realmGet$PinnedPost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pinnedPostIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PinnedPost.class, proxyState.getRow$realm().getLink(columnInfo.pinnedPostIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$PreviewLinkInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.previewLinkInfoIndex);
    }

    @Override
    public String realmGet$Privacy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privacyIndex);
    }

    /**
     * The null test is needed because SavedDate is the one nullable non-string scalar; getDate is
     * only called when a value is present.
     */
    @Override
    public Date realmGet$SavedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.savedDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.savedDateIndex);
    }

    @Override
    public int realmGet$ShareCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareCountIndex);
    }

    @Override
    public String realmGet$Title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public String realmGet$TranslatedText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.translatedTextIndex);
    }

    @Override
    public String realmGet$Type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * TypeLink is read as an int column, like the counts, not as a link.
     */
    @Override
    public int realmGet$TypeLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeLinkIndex);
    }

    /**
     * Vote returns null for an empty link, else the linked VoteUpsert.
     */
    @Override
    public VoteUpsert realmGet$Vote() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.voteIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VoteUpsert.class, proxyState.getRow$realm().getLink(columnInfo.voteIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$VoteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voteIdIndex);
    }

    @Override
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenIndex);
    }

    @Override
    public boolean realmGet$isPin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPinIndex);
    }

    /**
     * Two paths: during construction the value is written through the Table with the row's key,
     * after the accept-default and excluded-field checks; afterwards the Realm is checked and the
     * Row is written directly. A null value clears the link on both paths.
     */
    @Override
    public void realmSet$ByCategory(CategoryNewFeed value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the accept-default flag decides whether setters write at all;
            // proxies made by newProxyInstance carry false and return here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final java.util.List<String> excludeFields = proxyState.getExcludeFields$realm();
            // Listing ByCategory among the excluded fields leaves this link untouched during
            // construction.
            if (excludeFields.contains("ByCategory")) {
                return;
            }
            // An unmanaged value is first copied into this Realm, so the link below always points
            // at a row; a managed value is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.byCategoryIndex);
            } else {
                proxyState.checkValidObject(value);
                // The target's object key is read from its proxy state, which is why the value
                // must be managed at this point.
                row.getTable().setLink(columnInfo.byCategoryIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction no copy is made, so the value is passed to checkValidObject
            // before its row key is read.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.byCategoryIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.byCategoryIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * ByGroup setter: same construction and ordinary branches as realmSet$ByCategory, with ByGroup
     * as the excluded-field name.
     */
    @Override
    public void realmSet$ByGroup(GroupSocial value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final java.util.List<String> excludeFields = proxyState.getExcludeFields$realm();
            if (excludeFields.contains("ByGroup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.byGroupIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.byGroupIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.byGroupIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.byGroupIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * ByUser setter: same branches as realmSet$ByCategory, with ByUser as the excluded-field name.
     */
    @Override
    public void realmSet$ByUser(NewFeedByUser value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final java.util.List<String> excludeFields = proxyState.getExcludeFields$realm();
            if (excludeFields.contains("ByUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.byUserIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.byUserIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.byUserIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.byUserIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Primitive setters have no excluded-field check; during construction they only obey the
     * accept-default flag, then write the int as a long.
     */
    @Override
    public void realmSet$CommentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the Table with the row's object key because the row is reached
            // through proxyState while the object is still being set up.
            row.getTable().setLong(columnInfo.commentCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Ordinary writes check the Realm first and then set the column on the Row.
            proxyState.getRow$realm().setLong(columnInfo.commentCountIndex, value);
        }
    }

    /**
     * Comments setter: same branches as realmSet$ByCategory; an unmanaged CommentsData is copied
     * into the Realm during construction.
     */
    @Override
    public void realmSet$Comments(CommentsData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final java.util.List<String> excludeFields = proxyState.getExcludeFields$realm();
            if (excludeFields.contains("Comments")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.commentsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.commentsIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.commentsIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.commentsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * String setters write null explicitly when given null, on both branches, and return straight
     * after, so setString never receives null.
     */
    @Override
    public void realmSet$Content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
        }
    }

    /**
     * ContentLink setter: same null-or-string rule as realmSet$Content.
     */
    @Override
    public void realmSet$ContentLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentLinkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentLinkIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentLinkIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.contentLinkIndex, value);
        }
    }

    /**
     * CreatedDate is a string column, so it follows the string setter rule, not the date one.
     */
    @Override
    public void realmSet$CreatedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.createdDateIndex, value);
        }
    }

    /**
     * During construction an unmanaged list is rebuilt with each unmanaged item copied into the
     * Realm; then, on both paths, the File column is rewritten from the value. There is no else,
     * so construction falls through to the same write code as an ordinary call.
     */
    @Override
    public void realmSet$File(RealmList<LinkData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final java.util.List<String> excludeFields = proxyState.getExcludeFields$realm();
            if (excludeFields.contains("File")) {
                return;
            }
            // The caller's list is left untouched; a new list is built so the original keeps its
            // unmanaged items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LinkData> original = value;
                value = new RealmList<LinkData>();
                for (LinkData item : original) {
                    // Null and already-managed items are kept as they are; only unmanaged items
                    // are copied with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached by both branches; the Realm is checked before the column's OsList is fetched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fileIndex);
        // Equal sizes overwrite in place: a column holding [A, B] set to [B, C] becomes [B, C]
        // through two setRow calls. Different sizes clear and append, so [A, B] set to [C] becomes
        // [C].
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LinkData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the column empty after removeAll.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LinkData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Id setter: same null-or-string rule as the other string setters.
     */
    @Override
    public void realmSet$Id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Boolean setters follow the primitive pattern: accept-default check during construction, then
     * a direct write.
     */
    @Override
    public void realmSet$IsHDMedia(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHDMediaIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isHDMediaIndex, value);
        }
    }

    /**
     * IsImageChildsInPost setter: same boolean pattern.
     */
    @Override
    public void realmSet$IsImageChildsInPost(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isImageChildsInPostIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isImageChildsInPostIndex, value);
        }
    }

    /**
     * IsLike setter: same boolean pattern.
     */
    @Override
    public void realmSet$IsLike(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLikeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLikeIndex, value);
        }
    }

    /**
     * IsSaved setter: same boolean pattern.
     */
    @Override
    public void realmSet$IsSaved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSavedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSavedIndex, value);
        }
    }

    /**
     * IsView setter: same boolean pattern.
     */
    @Override
    public void realmSet$IsView(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isViewIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isViewIndex, value);
        }
    }

    /**
     * LikeCount setter: same link branches as realmSet$ByCategory, taking an Emotion object.
     */
    @Override
    public void realmSet$LikeCount(Emotion value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final java.util.List<String> excludeFields = proxyState.getExcludeFields$realm();
            if (excludeFields.contains("LikeCount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.likeCountIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.likeCountIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.likeCountIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.likeCountIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Link is a string column, not an object link, so it follows the null-or-string rule.
     */
    @Override
    public void realmSet$Link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.linkIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.linkIndex, value);
        }
    }

    /**
     * LinkTitle setter: same null-or-string rule.
     */
    @Override
    public void realmSet$LinkTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkTitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkTitleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.linkTitleIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.linkTitleIndex, value);
        }
    }

    /**
     * Same two-step logic as realmSet$File for the Media column: rebuild an unmanaged list during
     * construction, then overwrite in place when sizes match, or clear and append.
     */
    @Override
    public void realmSet$Media(RealmList<MediaData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final java.util.List<String> excludeFields = proxyState.getExcludeFields$realm();
            if (excludeFields.contains("Media")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed RealmList passes through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaData> original = value;
                value = new RealmList<MediaData>();
                for (MediaData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction no items are copied, so each element is passed to checkValidObject
        // and then cast to RealmObjectProxy to read its row key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
        // A value of the same size as the current list keeps its length; three items over three
        // items means three setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Everything is removed before appending, so the column ends with exactly the value's
            // items in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * ModifiedDate is stored as a string, following the string setter rule.
     */
    @Override
    public void realmSet$ModifiedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modifiedDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.modifiedDateIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.modifiedDateIndex, value);
        }
    }

    /**
     * NumberImageTag setter: same int pattern as realmSet$CommentCount.
     */
    @Override
    public void realmSet$NumberImageTag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberImageTagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.numberImageTagIndex, value);
        }
    }

    /**
     * NumberMediaTag setter: same int pattern.
     */
    @Override
    public void realmSet$NumberMediaTag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberMediaTagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.numberMediaTagIndex, value);
        }
    }

    /**
     * NumberOfViews setter: same int pattern.
     */
    @Override
    public void realmSet$NumberOfViews(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfViewsIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.numberOfViewsIndex, value);
        }
    }

    /**
     * NumberVideoTag setter: same int pattern.
     */
    @Override
    public void realmSet$NumberVideoTag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberVideoTagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.numberVideoTagIndex, value);
        }
    }

    /**
     * PinnedPost setter: same link branches as realmSet$ByCategory, with PinnedPost as the
     * excluded-field name.
     */
    @Override
    public void realmSet$PinnedPost(PinnedPost value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final java.util.List<String> excludeFields = proxyState.getExcludeFields$realm();
            if (excludeFields.contains("PinnedPost")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pinnedPostIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pinnedPostIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pinnedPostIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.pinnedPostIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * PreviewLinkInfo setter: same null-or-string rule.
     */
    @Override
    public void realmSet$PreviewLinkInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previewLinkInfoIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.previewLinkInfoIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.previewLinkInfoIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.previewLinkInfoIndex, value);
        }
    }

    /**
     * Privacy setter: same null-or-string rule.
     */
    @Override
    public void realmSet$Privacy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.privacyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.privacyIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.privacyIndex, value);
        }
    }

    /**
     * Null clears the date column; a non-null Date is written with setDate on both branches, and
     * the return after setNull keeps setDate from receiving null.
     */
    @Override
    public void realmSet$SavedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.savedDateIndex, row.getObjectKey(), true);
                return;
            }
            // During construction the date goes through the Table with the row's key, like the
            // other construction writes.
            row.getTable().setDate(columnInfo.savedDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.savedDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.savedDateIndex, value);
        }
    }

    /**
     * ShareCount setter: same int pattern.
     */
    @Override
    public void realmSet$ShareCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shareCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shareCountIndex, value);
        }
    }

    /**
     * Title setter: same null-or-string rule.
     */
    @Override
    public void realmSet$Title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * TranslatedText setter: same null-or-string rule.
     */
    @Override
    public void realmSet$TranslatedText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.translatedTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.translatedTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.translatedTextIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.translatedTextIndex, value);
        }
    }

    /**
     * Type setter: same null-or-string rule.
     */
    @Override
    public void realmSet$Type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * TypeLink holds an int, so it follows the primitive setter pattern, not the link one.
     */
    @Override
    public void realmSet$TypeLink(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeLinkIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeLinkIndex, value);
        }
    }

    /**
     * Vote setter: same link branches as realmSet$ByCategory; an unmanaged VoteUpsert is copied
     * into the Realm during construction.
     */
    @Override
    public void realmSet$Vote(VoteUpsert value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final java.util.List<String> excludeFields = proxyState.getExcludeFields$realm();
            if (excludeFields.contains("Vote")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.voteIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.voteIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.voteIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.voteIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * VoteId is stored as a string, independently of the Vote link.
     */
    @Override
    public void realmSet$VoteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voteIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.voteIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.voteIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.voteIdIndex, value);
        }
    }

    /**
     * isHidden setter: same boolean pattern.
     */
    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isHiddenIndex, value);
        }
    }

    /**
     * isPin setter: same boolean pattern.
     */
    @Override
    public void realmSet$isPin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPinIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isPinIndex, value);
        }
    }
}
