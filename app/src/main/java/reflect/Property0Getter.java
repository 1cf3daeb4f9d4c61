package reflect;

import kotlin.jvm.functions.Function0;

/**
 * Declares no members. Function0 is the getter's call with no receiver.
 */
public interface Property0Getter extends PropertyGetter, Function0 {
}
