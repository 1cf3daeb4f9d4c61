package reflect;

import w3.c_2;

/**
 * Declares no members. The c_2 here is w3.c_2, not j3.c_2.
 */
public interface Setter extends SimpleFunction, c_2 {
}
