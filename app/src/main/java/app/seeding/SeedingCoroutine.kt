package app.seeding

import app.stateflow.ValueCollector
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.ui.viewmodel.MainViewModel

/**
 * Suspends while the collection runs and returns only if categories completes.
 */
internal suspend fun collectDashboard(viewModel: MainViewModel) {
    viewModel.categories.collect(ValueCollector(viewModel, 1))
}

/**
 * Both DAOs come from the same database, so seeded cards reference categories in that database.
 */
internal suspend fun seedDatabase(database: AppDatabase) {
    DatabaseSeeder.seed(database.categoryDao(), database.cardDao())
}
