package reflect;

import reflect.a_2;
import reflect.o_2;

import java.util.List;
import java.util.Map;

/**
 * Invocable member: call takes arguments by position, callBy takes them as a map.
 */
public interface CallableMember extends a_2 {
    Object call(Object... args);

    Object callBy(Map map);

    List getParameters();

    TypeRef getReturnType();

    List getTypeParameters();

    o_2 getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
