package reflect;

import kotlin.reflect.KProperty;

/**
 * Declares no members; it only joins Property0 with KProperty.
 */
public interface Property0Member extends Property0, KProperty {
}
