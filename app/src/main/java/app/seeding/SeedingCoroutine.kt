package app.seeding

import app.stateflow.ValueCollector
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.ui.viewmodel.MainViewModel

/**
 * Collects the categories until the view model's scope is cancelled, selecting the first one
 * that arrives while none is selected.
 */
internal suspend fun selectFirstCategory(viewModel: MainViewModel) {
    viewModel.categories.collect(ValueCollector(viewModel, 1))
}

/**
 * Both DAOs come from the same database, so seeded cards reference categories in that database.
 */
internal suspend fun seedDatabase(database: AppDatabase) {
    DatabaseSeeder.seed(database.categoryDao(), database.cardDao())
}
