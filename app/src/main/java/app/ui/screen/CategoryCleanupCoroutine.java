package app.ui.screen;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.viewmodel.LoadCardCoroutine;

import com.example.autisticapp.data.entity.CategoryEntity;
import com.example.autisticapp.ui.viewmodel.EditCardViewModel;

import g4.a0_2;
import m1.r_2;

import java.util.List;
import java.util.Set;

/**
 * Mode 0 loads a card into EditCardViewModel using a category id. Mode 1 reconciles navigation
 * entries. Each constructor fixes its mode, and extra holds the card id or the entry list.
 */
public final class CategoryCleanupCoroutine extends p3.i implements w3.e_2 {
    public final int mode;
    public final State categoriesState;
    public final Object extra;
    public final Object viewModelOrRoute;

    public CategoryCleanupCoroutine(EditCardViewModel viewModel, Long cardId, State state, n3.d_2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.viewModelOrRoute = viewModel;
        this.extra = cardId;
        this.categoriesState = state;
    }

    public CategoryCleanupCoroutine(State state, r_2 navController, SnapshotStateList list, n3.d_2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.categoriesState = state;
        this.viewModelOrRoute = navController;
        this.extra = list;
    }

    @Override
    public final n3.d_2 create(Object value, n3.d_2 continuation) {
        switch (mode) {
            case 0:
                return new CategoryCleanupCoroutine((EditCardViewModel) viewModelOrRoute, (Long) extra, categoriesState, continuation);
            default:
                return new CategoryCleanupCoroutine(categoriesState, (r_2) viewModelOrRoute, (SnapshotStateList) extra, continuation);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        int mode = this.mode;
        a0_2 scope = (a0_2) coroutineScope;
        n3.d_2 continuation = (n3.d_2) completion;
        switch (mode) {
            case 0: {
                // Neither body ever suspends, so invokeSuspend completes in one call and unit is
                // returned directly.
                CategoryCleanupCoroutine coroutine = (CategoryCleanupCoroutine) create(scope, continuation);
                j3.y_2 unit2 = j3.y_2.a;
                coroutine.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                CategoryCleanupCoroutine coroutine2 = (CategoryCleanupCoroutine) create(scope, continuation);
                j3.y_2 unit3 = j3.y_2.a;
                coroutine2.invokeSuspend(unit3);
                return unit3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j3.y_2 unit = j3.y_2.a;
        int mode = this.mode;
        State state = categoriesState;
        Object extra = this.extra;
        Object viewModelOrRoute = this.viewModelOrRoute;
        o3.a_2 suspended = o3.a_2.COROUTINE_SUSPENDED;
        f5.l_2.V(result);
        switch (mode) {
            case 0: {
                // The state must hold a List in mode 0 and a Set in mode 1.
                List list = (List) state.getValue();
                CategoryEntity entity = (CategoryEntity) k3.q_2.A0(list);
                // Falls back to category 1 when no category is loaded
                long id = entity != null ? entity.getId() : 1L;
                EditCardViewModel editCardViewModel = (EditCardViewModel) viewModelOrRoute;
                // Launches LoadCardCoroutine and returns without waiting for it. A null card id is
                // passed on as is.
                g4.c0_2.s(androidx.lifecycle.l0_2.i(editCardViewModel), null, new LoadCardCoroutine(editCardViewModel, (Long) extra, id, null), 3);
                return unit;
            }
            default: {
                // The set is read once before the loop, so entries added later are not visited in
                // this run.
                Set set = (Set) state.getValue();
                androidx.navigation.o0_2 navController = (r_2) viewModelOrRoute;
                SnapshotStateList list2 = (SnapshotStateList) extra;
                // Entries neither on the back stack nor in the list are handed back to the navigator state
                for (androidx.navigation.j_2 entry : (Iterable<androidx.navigation.j_2>) set) {
                    // The back stack is re-read on every iteration, so each check sees its current
                    // value.
                    List list3 = (List) navController.b().e.b.getValue();
                    if (!list3.contains(entry) && !list2.contains(entry)) {
                        navController.b().b(entry);
                    }
                }
                return unit;
            }
        }
    }
}
