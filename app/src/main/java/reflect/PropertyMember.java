package reflect;

import kotlin.reflect.KProperty;

/**
 * Declares no members; it only joins PropertyMember2 with KProperty.
 */
public interface PropertyMember extends PropertyMember2, KProperty {
}
