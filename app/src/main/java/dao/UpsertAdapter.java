/*
 * Gives Room's EntityInsertionAdapter the insert statement and bindings for a card or a category
 * row. Both statements use INSERT OR REPLACE, so a row that conflicts with an existing one
 * replaces it. In both, nullif(?, 0) turns an id of 0 into NULL, so a new entity can be inserted
 * without choosing an id.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.autisticapp.data.database.AppDatabase_Impl;
import com.example.autisticapp.data.entity.CardEntity;
import com.example.autisticapp.data.entity.CategoryEntity;

/**
 * kind 0 writes cards and any other value writes categories; createQuery() and bind() must agree
 * on that choice.
 */
public final class UpsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public UpsertAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Eight columns and eight placeholders; bind() fills indexes 1 to 8 in this order,
                // and only the first passes through nullif.
                return "INSERT OR REPLACE INTO `cards` (`id`,`text`,`imageUri`,`audioUri`,`useTts`,`categoryId`,`orderIndex`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`imageUri`,`orderIndex`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (kind) {
            case 0:
                CardEntity card = (CardEntity) entity;
                // Bind indexes are 1-based and follow the column list in createQuery(). NULL URIs are
                // bound with bindNull(), and booleans as 1 or 0.
                stmt.bindLong(1, card.getId());
                // text is bound with bindString() and has no null branch, unlike the two URIs.
                stmt.bindString(2, card.getText());
                if (card.getImageUri() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, card.getImageUri());
                }
                if (card.getAudioUri() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, card.getAudioUri());
                }
                stmt.bindLong(5, card.getUseTts() ? 1L : 0L);
                stmt.bindLong(6, card.getCategoryId());
                stmt.bindLong(7, card.getOrderIndex());
                stmt.bindLong(8, card.isFavorite() ? 1L : 0L);
                break;
            default:
                CategoryEntity category = (CategoryEntity) entity;
                // Example: a category with id 0, name Food, no image and orderIndex 2 binds 0,
                // Food, NULL, 2, and nullif turns the 0 into NULL.
                stmt.bindLong(1, category.getId());
                stmt.bindString(2, category.getName());
                if (category.getImageUri() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, category.getImageUri());
                }
                stmt.bindLong(4, category.getOrderIndex());
                break;
        }
    }
}
