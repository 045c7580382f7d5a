// Stand-in for the JavaObject library: calls Java methods by name through reflection.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeContext(BA ba) {
		setObject(ba.context);
	}

	/** Wraps the class itself, for its static methods. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	/** Runs the first public method with that name whose parameters take the arguments. */
	public Object RunMethod(String method, Object[] args) throws Exception {
		boolean isStatic = getObject() instanceof Class;
		Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(method) && accepts(m.getParameterTypes(), args))
				return m.invoke(isStatic ? null : getObject(), args);
		}
		throw new NoSuchMethodException(cls.getName() + "." + method);
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			if (args[i] != null && !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]))
				return false;
		}
		return true;
	}
}
