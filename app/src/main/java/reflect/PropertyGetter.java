/*
 * Joins the function view with Kotlin's property getter type, declaring nothing itself.
 */
package reflect;

import kotlin.reflect.KProperty;

public interface PropertyGetter extends FunctionMember, KProperty.Getter {
}
