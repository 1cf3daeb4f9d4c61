package reflect;

/**
 * Declares no members; it serves only as a narrower type than FunctionMember.
 */
public interface SimpleFunction extends FunctionMember {
}
