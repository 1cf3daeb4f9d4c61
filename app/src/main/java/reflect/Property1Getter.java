package reflect;

import kotlin.jvm.functions.Function1;

/**
 * Declares no members. Function1 is the getter's call with the receiver.
 */
public interface Property1Getter extends PropertyGetter, Function1 {
}
