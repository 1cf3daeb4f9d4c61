package reflect;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

public interface Property1 extends KProperty, Function1 {
    /**
     * Unlike Property0.get(), reads here need the receiver object passed in.
     */
    Object get(Object obj);

    Object getDelegate(Object obj);

    Property1Getter getGetter();
}
