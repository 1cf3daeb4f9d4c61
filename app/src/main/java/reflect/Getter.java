package reflect;

import w3.a_2;

/**
 * Declares no members. The a_2 here is w3.a_2, not reflect.a_2.
 */
public interface Getter extends SimpleFunction, a_2 {
}
