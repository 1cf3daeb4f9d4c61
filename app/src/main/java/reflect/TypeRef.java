package reflect;

import reflect.a_2;

/**
 * Declares no members beyond reflect.a_2.
 */
public interface TypeRef extends a_2 {
}
