package dao;

import com.example.autisticapp.data.database.AppDatabase_Impl;
import com.example.autisticapp.data.entity.CardEntity;
import com.example.autisticapp.data.entity.CategoryEntity;

import u1.j_2;

/**
 * kind 0 writes cards and any other value writes categories; b() and d() must agree on that
 * choice.
 */
public final class UpsertAdapter extends q1.f_2 {
    public final int kind;

    public UpsertAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String b() {
        switch (kind) {
            case 0:
                // nullif turns an id of 0 into NULL so a new row gets a generated key; OR REPLACE
                // overwrites any row that already has the given id.
                return "INSERT OR REPLACE INTO `cards` (`id`,`text`,`imageUri`,`audioUri`,`useTts`,`categoryId`,`orderIndex`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`imageUri`,`orderIndex`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public final void d(j_2 stmt, Object entity) {
        switch (kind) {
            case 0:
                CardEntity card = (CardEntity) entity;
                // Bind indexes are 1-based and follow the column list in b(). NULL URIs are bound
                // with m(), and booleans as 1 or 0.
                stmt.f(1, card.getId());
                stmt.c(2, card.getText());
                if (card.getImageUri() == null) {
                    stmt.m(3);
                } else {
                    stmt.c(3, card.getImageUri());
                }
                if (card.getAudioUri() == null) {
                    stmt.m(4);
                } else {
                    stmt.c(4, card.getAudioUri());
                }
                stmt.f(5, card.getUseTts() ? 1L : 0L);
                stmt.f(6, card.getCategoryId());
                stmt.f(7, card.getOrderIndex());
                stmt.f(8, card.isFavorite() ? 1L : 0L);
                break;
            default:
                CategoryEntity category = (CategoryEntity) entity;
                stmt.f(1, category.getId());
                stmt.c(2, category.getName());
                if (category.getImageUri() == null) {
                    stmt.m(3);
                } else {
                    stmt.c(3, category.getImageUri());
                }
                stmt.f(4, category.getOrderIndex());
                break;
        }
    }
}
