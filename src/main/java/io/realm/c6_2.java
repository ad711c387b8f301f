/*
 * Stores a VoteUpsert's fields in a Realm table row rather than in Java fields, as a proxy
 * subclass. Static helpers copy a plain VoteUpsert into a Realm (f, then d), write it as a raw row
 * (l), or build a detached copy to a chosen depth (i). Each helper passes a cache keyed by source
 * object, so a VoteItem reached twice, or through a cycle, is handled once. m and c bind a new
 * proxy to its row through the thread's object context; the accessors then read and write through
 * ProxyState h with the column keys held in g. The schema from j() and the seven keys in a_2 must
 * name the same seven properties.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;

public class c6_2 extends VoteUpsert
        implements RealmObjectProxy {

    /**
     * Built once at class load by j() and handed out by k().
     */
    private static final OsObjectSchemaInfo j = j();
    /**
     * Column keys for this proxy's table, assigned in c() from the object context.
     */
    private a_2 g;
    private ProxyState<VoteUpsert> h;
    /**
     * RealmList wrapper around the VoteItems column, created on the first realmGet$VoteItems call
     * and reused after that.
     */
    private RealmList<VoteItem> i;

    /**
     * Seven column keys, each looked up by property name in the "VoteUpsert" object schema; the 7
     * given to super matches this field count.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VoteUpsert");
            this.e = a("AllowAddOption", "AllowAddOption", objectSchemaInfo);
            this.f = a("AllowMultipleAnswer", "AllowMultipleAnswer", objectSchemaInfo);
            this.g = a("ShowResult", "ShowResult", objectSchemaInfo);
            this.h = a("Title", "Title", objectSchemaInfo);
            this.i = a("VoteItems", "VoteItems", objectSchemaInfo);
            this.j = a("StudentId", "StudentId", objectSchemaInfo);
            this.k = a("TotalStudentVote", "TotalStudentVote", objectSchemaInfo);
        }

        /**
         * Copies all seven keys, so a property added to the constructor must also be added here or
         * its copied key stays unset.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
        }
    }

    c6_2() {
        h.p();
    }

    /**
     * The builder receives only scalar columns; VoteItems is linked after the row exists, because
     * each link needs its target row to be created first.
     */
    public static VoteUpsert d(Realm realm, a_2 columnInfo, VoteUpsert newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (VoteUpsert) realmObjectProxy;
        }

        Table table = realm.P0(VoteUpsert.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k(columnInfo.e, newObject.realmGet$AllowAddOption());
        builder.k(columnInfo.f, newObject.realmGet$AllowMultipleAnswer());
        builder.k(columnInfo.g, newObject.realmGet$ShowResult());
        builder.b0(columnInfo.h, newObject.realmGet$Title());

        // StudentId and TotalStudentVote go in after Title, skipping VoteItems, which is filled in
        // after the row is created.
        builder.b0(columnInfo.j, newObject.realmGet$StudentId());
        builder.I(columnInfo.k, newObject.realmGet$TotalStudentVote());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.f0();
        c6_2 realmObjectCopy = m(realm, row);
        // Registering the copy before the list loop means a VoteItem that leads back to newObject
        // finds this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the copy's list untouched; a non-null one replaces its
        // contents in source order.
        RealmList<VoteItem> voteItemsList = newObject.realmGet$VoteItems();
        if (voteItemsList != null) {
            RealmList<VoteItem> voteItemsRealmList = realmObjectCopy.realmGet$VoteItems();
            voteItemsRealmList.clear();
            for (int i = 0; i < voteItemsList.size(); i++) {
                VoteItem voteItemsItem = voteItemsList.get(i);
                // A VoteItem that appears twice in the source list hits the cache on its second
                // pass, so the copy links the same copied item twice rather than copying it twice.
                VoteItem cachevoteItems = (VoteItem) cache.get(voteItemsItem);
                if (cachevoteItems != null) {
                    voteItemsRealmList.add(cachevoteItems);
                } else {
                    // Uncached items are copied by a6_2.f with the same realm, update flag, cache
                    // and flags, so the cache is shared across the whole graph.
                    voteItemsRealmList.add(a6_2.f(realm, (a6_2.a_2) realm.F().b(VoteItem.class), voteItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for copying; the proxy checks below run before the cache lookup, so an object
     * already in this Realm comes back as is.
     */
    public static VoteUpsert f(Realm realm, a_2 columnInfo, VoteUpsert object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                // A proxy whose realm's h differs from this realm's h is refused with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so it is returned
                // without copying; frozen proxies skip this check and go through the cache and d.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VoteUpsert) cachedRealmObject;
        }

        return d(realm, columnInfo, object, update, cache, flags);
    }

    public static a_2 g(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Depth starts at the caller's currentDepth; a null object or a depth past maxDepth yields
     * null.
     */
    public static VoteUpsert i(VoteUpsert realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VoteUpsert unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VoteUpsert();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // Check if object is already cached but at a lower depth
            if (currentDepth >= cachedObject.a) {
                return (VoteUpsert) cachedObject.b;
            }
            // Reached only when this visit is shallower than the cached one; the same object is
            // refilled and its depth lowered so deeper items get copied too, e.g. first reached at
            // depth 2, then at depth 1, with maxDepth 2.
            unmanagedObject = (VoteUpsert) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$AllowAddOption(realmObject.realmGet$AllowAddOption());
        unmanagedObject.realmSet$AllowMultipleAnswer(realmObject.realmGet$AllowMultipleAnswer());
        unmanagedObject.realmSet$ShowResult(realmObject.realmGet$ShowResult());
        unmanagedObject.realmSet$Title(realmObject.realmGet$Title());

        // Deep copy of voteItems
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$VoteItems(null);
        } else {
            RealmList<VoteItem> managedvoteItemsList = realmObject.realmGet$VoteItems();
            RealmList<VoteItem> unmanagedvoteItemsList = new RealmList<VoteItem>();
            unmanagedObject.realmSet$VoteItems(unmanagedvoteItemsList);
            // With maxDepth 1 and the root at depth 0, items are copied at depth 1, and their own
            // links are cut off there.
            int nextDepth = currentDepth + 1;
            int size = managedvoteItemsList.size();
            for (int i = 0; i < size; i++) {
                VoteItem item = a6_2.i(managedvoteItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedvoteItemsList.add(item);
            }
        }

        unmanagedObject.realmSet$StudentId(realmObject.realmGet$StudentId());
        unmanagedObject.realmSet$TotalStudentVote(realmObject.realmGet$TotalStudentVote());

        return unmanagedObject;
    }

    /**
     * Declares three boolean, two string and one integer property plus a list linking to
     * "VoteItem", seven in all, matching the count passed to the builder.
     */
    private static OsObjectSchemaInfo j() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VoteUpsert", 7, 0);
        builder.b("AllowAddOption", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("AllowMultipleAnswer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("ShowResult", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("Title", RealmFieldType.STRING, false, false, false);
        builder.a("VoteItems", RealmFieldType.LIST, "VoteItem");
        builder.b("StudentId", RealmFieldType.STRING, false, false, false);
        builder.b("TotalStudentVote", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo k() {
        return j;
    }

    /**
     * Writes the object as a new row and returns that row's key; a proxy already in a Realm at the
     * same path returns its existing row key, with no new row.
     */
    public static long l(Realm realm, VoteUpsert object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.a().g().K();
            }
        }
        Table table = realm.P0(VoteUpsert.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.F().b(VoteUpsert.class);
        // The row key is cached before the VoteItems list is written, so items that refer back to
        // this object reuse this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$AllowAddOption(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$AllowMultipleAnswer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$ShowResult(), false);
        String realmGet$Title = object.realmGet$Title();
        if (realmGet$Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$Title, false);
        } else {
            // A null Title is stored as an explicit null rather than being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        // The list is read from the new row; when its size equals the Java list's size, elements
        // are replaced by index, otherwise w() runs and every element is appended.
        OsList voteItemsOsList = new OsList(table.s(rowIndex), columnInfo.i);
        RealmList<VoteItem> voteItemsList = object.realmGet$VoteItems();
        if (voteItemsList != null && voteItemsList.size() == voteItemsOsList.G()) {
            // For lists of equal lengths, each element is set directly
            int objectCount = voteItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                VoteItem voteItemsItem = voteItemsList.get(i);
                Long cacheItemIndexvoteItems = cache.get(voteItemsItem);
                if (cacheItemIndexvoteItems == null) {
                    // Items not yet written are inserted by a6_2.l, which returns the row key used
                    // for the link and adds the item to the shared cache.
                    cacheItemIndexvoteItems = a6_2.l(realm, voteItemsItem, cache);
                }
                voteItemsOsList.E(i, cacheItemIndexvoteItems);
            }
        } else {
            voteItemsOsList.w();
            if (voteItemsList != null) {
                for (VoteItem voteItemsItem : voteItemsList) {
                    Long cacheItemIndexvoteItems = cache.get(voteItemsItem);
                    if (cacheItemIndexvoteItems == null) {
                        cacheItemIndexvoteItems = a6_2.l(realm, voteItemsItem, cache);
                    }
                    voteItemsOsList.h(cacheItemIndexvoteItems);
                }
            }
        }

        String realmGet$StudentId = object.realmGet$StudentId();
        if (realmGet$StudentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$StudentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // TotalStudentVote is an int widened to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$TotalStudentVote(), false);
        return rowIndex;
    }

    /**
     * The thread's object context is filled with realm, row and column info before construction,
     * because c() reads g and h from that context.
     */
    private static c6_2 m(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.F().b(VoteUpsert.class), false, Collections.<String>emptyList());
        c6_2 obj = new c6_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return h;
    }

    /**
     * Runs its body only while h is null, so a proxy is bound once; later calls leave g and h as
     * they are.
     */
    @Override
    public void c() {
        if (h != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        g = (a_2) objectContext.c();
        h = new ProxyState<VoteUpsert>(this);
        h.r(objectContext.e());
        h.s(objectContext.f());
        h.o(objectContext.b());
        h.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when they are the same class, have equal realm paths, equal K()
     * values, equal version IDs and equal table names, and point to the same row key; field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        c6_2 aVoteUpsert = (c6_2) o;

        BaseRealm otherRealm = aVoteUpsert.h.f();
        BaseRealm myRealm = h.f();

        String path = myRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (myRealm.K() != otherRealm.K()) return false;
        if (!myRealm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String myTableName = h.g().k().p();
        String otherTableName = aVoteUpsert.h.g().k().p();
        if (myTableName != null ? !myTableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Same table and same row key identify the same stored object.
        if (h.g().K() != aVoteUpsert.h.g().K()) return false;

        return true;
    }

    /**
     * Uses the path, table name and row key that equals compares, so equal proxies hash alike; the
     * row key is folded by XOR of its high and low 32 bits, e.g. key 5 adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = h.f().getPath();
        String tableName = h.g().k().p();
        long rowIndex = h.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean realmGet$AllowAddOption() {
        h.f().b();
        return h.g().z(g.e);
    }

    @Override
    public boolean realmGet$AllowMultipleAnswer() {
        h.f().b();
        return h.g().z(g.f);
    }

    @Override
    public boolean realmGet$ShowResult() {
        h.f().b();
        return h.g().z(g.g);
    }

    @Override
    public String realmGet$StudentId() {
        h.f().b();
        return h.g().G(g.j);
    }

    @Override
    public String realmGet$Title() {
        h.f().b();
        return h.g().G(g.h);
    }

    /**
     * The stored long is narrowed by cast, so a value outside int range wraps, e.g. 4294967297
     * reads as 1.
     */
    @Override
    public int realmGet$TotalStudentVote() {
        h.f().b();
        return (int) h.g().A(g.k);
    }

    /**
     * Returns the same RealmList instance on every call once i is set, so callers share one
     * wrapper over the row's list.
     */
    @Override
    public RealmList<VoteItem> realmGet$VoteItems() {
        h.f().b();
        // use the cached value if available
        if (i != null) {
            return i;
        } else {
            OsList osList = h.g().B(g.i);
            i = new RealmList<VoteItem>(VoteItem.class, osList, h.f());
            return i;
        }
    }

    /**
     * When h.i() is true the write goes through the row's table using column and row keys, and is
     * dropped entirely when h.d() is false; otherwise it goes through the row after b() on the
     * realm.
     */
    @Override
    public void realmSet$AllowAddOption(boolean value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }

            Row row = h.g();
            Table table = row.k();
            long colIndex = g.e;
            long rowIndex = row.K();
            table.x(colIndex, rowIndex, value, true);
        } else {
            h.f().b();
            h.g().y(g.e, value);

        }
    }

    @Override
    public void realmSet$AllowMultipleAnswer(boolean value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }

            Row row = h.g();
            Table table = row.k();
            long colIndex = g.f;
            long rowIndex = row.K();
            table.x(colIndex, rowIndex, value, true);
        } else {
            h.f().b();
            h.g().y(g.f, value);

        }
    }

    @Override
    public void realmSet$ShowResult(boolean value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }

            Row row = h.g();
            Table table = row.k();
            long colIndex = g.g;
            long rowIndex = row.K();
            table.x(colIndex, rowIndex, value, true);
        } else {
            h.f().b();
            h.g().y(g.g, value);

        }
    }

    @Override
    public void realmSet$StudentId(String value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }

            Row row = h.g();
            // Null is routed to a separate call instead of the string write, so the column holds a
            // null.
            if (value == null) {
                Table table = row.k();
                long colIndex = g.j;
                long rowIndex = row.K();
                table.D(colIndex, rowIndex, true);
            } else {
                Table table = row.k();
                long colIndex = g.j;
                long rowIndex = row.K();
                table.E(colIndex, rowIndex, value, true);
            }
        } else {
            h.f().b();

            // Returns after the null write so c() is never called with null.
            if (value == null) {
                h.g().p(g.j);
                return;
            }

            h.g().c(g.j, value);

        }
    }

    @Override
    public void realmSet$Title(String value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }

            Row row = h.g();
            if (value == null) {
                Table table = row.k();
                long colIndex = g.h;
                long rowIndex = row.K();
                table.D(colIndex, rowIndex, true);
            } else {
                Table table = row.k();
                long colIndex = g.h;
                long rowIndex = row.K();
                table.E(colIndex, rowIndex, value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.h);
                return;
            }
            h.g().c(g.h, value);

        }
    }

    @Override
    public void realmSet$TotalStudentVote(int value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }

            Row row = h.g();
            Table table = row.k();
            long colIndex = g.k;
            long rowIndex = row.K();
            table.C(colIndex, rowIndex, value, true);
        } else {
            h.f().b();
            h.g().n(g.k, value);

        }
    }

    /**
     * The list setter follows the same two branches as the scalar setters, then writes links by
     * row key.
     */
    @Override
    public void realmSet$VoteItems(RealmList<VoteItem> value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }

            // When h.e() contains "VoteItems" the call returns before anything is written.
            if (h.e().contains("VoteItems")) {
                return;
            }
            // A list for which r() is false is rebuilt: null and managed items are kept, and other
            // items are replaced by the result of realm.o0, so later casts see proxies.
            if (value != null && !value.r()) {
                Realm realm = (Realm) this.h.f();
                RealmList<VoteItem> original = value;
                value = new RealmList<VoteItem>();
                for (VoteItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.o0(item));
                    }
                }
            }
        }

        h.f().b();
        OsList osList = h.g().B(g.i);
        // Equal sizes overwrite links by index; any other size runs w() and appends each element
        // in order.
        if (value != null && value.size() == osList.G()) {
            // For lists of equal lengths, each element is set directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem linkedObject = value.get(i);
                // Each element is passed to h.c before its row key is read through a cast to
                // RealmObjectProxy, so elements reaching here must be proxies.
                h.c(linkedObject);
                osList.E(i, ((RealmObjectProxy) linkedObject).a().g().K());
            }
        } else {
            osList.w();
            // A null value returns after w() and appends nothing.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem linkedObject = value.get(i);
                h.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().K());
            }
        }
    }

    /**
     * An object that fails RealmObject.isValid prints "Invalid object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VoteUpsert = proxy[");
        stringBuilder.append("{AllowAddOption:");
        stringBuilder.append(realmGet$AllowAddOption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AllowMultipleAnswer:");
        stringBuilder.append(realmGet$AllowMultipleAnswer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ShowResult:");
        stringBuilder.append(realmGet$ShowResult());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Title:");
        stringBuilder.append(realmGet$Title() != null ? realmGet$Title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VoteItems:");
        // The list is shown only by its size, e.g. "RealmList<VoteItem>[3]", so its items are not
        // read.
        stringBuilder.append("RealmList<VoteItem>[").append(realmGet$VoteItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StudentId:");
        stringBuilder.append(realmGet$StudentId() != null ? realmGet$StudentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalStudentVote:");
        stringBuilder.append(realmGet$TotalStudentVote());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


}
