package reflect;

import kotlin.reflect.KProperty;

/**
 * Declares no members; it only joins MutableProperty with KProperty.
 */
public interface MutablePropertyMember extends MutableProperty, KProperty {
}
