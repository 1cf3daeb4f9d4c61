package reflect;

import reflect.m_2;

/**
 * Declares no members; it only joins PropertyMember2 with m_2.
 */
public interface PropertyMember extends PropertyMember2, m_2 {
}
