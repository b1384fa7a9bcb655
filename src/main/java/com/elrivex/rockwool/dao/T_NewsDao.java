/*
 * Maps T_News objects to rows of the SQLite table T__NEWS for greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, including a unique index on news id plus language code.
 * bindValues copies an entity into a prepared statement, and readKey and the readEntity overloads
 * rebuild entities from cursor rows. updateKeyAfterInsert records the generated row id. Each
 * field's Properties ordinal equals its cursor offset and is one less than its bind index. Two
 * columns are NOT NULL, ID_NEWS and IMAGE_URI, and both are bound and read without null checks.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T__NEWS".
*/
public class T_NewsDao extends AbstractDao {

    public static final String TABLENAME = "T__NEWS";

    /**
     * Properties of entity T_News.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the cursor offset in readEntity and one below the bind index, for example
         * ImageUri is offset 5 and parameter 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdNews = new Property(1, int.class, "IdNews", false, "ID_NEWS");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property Title = new Property(3, String.class, "Title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "Description", false, "DESCRIPTION");
        public final static Property ImageUri = new Property(5, String.class, "ImageUri", false, "IMAGE_URI");
        public final static Property ImageWidth = new Property(6, Integer.class, "ImageWidth", false, "IMAGE_WIDTH");
        public final static Property ImageHeight = new Property(7, Integer.class, "ImageHeight", false, "IMAGE_HEIGHT");
        public final static Property DTINS = new Property(8, String.class, "DTINS", false, "DTINS");
    }

    public T_NewsDao(DaoConfig config) {
        super(config);
    }
    
    public T_NewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix goes into both the table and the index statement, so createTable(db, true) on
        // an existing schema fails on neither.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IMAGE_URI is NOT NULL here. The unique index keeps one row per ID_NEWS and
        // LANGUAGE_COUNTRY_CODE, so a repeat (4, "fr") insert fails. Rows with a NULL language
        // code never conflict, because SQLite treats NULLs as distinct.
        db.execSQL("CREATE TABLE " + constraint + "'T__NEWS' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_NEWS' INTEGER NOT NULL ," + // 1: IdNews
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'TITLE' TEXT," + // 3: Title
                "'DESCRIPTION' TEXT," + // 4: Description
                "'IMAGE_URI' TEXT NOT NULL ," + // 5: ImageUri
                "'IMAGE_WIDTH' INTEGER," + // 6: ImageWidth
                "'IMAGE_HEIGHT' INTEGER," + // 7: ImageHeight
                "'DTINS' TEXT);"); // 8: DTINS
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__NEWS_ID_NEWS_LANGUAGE_COUNTRY_CODE ON T__NEWS" +
                " (ID_NEWS,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes execSQL throw; the index is dropped together
        // with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__NEWS'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_News entity) {
        // Clearing is needed because the statement is reused: any null field skipped below must
        // reach SQLite as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdNews());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(4, Title);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(5, Description);
        }
        // Bound without a null check to match the NOT NULL column, so the entity must carry a
        // non-null ImageUri; bindString does not accept null.
        stmt.bindString(6, entity.getImageUri());
 
        Integer ImageWidth = entity.getImageWidth();
        if (ImageWidth != null) {
            stmt.bindLong(7, ImageWidth);
        }
 
        Integer ImageHeight = entity.getImageHeight();
        if (ImageHeight != null) {
            stmt.bindLong(8, ImageHeight);
        }
 
        String DTINS = entity.getDTINS();
        if (DTINS != null) {
            stmt.bindString(9, DTINS);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Casts the base class's Object to T_News; other types throw ClassCastException.
        bindValues(stmt, (T_News) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset+0 and gives null for a NULL key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_News readEntity(Cursor cursor, int offset) {
        // This entity occupies columns offset to offset+8, which lets a joined query read it after
        // other columns. ID_NEWS and IMAGE_URI are read without isNull because their columns are
        // NOT NULL; the nullable columns stay null.
        T_News entity = new T_News(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IdNews
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Description
            cursor.getString(offset + 5), // ImageUri
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // ImageWidth
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // ImageHeight
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // DTINS
        );
        return entity;
    }
     
    /**
     * Updates an existing instance field by field in the same column order as the constructor call
     * above, so both readers change together.
     */
    public void readEntity(Cursor cursor, T_News entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdNews(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUri(cursor.getString(offset + 5));
        entity.setImageWidth(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setImageHeight(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDTINS(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_News) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_News entity, long rowId) {
        // Stores SQLite's new row id on the entity and returns it, so rowId 9 makes getId() return
        // 9.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_News) entity, rowId);
    }
    
    public Long getKey(T_News entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((T_News) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
