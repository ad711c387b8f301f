/*
 * Binds a Realm-managed "LinkData" row to the LinkData model, so every getter and setter reads or
 * writes one of six columns (five strings and one int) through column indices held in a_2. The
 * static helpers build the schema description, copy a plain object into a new row (f checks
 * ownership and the cache, then d builds the row), insert raw values through native table setters
 * (l), and detach a row into a plain LinkData (i). A managed instance is made only by
 * newProxyInstance, which fills a thread-local context before construction. c() later reads that
 * context once to set up columnInfo and proxyState, which all accessors share.
 */
package io.realm;

import io.realm.ColumnInfo;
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

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData;

@SuppressWarnings("all")
public class m2_2 extends LinkData
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the six LinkData properties. Accessors and the insert
     * helpers pass these indices to the row and table calls instead of names.
     */
    static final class a_2 extends ColumnInfo {
        long fileIdIndex;
        long typeIndex;
        long nameIndex;
        long fileNameIndex;
        long extIndex;
        long linkIndex;

        /**
         * Looks up each column by its property name in the "LinkData" schema, so accessors do not
         * depend on column order in the file; the 6 passed to super matches the six lookups below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LinkData");
            this.fileIdIndex = addColumnDetails("FileId", "FileId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("Type", "Type", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", "Name", objectSchemaInfo);
            this.fileNameIndex = addColumnDetails("FileName", "FileName", objectSchemaInfo);
            this.extIndex = addColumnDetails("Ext", "Ext", objectSchemaInfo);
            this.linkIndex = addColumnDetails("Link", "Link", objectSchemaInfo);
        }

        /**
         * Copies all six indices from one a_2 to another; both arguments are cast to a_2, so
         * passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.fileIdIndex = srcInfo.fileIdIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.fileNameIndex = srcInfo.fileNameIndex;
            dstInfo.extIndex = srcInfo.extIndex;
            dstInfo.linkIndex = srcInfo.linkIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by k().
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Set by c() from the thread-local context; every getter and setter reads it, so it must be
     * set before any field access.
     */
    private a_2 columnInfo;
    /**
     * Null until c() runs; c() uses that null as its "already set up" test.
     */
    private ProxyState<LinkData> proxyState;

    m2_2() {
        proxyState.p();
    }

    /**
     * Runs the setup only on the first call: it copies the column info and the four context values
     * into a new ProxyState. It depends on newProxyInstance having filled BaseRealm.p for this
     * thread beforehand; called at another time, it would read whatever that context holds then.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<LinkData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$FileId() {
        // Each getter calls b() on the proxy's realm before reading the row, and each setter does
        // the same on its non-i() path.
        proxyState.f().b();
        return (java.lang.String) proxyState.g().G(columnInfo.fileIdIndex);
    }

    @Override
    public void realmSet$FileId(String value) {
        // Two write paths: when i() is true the value goes through row.k() keyed by row.K();
        // otherwise it is written on the row directly. On the first path, a false d() drops the
        // write silently, with no exception.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null string is stored through the separate null call (D or p), not passed to the
            // string setter.
            if (value == null) {
                row.k().D(columnInfo.fileIdIndex, row.K(), true);
            } else {
                row.k().E(columnInfo.fileIdIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().b();
        if (value == null) {
            proxyState.g().p(columnInfo.fileIdIndex);
        } else {
            proxyState.g().c(columnInfo.fileIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$Type() {
        proxyState.f().b();
        return (int) proxyState.g().A(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$Type(int value) {
        // Type is an int, so unlike the string setters there is no null branch; both paths write
        // the value straight away.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.k().C(columnInfo.typeIndex, row.K(), value, true);
            return;
        }
        proxyState.f().b();
        proxyState.g().n(columnInfo.typeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Name() {
        proxyState.f().b();
        return (java.lang.String) proxyState.g().G(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$Name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.k().D(columnInfo.nameIndex, row.K(), true);
            } else {
                row.k().E(columnInfo.nameIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().b();
        if (value == null) {
            proxyState.g().p(columnInfo.nameIndex);
        } else {
            proxyState.g().c(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$FileName() {
        proxyState.f().b();
        return (java.lang.String) proxyState.g().G(columnInfo.fileNameIndex);
    }

    @Override
    public void realmSet$FileName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.k().D(columnInfo.fileNameIndex, row.K(), true);
            } else {
                row.k().E(columnInfo.fileNameIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().b();
        if (value == null) {
            proxyState.g().p(columnInfo.fileNameIndex);
        } else {
            proxyState.g().c(columnInfo.fileNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Ext() {
        proxyState.f().b();
        return (java.lang.String) proxyState.g().G(columnInfo.extIndex);
    }

    @Override
    public void realmSet$Ext(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.k().D(columnInfo.extIndex, row.K(), true);
            } else {
                row.k().E(columnInfo.extIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().b();
        if (value == null) {
            proxyState.g().p(columnInfo.extIndex);
        } else {
            proxyState.g().c(columnInfo.extIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Link() {
        proxyState.f().b();
        return (java.lang.String) proxyState.g().G(columnInfo.linkIndex);
    }

    @Override
    public void realmSet$Link(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.k().D(columnInfo.linkIndex, row.K(), true);
            } else {
                row.k().E(columnInfo.linkIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().b();
        if (value == null) {
            proxyState.g().p(columnInfo.linkIndex);
        } else {
            proxyState.g().c(columnInfo.linkIndex, value);
        }
    }

    /**
     * The 6 given to the builder matches the six properties added below. Type is the only one
     * whose last flag is true; it is also the only property with a primitive getter and no null
     * case in its setter.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LinkData", 6, 0);
        builder.b("FileId", RealmFieldType.STRING, false, false, false);
        builder.b("Type", RealmFieldType.INTEGER, false, false, true);
        builder.b("Name", RealmFieldType.STRING, false, false, false);
        builder.b("FileName", RealmFieldType.STRING, false, false, false);
        builder.b("Ext", RealmFieldType.STRING, false, false, false);
        builder.b("Link", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns the shared schema object built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo k() {
        return schemaInfo;
    }

    /**
     * Creates a fresh a_2 whose indices are resolved against the given schema.
     */
    public static a_2 g(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    // Creates a managed proxy bound to the given row.
    private static m2_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Fills the thread-local context with the realm, the row and the LinkData column info
        // before the constructor runs, because c() reads these values from the context.
        objectContext.g(realm, row, realm.F().b(LinkData.class), false, Collections.emptyList());
        m2_2 obj = new m2_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy whose realm has the same path as the
     * target. It throws when that proxy's realm differs in h. Otherwise it returns a copy already
     * in the cache, or makes a new one through d. A frozen proxy skips the ownership checks and is
     * always copied.
     */
    public static LinkData f(Realm realm, a_2 columnInfo, LinkData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The h check runs before the path check, so a proxy from a realm with another h
                // fails even when the path matches.
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache maps source objects to the proxies made during one copy pass, so an object met
        // twice maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LinkData) cachedRealmObject;
        }
        return d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all six values from the source through its getters, writes them into an
     * OsObjectBuilder for the LinkData table, and creates the row with f0(). The result is wrapped
     * as a new managed proxy and cached under the source object.
     */
    public static LinkData d(Realm realm, a_2 columnInfo, LinkData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LinkData) cachedRealmObject;
        }
        Table table = realm.P0(LinkData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.b0(columnInfo.fileIdIndex, newObject.realmGet$FileId());
        builder.I(columnInfo.typeIndex, newObject.realmGet$Type());
        builder.b0(columnInfo.nameIndex, newObject.realmGet$Name());
        builder.b0(columnInfo.fileNameIndex, newObject.realmGet$FileName());
        builder.b0(columnInfo.extIndex, newObject.realmGet$Ext());
        builder.b0(columnInfo.linkIndex, newObject.realmGet$Link());
        // The row exists only after f0() returns, so the proxy is created after all six values
        // have been set.
        m2_2 managedCopy = newProxyInstance(realm, builder.f0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row through the native setters and returns the new row key,
     * skipping proxy creation. The exception is a non-frozen proxy already stored in a realm with
     * the same path: its existing row key is returned and no row is added.
     */
    public static long l(Realm realm, LinkData object,
                              Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().K();
        }
        Table table = realm.P0(LinkData.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.F().b(LinkData.class);
        // The row is created empty and each column is then set one at a time through the native
        // pointer.
        long key = OsObject.createRow(table);
        // The key is cached before the fields are written; the map records source objects against
        // their row keys.
        cache.put(object, key);
        String realmGet$FileId = object.realmGet$FileId();
        if (realmGet$FileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileIdIndex, key, realmGet$FileId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileIdIndex, key, false);
        }
        // The int from the getter widens to long for nativeSetLong; no null branch is needed.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, key, object.realmGet$Type(), false);
        String realmGet$Name = object.realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, key, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, key, false);
        }
        String realmGet$FileName = object.realmGet$FileName();
        if (realmGet$FileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, key, realmGet$FileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, key, false);
        }
        String realmGet$Ext = object.realmGet$Ext();
        if (realmGet$Ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, key, realmGet$Ext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, key, false);
        }
        String realmGet$Link = object.realmGet$Link();
        if (realmGet$Link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, key, realmGet$Link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, key, false);
        }
        return key;
    }

    /**
     * Makes a plain LinkData holding the row's values, reusing copies through the cache keyed by
     * source object. It returns null when the object is null or currentDepth exceeds maxDepth. No
     * field here refers to another model, so the copy never recurses.
     */
    public static LinkData i(LinkData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LinkData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LinkData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // With a cached copy made at depth 2: a later call at depth 3 returns it untouched,
            // while a call at depth 1 refills its fields and records depth 1.
            if (currentDepth >= cachedObject.a) {
                return (LinkData) cachedObject.b;
            } else {
                unmanagedObject = (LinkData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$FileId(realmObject.realmGet$FileId());
        unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
        unmanagedObject.realmSet$Name(realmObject.realmGet$Name());
        unmanagedObject.realmSet$FileName(realmObject.realmGet$FileName());
        unmanagedObject.realmSet$Ext(realmObject.realmGet$Ext());
        unmanagedObject.realmSet$Link(realmObject.realmGet$Link());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text for an invalid object, so no getter runs on it; otherwise each null
        // string prints as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LinkData = proxy[");
        stringBuilder.append("{FileId:");
        stringBuilder.append(realmGet$FileId() != null ? realmGet$FileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FileName:");
        stringBuilder.append(realmGet$FileName() != null ? realmGet$FileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Ext:");
        stringBuilder.append(realmGet$Ext() != null ? realmGet$Ext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Link:");
        stringBuilder.append(realmGet$Link() != null ? realmGet$Link() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and row key, so two proxies of one row in one realm hash
     * alike. The row key is folded into 32 bits: for key 5 the term is 5, and for key 4294967297
     * (2^32 + 1) the two halves cancel to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().k().p();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and match on realm path, on K(),
     * on the realm's version ID, on table name and on row key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        m2_2 aLinkData = (m2_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aLinkData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) return false;
        // A matching path alone is not enough: realms holding different version IDs make the
        // proxies unequal, even for the same row.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().k().p();
        String otherTableName = aLinkData.proxyState.g().k().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after every realm and table test has passed.
        if (proxyState.g().K() != aLinkData.proxyState.g().K()) return false;

        return true;
    }
}
