/*
 * Maps T_MaterialImages objects to rows of the SQLite table T__MATERIAL_IMAGES for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, including a unique index on image id
 * plus language code. bindValues writes an entity into a prepared statement, and readKey and the
 * readEntity overloads read a cursor row back. updateKeyAfterInsert copies the new row id into the
 * entity. Each field has one shared position: Properties ordinal n, bind index n+1 and cursor
 * column offset+n. Adding or moving a column therefore means changing Properties, the CREATE
 * string, bindValues and both readEntity methods together.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T__MATERIAL_IMAGES".
*/
public class T_MaterialImagesDao extends AbstractDao {

    public static final String TABLENAME = "T__MATERIAL_IMAGES";

    /**
     * Properties of entity T_MaterialImages.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals are the cursor offsets used by readEntity and one less than the bind indexes in
         * bindValues; only Id is flagged as primary key, on the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdMaterial = new Property(1, Integer.class, "IdMaterial", false, "ID_MATERIAL");
        public final static Property IdMaterialImage = new Property(2, int.class, "IdMaterialImage", false, "ID_MATERIAL_IMAGE");
        public final static Property LanguageCountryCode = new Property(3, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property ImageTypeDescription = new Property(4, String.class, "ImageTypeDescription", false, "IMAGE_TYPE_DESCRIPTION");
        public final static Property ImageUri = new Property(5, String.class, "ImageUri", false, "IMAGE_URI");
        public final static Property ImageOrder = new Property(6, Integer.class, "ImageOrder", false, "IMAGE_ORDER");
    }

    public T_MaterialImagesDao(DaoConfig config) {
        super(config);
    }
    
    public T_MaterialImagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the prefix "IF NOT EXISTS " goes into both the table and the index
        // statement, so running createTable on an existing schema fails on neither.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index rejects a second row with the same ID_MATERIAL_IMAGE and
        // LANGUAGE_COUNTRY_CODE, so inserting (7, "en") twice fails; SQLite treats NULLs as
        // distinct in unique indexes, so two rows (7, NULL) are both accepted.
        db.execSQL("CREATE TABLE " + constraint + "'T__MATERIAL_IMAGES' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_MATERIAL' INTEGER," + // 1: IdMaterial
                "'ID_MATERIAL_IMAGE' INTEGER NOT NULL ," + // 2: IdMaterialImage
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 3: LanguageCountryCode
                "'IMAGE_TYPE_DESCRIPTION' TEXT," + // 4: ImageTypeDescription
                "'IMAGE_URI' TEXT," + // 5: ImageUri
                "'IMAGE_ORDER' INTEGER);"); // 6: ImageOrder
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__MATERIAL_IMAGES_ID_MATERIAL_IMAGE_LANGUAGE_COUNTRY_CODE ON T__MATERIAL_IMAGES" +
                " (ID_MATERIAL_IMAGE,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; SQLite
        // removes the table's index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__MATERIAL_IMAGES'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_MaterialImages entity) {
        // The statement is reused from one entity to the next, so clearing first makes every
        // skipped null field bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets the AUTOINCREMENT _id column take a
        // fresh row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer IdMaterial = entity.getIdMaterial();
        if (IdMaterial != null) {
            stmt.bindLong(2, IdMaterial);
        }
        // IdMaterialImage is a primitive int with a NOT NULL column, so it is bound
        // unconditionally.
        stmt.bindLong(3, entity.getIdMaterialImage());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(4, LanguageCountryCode);
        }
 
        String ImageTypeDescription = entity.getImageTypeDescription();
        if (ImageTypeDescription != null) {
            stmt.bindString(5, ImageTypeDescription);
        }
 
        String ImageUri = entity.getImageUri();
        if (ImageUri != null) {
            stmt.bindString(6, ImageUri);
        }
 
        Integer ImageOrder = entity.getImageOrder();
        if (ImageOrder != null) {
            stmt.bindLong(7, ImageOrder);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Casts the raw Object passed in by the base class; any other type throws
        // ClassCastException.
        bindValues(stmt, (T_MaterialImages) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the cursor, and a NULL _id gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_MaterialImages readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin, so a joined query can place them anywhere,
        // for example offset 3 reads _id from column 3 and ImageOrder from column 9; isNull checks
        // keep nullable columns null in the entity.
        T_MaterialImages entity = new T_MaterialImages(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // IdMaterial
            cursor.getInt(offset + 2), // IdMaterialImage
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // LanguageCountryCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ImageTypeDescription
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ImageUri
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // ImageOrder
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in the same column order as the constructor call above, so
     * the two readers must change together.
     */
    public void readEntity(Cursor cursor, T_MaterialImages entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdMaterial(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIdMaterialImage(cursor.getInt(offset + 2));
        entity.setLanguageCountryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageTypeDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUri(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_MaterialImages) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_MaterialImages entity, long rowId) {
        // Stores the row id SQLite assigned: rowId 12 sets id to 12 and returns 12, which getKey
        // then reports for this entity.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_MaterialImages) entity, rowId);
    }
    
    public Long getKey(T_MaterialImages entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((T_MaterialImages) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
