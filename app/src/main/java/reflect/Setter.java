package reflect;

import kotlin.jvm.functions.Function1;

/**
 * Declares no members. Function1 is the getter's call with the receiver.
 */
public interface Setter extends SimpleFunction, Function1 {
}
