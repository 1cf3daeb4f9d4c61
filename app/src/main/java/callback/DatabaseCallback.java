/*
 * Room calls these hooks while it opens the database file: createAllTables builds a new file,
 * dropAllTables clears it for a destructive migration, onValidateSchema compares the file with the
 * entities, and onOpen runs after each open. dropAllTables, onCreate and onOpen also pass the
 * event on to each callback that the database's callbacks() returns, so registered callbacks see
 * the same lifecycle.
 */
package callback;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.autisticapp.data.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Open-helper delegate of AppDatabase_Impl: creates, drops and validates the tables of
 * CategoryEntity and CardEntity and turns foreign keys on at every open, so deleting a category
 * deletes its cards.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * createAllTables stores this value in Room's master table, and Room checks the stored value
     * against it on later opens, so it must change whenever the schema below changes.
     */
    public static final String IDENTITY_HASH = "a93de155b03ceab42d98d251214200d7";

    public final AppDatabase_Impl database;

    /**
     * version goes to the base delegate, which Room compares with the file's stored version to
     * decide whether a migration is needed.
     */
    public DatabaseCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT means SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `imageUri` TEXT, `orderIndex` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `imageUri` TEXT, `audioUri` TEXT, `useTts` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on categoryId serves both the per-category card query and the lookup of child
        // rows when a category is deleted.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cards_categoryId` ON `cards` (`categoryId`)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `cards`");
        // Callbacks hear of the destructive migration only after both tables are gone.
        for (RoomDatabase.Callback callback : database.callbacks()) {
            callback.onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        for (RoomDatabase.Callback callback : database.callbacks()) {
            callback.onCreate(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Attaching, enabling foreign keys and starting the invalidation tracker all happen before
        // the registered callbacks run, so those callbacks work on a fully prepared connection.
        database.attach(db);
        // SQLite keeps foreign keys off on each new connection by default, so without this line
        // deleting a category would leave its cards behind.
        db.execSQL("PRAGMA foreign_keys = ON");
        database.initInvalidationTracker(db);
        for (RoomDatabase.Callback callback : database.callbacks()) {
            callback.onOpen(db);
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected columns mirror createAllTables: the boolean marks NOT NULL, and position 1
        // marks id as the primary key while 0 marks the other columns.
        HashMap<String, TableInfo.Column> categoryColumns = new HashMap<>(4);
        categoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        categoryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        categoryColumns.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        categoryColumns.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo categories = new TableInfo("categories", categoryColumns, new HashSet<>(0), new HashSet<>(0));
        // TableInfo.read reads the live table's layout from the file. Any difference in columns,
        // foreign keys or indices fails validation, and the message lists both layouts.
        TableInfo existingCategories = TableInfo.read(db, "categories");
        if (!categories.equals(existingCategories)) {
            return new RoomOpenHelper.ValidationResult(false, "categories(com.example.autisticapp.data.entity.CategoryEntity).\n Expected:\n" + categories + "\n Found:\n" + existingCategories);
        }
        HashMap<String, TableInfo.Column> cardColumns = new HashMap<>(8);
        cardColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        cardColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        cardColumns.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        cardColumns.put("audioUri", new TableInfo.Column("audioUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        cardColumns.put("useTts", new TableInfo.Column("useTts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        cardColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        cardColumns.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        cardColumns.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> cardForeignKeys = new HashSet<>(1);
        // This must match the CREATE statement: on delete CASCADE, on update NO ACTION, with
        // categoryId referring to categories.id.
        cardForeignKeys.add(new TableInfo.ForeignKey("categories", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        HashSet<TableInfo.Index> cardIndices = new HashSet<>(1);
        cardIndices.add(new TableInfo.Index("index_cards_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        TableInfo cards = new TableInfo("cards", cardColumns, cardForeignKeys, cardIndices);
        TableInfo existingCards = TableInfo.read(db, "cards");
        if (!cards.equals(existingCards)) {
            return new RoomOpenHelper.ValidationResult(false, "cards(com.example.autisticapp.data.entity.CardEntity).\n Expected:\n" + cards + "\n Found:\n" + existingCards);
        }
        // This is reached only when both tables match. If categories differs, the method returns
        // before cards is read.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
