package reflect;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

public interface MutableProperty extends KProperty, Function1 {
    /**
     * Unlike PropertyMember2.get(), reads here need the receiver object passed in.
     */
    Object get(Object obj);

    Object getDelegate(Object obj);

    Setter getGetter();
}
