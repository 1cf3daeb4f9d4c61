/*
 * Declares a reflective view of a callable member: calls by positional arguments or by a parameter
 * map, plus its signature and modifier queries.
 */
package reflect;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KVisibility;

import java.util.List;
import java.util.Map;

public interface CallableMember extends KAnnotatedElement {
    Object call(Object... args);

    Object callBy(Map map);

    List getParameters();

    TypeRef getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
