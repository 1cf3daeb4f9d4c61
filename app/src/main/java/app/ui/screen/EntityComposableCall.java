/*
 * Lets a recompose restart re-enter whichever composable built this instance, passing the captured
 * selected flag and click action. Both branches read changedArg only to check that it is an
 * Integer, and both pass the stored flags with bit 0 set through updateChangedFlags.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.autisticapp.data.entity.CategoryEntity;
import com.example.autisticapp.util.LanguageOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two composables. Kind 0 calls languageOption with entity as a
 * LanguageOption; any other kind calls CategoryIconButton with entity as a CategoryEntity. An
 * entity of the wrong type throws ClassCastException.
 */
public final class EntityComposableCall implements Function2 {
    /**
     * Only 0 is singled out; 1, -1 or any other value takes the CategoryIconButton branch.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve both kinds; it is cast only when invoke runs, not when
     * the instance is built.
     */
    public final Object entity;
    public final int changedFlags;
    public final boolean selected;
    public final Function0 onClick;

    /**
     * kind is the last argument, so a caller that passes a wrong kind still builds fine and fails
     * only on the first restart.
     */
    public EntityComposableCall(Object entity, boolean selected, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.entity = entity;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The entity cast comes before the composer cast, so a mismatched entity fails
                // before any composer work.
                LanguageOption languageOption = (LanguageOption) this.entity;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposableScreens.languageOption(languageOption, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                CategoryEntity categoryEntity = (CategoryEntity) this.entity;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MainScreenKt.CategoryIconButton(categoryEntity, this.selected, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
