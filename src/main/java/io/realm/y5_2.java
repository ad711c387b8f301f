/*
 * Maps the eleven TopUser fields onto columns of a table named "TopUser" and supplies the static
 * helpers and per-instance accessors around that mapping. j describes the table once into the
 * shared i, and k hands it out. To copy an object in, f checks where the object already belongs
 * and then calls d, which fills an OsObjectBuilder and lets m wrap the resulting row in a new
 * proxy. l writes a row directly with Table native setters, and i builds a detached TopUser copy.
 * Each proxy instance reads and writes its row through the ProxyState h and the column values g,
 * both set once in c.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.emisparent.enties.newsfeedv2.TopUser;

public class y5_2 extends TopUser
    implements RealmObjectProxy {

    /**
     * Holds one long per TopUser field, from e for Avatar through o for VoteItemId, in the same
     * order that j declares the properties. d, l and every getter and setter pass these values as
     * the column argument for their reads and writes.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;

        a_2(OsSchemaInfo schemaInfo) {
            // The 11 passed here equals the number of values assigned below and the number of
            // properties j adds, so adding a field means changing all three.
            super(11);
            // Each value below comes from a(name, name, objectSchemaInfo), with the Java field
            // name and the column name given as the same string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TopUser");
            this.e = a("Avatar", "Avatar", objectSchemaInfo);
            this.f = a("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.g = a("FullName", "FullName", objectSchemaInfo);
            this.h = a("Gender", "Gender", objectSchemaInfo);
            this.i = a("Id", "Id", objectSchemaInfo);
            this.j = a("ModifiedDate", "ModifiedDate", objectSchemaInfo);
            this.k = a("NickName", "NickName", objectSchemaInfo);
            this.l = a("StudentId", "StudentId", objectSchemaInfo);
            this.m = a("Version", "Version", objectSchemaInfo);
            this.n = a("VoteContent", "VoteContent", objectSchemaInfo);
            this.o = a("VoteItemId", "VoteItemId", objectSchemaInfo);
        }

        /**
         * Copies all eleven values from src to dst, so dst addresses the same columns afterwards.
         * Both arguments must really be a_2, or the casts throw ClassCastException; a new field
         * needs a line here as well.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of k, so the schema description
     * is never rebuilt.
     */
    private static final OsObjectSchemaInfo i = j();

    /**
     * Set in c from the object context cast to a_2, and read by every getter and setter for its
     * column values.
     */
    private a_2 g;
    /**
     * Stays null until c runs, and c returns at once when it is already set, so the state is
     * injected only once per instance.
     */
    private ProxyState<TopUser> h;

    y5_2() {
        h.p();
    }

    /**
     * A source object already in cache returns its earlier copy, so one source maps to one new row
     * within an operation. Otherwise each field value goes into the builder under its column from
     * columnInfo. builder.f0() supplies the Row that m wraps, and the new proxy is cached under
     * the source.
     */
    public static TopUser d(Realm realm, a_2 columnInfo, TopUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopUser) cachedRealmObject;
        }

        Table table = realm.P0(TopUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.b0(columnInfo.e, newObject.realmGet$Avatar());
        builder.q(columnInfo.f, newObject.realmGet$CreatedDate());
        builder.b0(columnInfo.g, newObject.realmGet$FullName());
        builder.I(columnInfo.h, newObject.realmGet$Gender());
        builder.b0(columnInfo.i, newObject.realmGet$Id());
        builder.q(columnInfo.j, newObject.realmGet$ModifiedDate());
        builder.b0(columnInfo.k, newObject.realmGet$NickName());
        builder.b0(columnInfo.l, newObject.realmGet$StudentId());
        builder.I(columnInfo.m, newObject.realmGet$Version());
        builder.b0(columnInfo.n, newObject.realmGet$VoteContent());
        builder.b0(columnInfo.o, newObject.realmGet$VoteItemId());

        // The copy is cached only after its row exists. A later call with the same newObject and
        // the same map then returns this proxy instead of writing a second row.
        y5_2 realmObjectCopy = m(realm, builder.f0());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A non-frozen proxy whose ProxyState has a realm is checked first. If that realm's h differs
     * from the target's, an IllegalArgumentException is thrown. If both realms have the same path,
     * the object is returned unchanged. Everything else goes through the cache and then d.
     */
    public static TopUser f(Realm realm, a_2 columnInfo, TopUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the proxy already belongs to the target, so no row is written
                // and the same reference comes back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Reached by unmanaged objects, frozen objects and proxies from a realm with another path.
        // A hit here skips d entirely.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopUser) cachedRealmObject;
        }

        return d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new a_2 on every call, so callers each get their own instance filled from
     * schemaInfo.
     */
    public static a_2 g(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null once currentDepth passes maxDepth or the source is null; with maxDepth 1, a
     * call at depth 2 gives null. A source first met at depth 1 and met again at depth 3 returns
     * the cached copy untouched. One cached at depth 3 and met at depth 1 is refilled, and its
     * stored depth drops to 1. Every copied field is a scalar, so depth only matters at this entry
     * check.
     */
    public static TopUser i(TopUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopUser unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new TopUser();
            // The entry is stored before any field is copied, so a lookup made while this copy is
            // being filled already finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TopUser)cachedObject.b;
            }
            // The same instance is refilled instead of replaced, so anyone already holding it sees
            // the new values.
            unmanagedCopy = (TopUser)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // Copy all fields.
        unmanagedCopy.realmSet$Avatar(realmObject.realmGet$Avatar());
        unmanagedCopy.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
        unmanagedCopy.realmSet$FullName(realmObject.realmGet$FullName());
        unmanagedCopy.realmSet$Gender(realmObject.realmGet$Gender());
        unmanagedCopy.realmSet$Id(realmObject.realmGet$Id());
        unmanagedCopy.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());
        unmanagedCopy.realmSet$NickName(realmObject.realmGet$NickName());
        unmanagedCopy.realmSet$StudentId(realmObject.realmGet$StudentId());
        unmanagedCopy.realmSet$Version(realmObject.realmGet$Version());
        unmanagedCopy.realmSet$VoteContent(realmObject.realmGet$VoteContent());
        unmanagedCopy.realmSet$VoteItemId(realmObject.realmGet$VoteItemId());

        return unmanagedCopy;
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo j() {
        // Declares the "TopUser" object with 11 properties, which matches the eleven b calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TopUser", 11, 0);
        builder.b("Avatar", RealmFieldType.STRING, false, false, false);
        builder.b("CreatedDate", RealmFieldType.DATE, false, false, false);
        builder.b("FullName", RealmFieldType.STRING, false, false, false);
        // Gender is the only property here whose last flag is true. It is also the only field
        // handled as a primitive int, with no null branch in l or in its setter.
        builder.b("Gender", RealmFieldType.INTEGER, false, false, true);
        builder.b("Id", RealmFieldType.STRING, false, false, false);
        builder.b("ModifiedDate", RealmFieldType.DATE, false, false, false);
        builder.b("NickName", RealmFieldType.STRING, false, false, false);
        builder.b("StudentId", RealmFieldType.STRING, false, false, false);
        builder.b("Version", RealmFieldType.INTEGER, false, false, false);
        builder.b("VoteContent", RealmFieldType.STRING, false, false, false);
        builder.b("VoteItemId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns the single instance built by j, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo k() {
        return i;
    }

    /**
     * Returns the row index of the written object. A non-frozen proxy from a realm with the same
     * path returns its existing row's K() without writing anything. Otherwise a new row is created
     * and each field is written. cache is only written here, never read, so passing the same
     * unmanaged object twice creates two rows.
     */
    public static long l(Realm realm, TopUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.a().g().K();
            }
        }
        Table table = realm.P0(TopUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.F().b(TopUser.class);
        // The row is created before the cache entry, so the index stored under object is the new
        // row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$Avatar = object.realmGet$Avatar();
        // Every nullable field follows this shape: a value goes to its typed setter, and null goes
        // to nativeSetNull for the same column and row.
        if (realmGet$Avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$Avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Date realmGet$CreatedDate = object.realmGet$CreatedDate();
        if (realmGet$CreatedDate != null) {
            // Dates are stored as Date.getTime() milliseconds, so new Date(0) writes 0 and new
            // Date(1500) writes 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$CreatedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$FullName = object.realmGet$FullName();
        if (realmGet$FullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$FullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // Gender is a primitive int, so it is always written, widened to long, with no null
        // branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$Gender(), false);
        String realmGet$Id = object.realmGet$Id();
        if (realmGet$Id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$Id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Date realmGet$ModifiedDate = object.realmGet$ModifiedDate();
        if (realmGet$ModifiedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$ModifiedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$NickName = object.realmGet$NickName();
        if (realmGet$NickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$NickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$StudentId = object.realmGet$StudentId();
        if (realmGet$StudentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$StudentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Integer realmGet$Version = object.realmGet$Version();
        if (realmGet$Version != null) {
            // Version is an Integer, so it is unboxed only after the null check; a value of 3 is
            // written as 3L.
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$Version.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$VoteContent = object.realmGet$VoteContent();
        if (realmGet$VoteContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$VoteContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$VoteItemId = object.realmGet$VoteItemId();
        if (realmGet$VoteItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$VoteItemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fills the object held by BaseRealm.p.get() with the realm, the row, the column values for
     * TopUser, false and an empty list. It then constructs the proxy and calls objectContext.a()
     * before returning it. c reads its values from that same BaseRealm.p.get() object.
     */
    private static y5_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.F().b(TopUser.class), false, Collections.<String> emptyList());
        y5_2 obj = new y5_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns h as it stands, which is null until c has run.
     */
    @Override
    public ProxyState<?> a() {
        return h;
    }

    @Override
    @SuppressWarnings("cast")
    public void c() {
        if (h != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        g = (a_2) objectContext.c();
        h = new ProxyState<TopUser>(this);
        h.r(objectContext.e());
        h.s(objectContext.f());
        h.o(objectContext.b());
        h.q(objectContext.d());
    }

    /**
     * Two proxies are equal only if they are the same class and their realms have equal paths,
     * equal K() values and equal version IDs. Their rows must also come from tables with equal p()
     * names and have the same K(). Two proxies for one row are therefore unequal if their realms
     * are at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        y5_2 aTopUser = (y5_2)o;

        final BaseRealm realm = h.f();
        final BaseRealm otherRealm = aTopUser.h.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = h.g().k().p();
        String otherTableName = aTopUser.h.g().k().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (h.g().K() != aTopUser.h.g().K()) return false;

        return true;
    }

    /**
     * Combines the realm path, the table name and the row's K(). Because equal proxies share all
     * three, equal objects get equal hashes. A null string adds 0, and the long is folded with XOR
     * of its high and low halves, so a row value of 5 adds 5. The result is
     * 31*(31*(31*17+pathHash)+tableHash)+5.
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
    @SuppressWarnings("cast")
    public String realmGet$Avatar() {
        h.f().b();
        return (java.lang.String) h.g().G(g.e);
    }

    @Override
    @SuppressWarnings({"cast", "UnnecessaryBoxing"})
    public Date realmGet$CreatedDate() {
        h.f().b();
        // Each Date getter returns null when h.g().o(g.f) is true, and otherwise casts the result
        // of C to Date.
        if (h.g().o(g.f)) {
            return null;
        }
        return (java.util.Date) h.g().C(g.f);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$FullName() {
        h.f().b();
        return (java.lang.String) h.g().G(g.g);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$Gender() {
        h.f().b();
        // The column value from A is a long narrowed to int; there is no null branch, matching the
        // primitive Gender field.
        return (int) h.g().A(g.h);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Id() {
        h.f().b();
        return (java.lang.String) h.g().G(g.i);
    }

    @Override
    @SuppressWarnings({"cast", "UnnecessaryBoxing"})
    public Date realmGet$ModifiedDate() {
        h.f().b();
        if (h.g().o(g.j)) {
            return null;
        }
        return (java.util.Date) h.g().C(g.j);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$NickName() {
        h.f().b();
        return (java.lang.String) h.g().G(g.k);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$StudentId() {
        h.f().b();
        return (java.lang.String) h.g().G(g.l);
    }

    @Override
    @SuppressWarnings({"cast", "UnnecessaryBoxing"})
    public Integer realmGet$Version() {
        h.f().b();
        // Version returns null when o reports true for g.m. Otherwise the long from A is narrowed
        // to int and then autoboxed to Integer.
        if (h.g().o(g.m)) {
            return null;
        }
        return (int) h.g().A(g.m);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$VoteContent() {
        h.f().b();
        return (java.lang.String) h.g().G(g.n);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$VoteItemId() {
        h.f().b();
        return (java.lang.String) h.g().G(g.o);
    }

    /**
     * Every setter splits on h.i(). When it is true, nothing happens unless h.d() is true, and the
     * write goes through row.k() with row.K() and a final true. There, D takes null and E takes a
     * String. When h.i() is false, h.f().b() runs first, then the row's p clears null and c stores
     * a value.
     */
    @Override
    public void realmSet$Avatar(String value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.e, row.K(), true);
            } else {
                row.k().E(g.e, row.K(), value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.e);
                return;
            }
            h.g().c(g.e, value);
        }
    }

    /**
     * Same shape as the String setters: D and p still handle null, while y and v take the Date.
     */
    @Override
    public void realmSet$CreatedDate(Date value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.f, row.K(), true);
            } else {
                row.k().y(g.f, row.K(), value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.f);
                return;
            }
            h.g().v(g.f, value);
        }
    }

    @Override
    public void realmSet$FullName(String value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.g, row.K(), true);
            } else {
                row.k().E(g.g, row.K(), value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.g);
                return;
            }
            h.g().c(g.g, value);
        }
    }

    /**
     * With an int there is no null branch: C takes the value on the first path and n on the
     * second.
     */
    @Override
    public void realmSet$Gender(int value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            row.k().C(g.h, row.K(), value, true);
        } else {
            h.f().b();
            h.g().n(g.h, value);
        }
    }

    @Override
    public void realmSet$Id(String value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.i, row.K(), true);
            } else {
                row.k().E(g.i, row.K(), value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.i);
                return;
            }
            h.g().c(g.i, value);
        }
    }

    @Override
    public void realmSet$ModifiedDate(Date value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.j, row.K(), true);
            } else {
                row.k().y(g.j, row.K(), value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.j);
                return;
            }
            h.g().v(g.j, value);
        }
    }

    @Override
    public void realmSet$NickName(String value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.k, row.K(), true);
            } else {
                row.k().E(g.k, row.K(), value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.k);
                return;
            }
            h.g().c(g.k, value);
        }
    }

    @Override
    public void realmSet$StudentId(String value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.l, row.K(), true);
            } else {
                row.k().E(g.l, row.K(), value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.l);
                return;
            }
            h.g().c(g.l, value);
        }
    }

    /**
     * A null Version goes to D or p; otherwise intValue() is passed on, so Integer 7 reaches C or
     * n as 7.
     */
    @Override
    public void realmSet$Version(Integer value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.m, row.K(), true);
            } else {
                row.k().C(g.m, row.K(), value.intValue(), true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.m);
                return;
            }
            h.g().n(g.m, value.intValue());
        }
    }

    @Override
    public void realmSet$VoteContent(String value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.n, row.K(), true);
            } else {
                row.k().E(g.n, row.K(), value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.n);
                return;
            }
            h.g().c(g.n, value);
        }
    }

    @Override
    public void realmSet$VoteItemId(String value) {
        if (h.i()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.k().D(g.o, row.K(), true);
            } else {
                row.k().E(g.o, row.K(), value, true);
            }
        } else {
            h.f().b();
            if (value == null) {
                h.g().p(g.o);
                return;
            }
            h.g().c(g.o, value);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false. Otherwise it builds
     * TopUser = proxy[{Avatar:...},...,{VoteItemId:...}], where Gender 1 appears as {Gender:1} and
     * a null Version as {Version:null}. Each nullable getter is called twice, once to test and
     * once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TopUser = proxy[");
        stringBuilder.append("{Avatar:");
        stringBuilder.append(realmGet$Avatar() != null ? realmGet$Avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedDate:");
        // The (Object) cast gives both arms of the conditional the type Object, so append(Object)
        // uses the Date's own toString; Version uses the same cast.
        stringBuilder.append(realmGet$CreatedDate() != null ? (Object) realmGet$CreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FullName:");
        stringBuilder.append(realmGet$FullName() != null ? realmGet$FullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Gender:");
        stringBuilder.append(realmGet$Gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModifiedDate:");
        stringBuilder.append(realmGet$ModifiedDate() != null ? (Object) realmGet$ModifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NickName:");
        stringBuilder.append(realmGet$NickName() != null ? realmGet$NickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StudentId:");
        stringBuilder.append(realmGet$StudentId() != null ? realmGet$StudentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Version:");
        stringBuilder.append(realmGet$Version() != null ? (Object) realmGet$Version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VoteContent:");
        stringBuilder.append(realmGet$VoteContent() != null ? realmGet$VoteContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VoteItemId:");
        stringBuilder.append(realmGet$VoteItemId() != null ? realmGet$VoteItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
