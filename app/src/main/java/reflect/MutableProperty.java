package reflect;

import reflect.m_2;

import w3.c_2;

public interface MutableProperty extends m_2, c_2 {
    /**
     * Unlike PropertyMember2.get(), reads here need the receiver object passed in.
     */
    Object get(Object obj);

    Object getDelegate(Object obj);

    Setter getGetter();
}
