/*
 * Backs the CountStatus model with a Realm proxy whose eight persisted fields (a nullable string
 * id, four ints and three booleans) are read and written through a database row instead of Java
 * fields. CountStatusColumnInfo resolves each column key from the live schema, and every accessor
 * looks its column up there, so c() must fill columnInfo and proxyState before any getter or
 * setter runs. The static helpers move data between plain CountStatus objects and the database:
 * copyOrUpdate and copy build a managed row through OsObjectBuilder, insert writes through native
 * Table setters, and createDetachedCopy goes the other way into a new unmanaged object. equals and
 * hashCode take identity from realm path, table name and row key, never from field values.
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

import vn.com.cyretro.emisparent.enties.newsfeed.CountStatus;

public class m5_2 extends CountStatus
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field, resolved against the schema the realm was opened
     * with, so accessors never look columns up by name at run time.
     */
    static final class CountStatusColumnInfo extends ColumnInfo {
        long idIndex;
        long countLikeIndex;
        long countCommentIndex;
        long countShareIndex;
        long isLikeIndex;
        long countViewIndex;
        long isViewIndex;
        long isImageChildsInPostIndex;

        CountStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 8 matches the eight addColumnDetails calls below; adding a field
            // means raising this count and the count passed to the schema builder together.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CountStatus");
            // Each call passes the Java field name and the stored column name, identical for every
            // field here, and keeps the returned key in the matching field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.countLikeIndex = addColumnDetails("countLike", "countLike", objectSchemaInfo);
            this.countCommentIndex = addColumnDetails("countComment", "countComment", objectSchemaInfo);
            this.countShareIndex = addColumnDetails("countShare", "countShare", objectSchemaInfo);
            this.isLikeIndex = addColumnDetails("isLike", "isLike", objectSchemaInfo);
            this.countViewIndex = addColumnDetails("countView", "countView", objectSchemaInfo);
            this.isViewIndex = addColumnDetails("isView", "isView", objectSchemaInfo);
            // The column name starts with a capital I, unlike its index field, so any rename has
            // to keep this string in step with the schema builder and toString.
            this.isImageChildsInPostIndex = addColumnDetails("IsImageChildsInPost", "IsImageChildsInPost", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CountStatusColumnInfo src = (CountStatusColumnInfo) rawSrc;
            final CountStatusColumnInfo dst = (CountStatusColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.countLikeIndex = src.countLikeIndex;
            dst.countCommentIndex = src.countCommentIndex;
            dst.countShareIndex = src.countShareIndex;
            dst.isLikeIndex = src.isLikeIndex;
            dst.countViewIndex = src.countViewIndex;
            dst.isViewIndex = src.isViewIndex;
            dst.isImageChildsInPostIndex = src.isImageChildsInPostIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CountStatusColumnInfo columnInfo;
    private ProxyState<CountStatus> proxyState;

    m5_2() {
        proxyState.p();
    }

    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The cast assumes the context was filled for CountStatus, as newProxyInstance does; a
        // context holding any other ColumnInfo type would throw ClassCastException here.
        columnInfo = (CountStatusColumnInfo) context.c();
        proxyState = new ProxyState<CountStatus>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter makes the same call on the realm before reading its column from the row at
        // the key taken from columnInfo.
        proxyState.f().b();
        return proxyState.g().G(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Setters branch on proxyState.i(); in that branch a false d() drops the value silently,
        // otherwise it is written through the row's table using the row key K() and a final true
        // flag.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                // id is the only column with a null branch, because it is the only String field;
                // the int and boolean setters take primitives and need none.
                row.k().D(columnInfo.idIndex, row.K(), true);
            } else {
                row.k().E(columnInfo.idIndex, row.K(), value, true);
            }
        } else {
            // The other branch works on the row directly, with p() for a null id and c() for a
            // text value.
            proxyState.f().b();
            if (value == null) {
                proxyState.g().p(columnInfo.idIndex);
            } else {
                proxyState.g().c(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$countLike() {
        proxyState.f().b();
        // The (int) cast narrows whatever the row returns for the INTEGER column down to the int
        // the CountStatus field uses.
        return (int) proxyState.g().A(columnInfo.countLikeIndex);
    }

    @Override
    public void realmSet$countLike(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.k().C(columnInfo.countLikeIndex, row.K(), value, true);
        } else {
            proxyState.f().b();
            proxyState.g().n(columnInfo.countLikeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$countComment() {
        proxyState.f().b();
        return (int) proxyState.g().A(columnInfo.countCommentIndex);
    }

    @Override
    public void realmSet$countComment(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.k().C(columnInfo.countCommentIndex, row.K(), value, true);
        } else {
            proxyState.f().b();
            proxyState.g().n(columnInfo.countCommentIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$countShare() {
        proxyState.f().b();
        return (int) proxyState.g().A(columnInfo.countShareIndex);
    }

    @Override
    public void realmSet$countShare(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.k().C(columnInfo.countShareIndex, row.K(), value, true);
        } else {
            proxyState.f().b();
            proxyState.g().n(columnInfo.countShareIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isLike() {
        proxyState.f().b();
        // The boolean getters follow the same pattern as the int ones, reading through z() instead
        // of A().
        return (boolean) proxyState.g().z(columnInfo.isLikeIndex);
    }

    @Override
    public void realmSet$isLike(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.k().x(columnInfo.isLikeIndex, row.K(), value, true);
        } else {
            proxyState.f().b();
            proxyState.g().y(columnInfo.isLikeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$countView() {
        proxyState.f().b();
        return (int) proxyState.g().A(columnInfo.countViewIndex);
    }

    @Override
    public void realmSet$countView(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.k().C(columnInfo.countViewIndex, row.K(), value, true);
        } else {
            proxyState.f().b();
            proxyState.g().n(columnInfo.countViewIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isView() {
        proxyState.f().b();
        return (boolean) proxyState.g().z(columnInfo.isViewIndex);
    }

    @Override
    public void realmSet$isView(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.k().x(columnInfo.isViewIndex, row.K(), value, true);
        } else {
            proxyState.f().b();
            proxyState.g().y(columnInfo.isViewIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$IsImageChildsInPost() {
        proxyState.f().b();
        return (boolean) proxyState.g().z(columnInfo.isImageChildsInPostIndex);
    }

    @Override
    public void realmSet$IsImageChildsInPost(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.k().x(columnInfo.isImageChildsInPostIndex, row.K(), value, true);
        } else {
            proxyState.f().b();
            proxyState.g().y(columnInfo.isImageChildsInPostIndex, value);
        }
    }

    /**
     * Declares the shape the stored CountStatus table is expected to have: the builder is sized
     * for 8 properties and 0 of the second kind it counts, matching the column list below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CountStatus", 8, 0);
        // The last flag is false only for id and true for the seven primitive columns, in line
        // with id being the only field whose setters accept null.
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("countLike", RealmFieldType.INTEGER, false, false, true);
        builder.b("countComment", RealmFieldType.INTEGER, false, false, true);
        builder.b("countShare", RealmFieldType.INTEGER, false, false, true);
        builder.b("isLike", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("countView", RealmFieldType.INTEGER, false, false, true);
        builder.b("isView", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("IsImageChildsInPost", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CountStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountStatusColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument unchanged when it is already managed, not frozen, and its realm has the
     * same path; the update flag is only passed on to copy.
     */
    public static CountStatus copyOrUpdate(Realm realm, CountStatusColumnInfo columnInfo, CountStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            // Throws IllegalArgumentException when the h values of the two realms differ, before
            // any path comparison or cache lookup.
            if (otherRealm.h != realm.h) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // A source object already copied during this operation maps to the proxy stored for it, so
        // one source object yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CountStatus) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads every value from the source through its getters and hands them to OsObjectBuilder
     * keyed by column, so the source can be a plain object or another proxy.
     */
    public static CountStatus copy(Realm realm, CountStatusColumnInfo columnInfo, CountStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CountStatus) cachedRealmObject;
        } else {
            Table table = realm.P0(CountStatus.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.b0(columnInfo.idIndex, newObject.realmGet$id());
            builder.I(columnInfo.countLikeIndex, newObject.realmGet$countLike());
            builder.I(columnInfo.countCommentIndex, newObject.realmGet$countComment());
            builder.I(columnInfo.countShareIndex, newObject.realmGet$countShare());
            builder.k(columnInfo.isLikeIndex, newObject.realmGet$isLike());
            builder.I(columnInfo.countViewIndex, newObject.realmGet$countView());
            builder.k(columnInfo.isViewIndex, newObject.realmGet$isView());
            builder.k(columnInfo.isImageChildsInPostIndex, newObject.realmGet$IsImageChildsInPost());

            // The builder creates the row, and newProxyInstance wraps that row in a new m5_2 bound
            // to this realm.
            m5_2 realmObject = newProxyInstance(realm, builder.f0());
            // Caching after creation lets later copy or copyOrUpdate calls with the same source in
            // this cache reuse the proxy instead of adding a second row.
            cache.put(newObject, realmObject);

            return realmObject;
        }
    }

    /**
     * Returns the row key of the written object; a managed object already in a realm with this
     * path is not written again, and its existing key comes back.
     */
    public static long insert(Realm realm, CountStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().K();
        }
        Table table = realm.P0(CountStatus.class);
        long tableNativePtr = table.getNativePtr();
        CountStatusColumnInfo columnInfo = (CountStatusColumnInfo) realm.F().b(CountStatus.class);
        // The row is created and its key cached before any value is set, so the cache holds the
        // key even while the fields are being written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        // A null id takes the nativeSetNull path; a String goes through nativeSetString.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        // int fields are widened to long for nativeSetLong, so every int value keeps its value,
        // negatives included.
        Table.nativeSetLong(tableNativePtr, columnInfo.countLikeIndex, objKey, object.realmGet$countLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countCommentIndex, objKey, object.realmGet$countComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countShareIndex, objKey, object.realmGet$countShare(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeIndex, objKey, object.realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countViewIndex, objKey, object.realmGet$countView(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isViewIndex, objKey, object.realmGet$isView(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isImageChildsInPostIndex, objKey, object.realmGet$IsImageChildsInPost(), false);
        return objKey;
    }

    /**
     * The constructor reads no arguments; it depends on the context set up just before it, and a()
     * is called on that same context right after it.
     */
    private static m5_2 newProxyInstance(BaseRealm otherRealm, Row row) {
        // Provide the context the proxy constructor reads its realm and row from
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The ColumnInfo for CountStatus comes from the realm's own schema, which is what c()
        // later casts to CountStatusColumnInfo.
        objectContext.g(otherRealm, row, otherRealm.F().b(CountStatus.class), false, Collections.<String>emptyList());
        m5_2 obj = new m5_2();
        objectContext.a();
        return obj;
    }

    /**
     * Copies a managed object into a new plain CountStatus; cache maps each source to its copy and
     * the depth where that copy was last filled.
     */
    public static CountStatus createDetachedCopy(CountStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source; with currentDepth 3 and maxDepth 2
        // nothing is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CountStatus unmanagedObject;
        // First visit: the new copy is cached at this depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new CountStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy cached at depth 2 and met again at depth 2 or deeper comes back as it is;
                // met at depth 1, it falls through, is refilled and its depth becomes 1.
                return (CountStatus)cachedObject.b;
            }
            unmanagedObject = (CountStatus) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$countLike(realmObject.realmGet$countLike());
        unmanagedObject.realmSet$countComment(realmObject.realmGet$countComment());
        unmanagedObject.realmSet$countShare(realmObject.realmGet$countShare());
        unmanagedObject.realmSet$isLike(realmObject.realmGet$isLike());
        unmanagedObject.realmSet$countView(realmObject.realmGet$countView());
        unmanagedObject.realmSet$isView(realmObject.realmGet$isView());
        unmanagedObject.realmSet$IsImageChildsInPost(realmObject.realmGet$IsImageChildsInPost());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // No getter runs on an invalid object; the fixed text comes back instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as CountStatus =
        // proxy[{id:null},{countLike:3},...,{IsImageChildsInPost:false}], writing null for a
        // missing id.
        StringBuilder stringBuilder = new StringBuilder("CountStatus = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countLike:");
        stringBuilder.append(realmGet$countLike());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countComment:");
        stringBuilder.append(realmGet$countComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countShare:");
        stringBuilder.append(realmGet$countShare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLike:");
        stringBuilder.append(realmGet$isLike());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countView:");
        stringBuilder.append(realmGet$countView());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isView:");
        stringBuilder.append(realmGet$isView());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsImageChildsInPost:");
        stringBuilder.append(realmGet$IsImageChildsInPost());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        m5_2 aCountStatus = (m5_2)o;

        BaseRealm otherRealm = proxyState.f();
        BaseRealm thisRealm = aCountStatus.proxyState.f();
        String path = otherRealm.getPath();
        String otherPath = thisRealm.getPath();
        // Realm paths are compared null-safely, so two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.K() != thisRealm.K()) return false;
        // The realm version IDs from the k fields must also match, after the check on K() values
        // above.
        if (!otherRealm.k.getVersionID().equals(thisRealm.k.getVersionID())) return false;

        String tableName = proxyState.g().k().p();
        String otherTableName = aCountStatus.proxyState.g().k().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last of all the row keys must match; same table and version with different keys means
        // different rows.
        if (proxyState.g().K() != aCountStatus.proxyState.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and row key with the usual 17 and 31 multipliers, so objects
        // that equals accepts get the same hash.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().k().p();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5, while key
        // 4294967297 (2 to the 32 plus 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
