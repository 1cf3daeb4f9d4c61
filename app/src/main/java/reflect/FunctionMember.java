package reflect;

import j3.c_2;

public interface FunctionMember extends CallableMember, c_2 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Redeclared from CallableMember with the same signature, so the contract is unchanged.
     */
    @Override
    boolean isSuspend();
}
