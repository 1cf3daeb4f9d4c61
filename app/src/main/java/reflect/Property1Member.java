package reflect;

import kotlin.reflect.KProperty;

/**
 * Declares no members; it only joins Property1 with KProperty.
 */
public interface Property1Member extends Property1, KProperty {
}
