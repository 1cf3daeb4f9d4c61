/*
 * A coroutine body with two modes, chosen by constructor. In mode 0 it takes the first loaded
 * category's id and starts LoadCardCoroutine for a card in the view model's scope. In mode 1 it
 * hands back to the DialogNavigator each entry of a set that is neither on its back stack nor in a
 * snapshot list. create copies the captured fields into a fresh instance bound to a new
 * continuation. invoke creates that copy and runs invokeSuspend once, straight through, because
 * neither branch suspends.
 */
package app.ui.screen;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

import app.viewmodel.LoadCardCoroutine;

import com.example.autisticapp.data.entity.CategoryEntity;
import com.example.autisticapp.ui.viewmodel.EditCardViewModel;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CategoryCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the card-loading branch and 1 the navigator branch. The meaning of the three
     * Object and State fields depends on it.
     */
    public final int mode;
    public final State categoriesState;
    public final Object extra;
    public final Object viewModelOrNavigator;

    public CategoryCleanupCoroutine(EditCardViewModel viewModel, Long cardId, State state, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.viewModelOrNavigator = viewModel;
        this.extra = cardId;
        this.categoriesState = state;
    }

    public CategoryCleanupCoroutine(State state, DialogNavigator navigator, SnapshotStateList list, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.categoriesState = state;
        this.viewModelOrNavigator = navigator;
        this.extra = list;
    }

    /**
     * The incoming value is unused; only the captured fields and the new continuation are carried
     * over.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new CategoryCleanupCoroutine((EditCardViewModel) viewModelOrNavigator, (Long) extra, categoriesState, continuation);
            default:
                return new CategoryCleanupCoroutine(categoriesState, (DialogNavigator) viewModelOrNavigator, (SnapshotStateList) extra, continuation);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation continuation = (Continuation) completion;
        // Both branches do the same thing. The result of invokeSuspend is dropped and Unit is
        // returned, which holds only because the body never suspends.
        switch (mode) {
            case 0: {
                CategoryCleanupCoroutine coroutine = (CategoryCleanupCoroutine) create(scope, continuation);
                Unit unit2 = Unit.INSTANCE;
                coroutine.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                CategoryCleanupCoroutine coroutine2 = (CategoryCleanupCoroutine) create(scope, continuation);
                Unit unit3 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit3);
                return unit3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        State state = categoriesState;
        Object extra = this.extra;
        Object viewModelOrNavigator = this.viewModelOrNavigator;
        // A resumption with a failure result is rethrown here, before either branch runs.
        ResultKt.throwOnFailure(result);
        switch (mode) {
            case 0: {
                // In mode 0 the state must hold a List of CategoryEntity. An empty list gives
                // firstOrNull null, so id becomes 1.
                List list = (List) state.getValue();
                CategoryEntity entity = (CategoryEntity) CollectionsKt.firstOrNull(list);
                // Falls back to category 1 when no category is loaded
                long id = entity != null ? entity.getId() : 1L;
                EditCardViewModel editCardViewModel = (EditCardViewModel) viewModelOrNavigator;
                // The load runs in the view model's scope, not in the scope passed to invoke, so
                // it is tied to the view model's lifetime. extra may be a null Long.
                BuildersKt.launch(ViewModelKt.getViewModelScope(editCardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCardCoroutine(editCardViewModel, (Long) extra, id));
                return unit;
            }
            default: {
                // In mode 1 the same state field must hold a Set of NavBackStackEntry.
                Set set = (Set) state.getValue();
                DialogNavigator navigator = (DialogNavigator) viewModelOrNavigator;
                SnapshotStateList list2 = (SnapshotStateList) extra;
                // Entries neither on the back stack nor in the list are handed back to the navigator state
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) set) {
                    // The back stack is read anew for each entry, so every check sees the stack as
                    // it stands after earlier entries were handled.
                    List list3 = navigator.getBackStack$navigation_compose_release().getValue();
                    if (!list3.contains(entry) && !list2.contains(entry)) {
                        navigator.onTransitionComplete$navigation_compose_release(entry);
                    }
                }
                return unit;
            }
        }
    }
}
