package reflect;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

/**
 * Function0 here is the read with no receiver.
 */
public interface Property0 extends KProperty, Function0 {
    Object get();

    Object getDelegate();

    Property0Getter getGetter();
}
