package reflect;

import reflect.m_2;

/**
 * Declares no members; it only joins MutableProperty with m_2.
 */
public interface MutablePropertyMember extends MutableProperty, m_2 {
}
