/*
 * Builds the app's single Room database on first request and fills it with a starter set of four
 * categories and thirteen cards. getDatabase caches the built database in the shared
 * AppDatabase.instance, so later callers reuse it. seed takes the two DAOs and writes every
 * category before any card, because each card stores the value its category's upsertCategory call
 * returned. Every seeded card has useTts set to true.
 */
package app.seeding

import android.content.Context
import androidx.room.Room
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import dao.CardDao
import dao.CategoryDao

object DatabaseSeeder {
    /**
     * Returns AppDatabase.instance when it is already set; otherwise builds the database while
     * holding a lock on this object and stores it, so concurrent first callers end up sharing one
     * instance.
     */
    fun getDatabase(context: Context): AppDatabase {
        return AppDatabase.instance ?: synchronized(this) {
            // Another thread may have built it while this one waited for the lock.
            AppDatabase.instance?.let { return it }
            // The application context keeps the database from holding on to a short-lived context
            // passed in by the caller. When the stored schema version has no migration path, Room
            // drops and recreates the tables instead of failing, which wipes any existing cards.
            val database = Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "autistic_app_database"
            )
                .addCallback(DatabaseCallback())
                .fallbackToDestructiveMigration()
                .build()
            // Storing the instance before returning lets later calls take the lock-free path.
            AppDatabase.instance = database
            database
        }
    }

    /**
     * A category's upsertCategory result must exist before its cards are written, since the cards
     * keep it as their categoryId. The category orderIndex values 0 to 3 give each of the four
     * categories a distinct position.
     */
    suspend fun seed(categoryDao: CategoryDao, cardDao: CardDao) {
        // The seed language is fixed to Greek.
        val lang = "el"
        val isGreek = lang == "el"

        // This category name is a Greek literal with no isGreek branch.
        val catFeel = categoryDao.upsertCategory(CategoryEntity(
            name = "Πώς Νιώθω",
            imageUri = "icon_sentiment",
            orderIndex = 0
        ))
        val catAction = categoryDao.upsertCategory(CategoryEntity(
            name = if (isGreek) "Τι Θέλω" else "Actions",
            imageUri = "icon_touch",
            orderIndex = 1
        ))
        val catFood = categoryDao.upsertCategory(CategoryEntity(
            name = if (isGreek) "Φαγητό" else "Food",
            imageUri = "icon_restaurant",
            orderIndex = 2
        ))
        val catPeople = categoryDao.upsertCategory(CategoryEntity(
            name = if (isGreek) "Άτομα" else "People",
            imageUri = "icon_people",
            orderIndex = 3
        ))

        // orderIndex restarts at 0 within each category, so it orders cards only among those
        // sharing a categoryId.
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Χαρούμενος/η" else "Happy",
            imageUri = "icon_happy",
            useTts = true,
            categoryId = catFeel,
            orderIndex = 0
        ))
        // The Feel cards take orderIndex 0, 1 and 2 in turn, so Happy, Sad and Tired keep that
        // relative order.
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Λυπημένος/η" else "Sad",
            imageUri = "icon_sad",
            useTts = true,
            categoryId = catFeel,
            orderIndex = 1
        ))
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Κουρασμένος/η" else "Tired",
            imageUri = "icon_tired",
            useTts = true,
            categoryId = catFeel,
            orderIndex = 2
        ))

        // isFavorite is set only on Want, Need and Water. The other cards keep the entity's
        // default.
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Θέλω" else "Want",
            imageUri = "icon_want",
            useTts = true,
            categoryId = catAction,
            orderIndex = 0,
            isFavorite = true
        ))
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Χρειάζομαι" else "Need",
            imageUri = "icon_need",
            useTts = true,
            categoryId = catAction,
            orderIndex = 1,
            isFavorite = true
        ))
        // Go and Play belong to Actions like Want and Need but carry no isFavorite argument.
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Πάμε" else "Go",
            imageUri = "icon_go",
            useTts = true,
            categoryId = catAction,
            orderIndex = 2
        ))
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Παιχνίδι" else "Play",
            imageUri = "icon_play",
            useTts = true,
            categoryId = catAction,
            orderIndex = 3
        ))

        // Water is the only favourite card outside the Actions category, which makes three
        // favourites in all.
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Νερό" else "Water",
            imageUri = "icon_water",
            useTts = true,
            categoryId = catFood,
            orderIndex = 0,
            isFavorite = true
        ))
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Μήλο" else "Apple",
            imageUri = "icon_apple",
            useTts = true,
            categoryId = catFood,
            orderIndex = 1
        ))
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Μπισκότο" else "Cookie",
            imageUri = "icon_cookie",
            useTts = true,
            categoryId = catFood,
            orderIndex = 2
        ))

        // The People cards point at catPeople, the category with orderIndex 3.
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Μαμά" else "Mom",
            imageUri = "icon_mom",
            useTts = true,
            categoryId = catPeople,
            orderIndex = 0
        ))
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Μπαμπάς" else "Dad",
            imageUri = "icon_dad",
            useTts = true,
            categoryId = catPeople,
            orderIndex = 1
        ))
        // Teacher is the last card written. People ends with three cards, the same as Feel and
        // Food, while Actions has four.
        cardDao.upsertCard(CardEntity(
            text = if (isGreek) "Δασκάλα/ος" else "Teacher",
            imageUri = "icon_teacher",
            useTts = true,
            categoryId = catPeople,
            orderIndex = 2
        ))
    }
}
