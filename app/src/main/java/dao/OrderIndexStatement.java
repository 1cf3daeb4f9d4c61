/*
 * Holds one fixed SQL string per kind for Room's SharedSQLiteStatement, which can reuse the
 * compiled statement: 0 and 2 delete a card or category by id, and 1 or any other value sets
 * orderIndex by id.
 */
package dao;

import androidx.room.SharedSQLiteStatement;

import com.example.autisticapp.data.database.AppDatabase_Impl;

public final class OrderIndexStatement extends SharedSQLiteStatement {
    public final int kind;

    public OrderIndexStatement(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM cards WHERE id = ?";
            case 1:
                return "UPDATE cards SET orderIndex = ? WHERE id = ?";
            case 2:
                return "DELETE FROM categories WHERE id = ?";
            default:
                return "UPDATE categories SET orderIndex = ? WHERE id = ?";
        }
    }
}
