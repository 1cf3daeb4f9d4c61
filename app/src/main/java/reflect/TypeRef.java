package reflect;

import kotlin.reflect.KType;

/**
 * Declares no members beyond KType.
 */
public interface TypeRef extends KType {
}
