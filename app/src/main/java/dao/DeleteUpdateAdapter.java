/*
 * Supplies the SQL and bindings that Room's EntityDeletionOrUpdateAdapter uses to delete or update
 * one card or category by id. The kind field picks one of four statements in createQuery(), and
 * bind() must fill that same statement's placeholders: 0 deletes a card, 1 updates a card, 2
 * deletes a category, and any other value updates a category.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.autisticapp.data.database.AppDatabase_Impl;
import com.example.autisticapp.data.entity.CardEntity;
import com.example.autisticapp.data.entity.CategoryEntity;

public final class DeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public DeleteUpdateAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `cards` WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT sets every column, id included, and matches the row through the
                // last placeholder; when no row has that id, nothing changes.
                return "UPDATE OR ABORT `cards` SET `id` = ?,`text` = ?,`imageUri` = ?,`audioUri` = ?,`useTts` = ?,`categoryId` = ?,`orderIndex` = ?,`isFavorite` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `categories` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`imageUri` = ?,`orderIndex` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (kind) {
            case 0:
                // The delete statements take only the id, so placeholder 1 is the only one bound.
                stmt.bindLong(1, ((CardEntity) entity).getId());
                break;
            case 1:
                CardEntity card = (CardEntity) entity;
                stmt.bindLong(1, card.getId());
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
                // Booleans are stored as 1 or 0, and NULL URIs go through bindNull().
                stmt.bindLong(5, card.getUseTts() ? 1L : 0L);
                stmt.bindLong(6, card.getCategoryId());
                stmt.bindLong(7, card.getOrderIndex());
                stmt.bindLong(8, card.isFavorite() ? 1L : 0L);
                // Placeholder 9 is the WHERE id; binding the same id as placeholder 1 leaves the
                // key unchanged.
                stmt.bindLong(9, card.getId());
                break;
            case 2:
                stmt.bindLong(1, ((CategoryEntity) entity).getId());
                break;
            default:
                CategoryEntity category = (CategoryEntity) entity;
                stmt.bindLong(1, category.getId());
                stmt.bindString(2, category.getName());
                if (category.getImageUri() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, category.getImageUri());
                }
                stmt.bindLong(4, category.getOrderIndex());
                // Placeholder 5 repeats the id for the WHERE clause.
                stmt.bindLong(5, category.getId());
                break;
        }
    }
}
