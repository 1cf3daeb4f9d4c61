package reflect;

import reflect.m_2;

import w3.a_2;

/**
 * The a_2 here is w3.a_2, not the reflect.a_2 that CallableMember extends.
 */
public interface PropertyMember2 extends m_2, a_2 {
    Object get();

    Object getDelegate();

    Getter getGetter();
}
