/*
 * Adds function-only modifier queries to a callable that is also a Kotlin Function.
 */
package reflect;

import kotlin.Function;

public interface FunctionMember extends CallableMember, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
