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
     * Returns the cached instance when set. Otherwise it builds one while holding a lock on this
     * object.
     */
    fun getDatabase(context: Context): AppDatabase {
        return AppDatabase.instance ?: synchronized(this) {
            // Uses the application context so the database does not keep an Activity or other
            // short-lived context alive. If the schema version changes without a migration, Room
            // drops and recreates the tables, and stored categories and cards are lost.
            val database = Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "autistic_app_database"
            )
                .addCallback(DatabaseCallback())
                .fallbackToDestructiveMigration()
                .build()
            // Cached so later calls skip the lock and return this same database.
            AppDatabase.instance = database
            database
        }
    }

    /**
     * Categories are written first because each card needs the id that upsertCategory returns for
     * its category.
     */
    suspend fun seed(categoryDao: CategoryDao, cardDao: CardDao) {
        // The seed language is fixed to Greek.
        val lang = "el"
        // Each label below picks its Greek or English text by this flag.
        val isGreek = lang == "el"

        val catFeel = categoryDao.upsertCategory(CategoryEntity(
            name = "Πώς Νιώθω",
            iconName = "icon_sentiment",
            displayOrder = 0
        ))
        val catAction = categoryDao.upsertCategory(CategoryEntity(
            name = if (isGreek) "Τι Θέλω" else "Actions",
            iconName = "icon_touch",
            displayOrder = 1
        ))
        val catFood = categoryDao.upsertCategory(CategoryEntity(
            name = if (isGreek) "Φαγητό" else "Food",
            iconName = "icon_restaurant",
            displayOrder = 2
        ))
        val catPeople = categoryDao.upsertCategory(CategoryEntity(
            name = if (isGreek) "Άτομα" else "People",
            iconName = "icon_people",
            displayOrder = 3
        ))

        // displayOrder restarts at 0 within each category, so it orders cards only among those
        // sharing a categoryId.
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Χαρούμενος/η" else "Happy",
            iconName = "icon_happy",
            speaksAloneOnTap = true,
            categoryId = catFeel,
            displayOrder = 0
        ))
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Λυπημένος/η" else "Sad",
            iconName = "icon_sad",
            speaksAloneOnTap = true,
            categoryId = catFeel,
            displayOrder = 1
        ))
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Κουρασμένος/η" else "Tired",
            iconName = "icon_tired",
            speaksAloneOnTap = true,
            categoryId = catFeel,
            displayOrder = 2
        ))

        // generatesSentence is set only on Want, Need and Water. The other cards keep the entity's
        // default.
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Θέλω" else "Want",
            iconName = "icon_want",
            speaksAloneOnTap = true,
            categoryId = catAction,
            displayOrder = 0,
            generatesSentence = true
        ))
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Χρειάζομαι" else "Need",
            iconName = "icon_need",
            speaksAloneOnTap = true,
            categoryId = catAction,
            displayOrder = 1,
            generatesSentence = true
        ))
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Πάμε" else "Go",
            iconName = "icon_go",
            speaksAloneOnTap = true,
            categoryId = catAction,
            displayOrder = 2
        ))
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Παιχνίδι" else "Play",
            iconName = "icon_play",
            speaksAloneOnTap = true,
            categoryId = catAction,
            displayOrder = 3
        ))

        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Νερό" else "Water",
            iconName = "icon_water",
            speaksAloneOnTap = true,
            categoryId = catFood,
            displayOrder = 0,
            generatesSentence = true
        ))
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Μήλο" else "Apple",
            iconName = "icon_apple",
            speaksAloneOnTap = true,
            categoryId = catFood,
            displayOrder = 1
        ))
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Μπισκότο" else "Cookie",
            iconName = "icon_cookie",
            speaksAloneOnTap = true,
            categoryId = catFood,
            displayOrder = 2
        ))

        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Μαμά" else "Mom",
            iconName = "icon_mom",
            speaksAloneOnTap = true,
            categoryId = catPeople,
            displayOrder = 0
        ))
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Μπαμπάς" else "Dad",
            iconName = "icon_dad",
            speaksAloneOnTap = true,
            categoryId = catPeople,
            displayOrder = 1
        ))
        cardDao.upsertCard(CardEntity(
            label = if (isGreek) "Δασκάλα/ος" else "Teacher",
            iconName = "icon_teacher",
            speaksAloneOnTap = true,
            categoryId = catPeople,
            displayOrder = 2
        ))
    }
}
