// Stand-in for the B4A JavaObject library, which no registry serves: the members that the app calls.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

/** Calls methods and reads fields of an object, or of a class after InitializeStatic, by name. */
public class JavaObject {
	private Object target;

	public void setObject(Object target) {
		this.target = target;
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		target = Class.forName(className);
		return this;
	}

	/** The context of the given BA: the activity for an activity's BA. */
	public JavaObject InitializeContext(BA ba) {
		target = ba.context;
		return this;
	}

	private Class<?> targetClass() {
		return target instanceof Class ? (Class<?>) target : target.getClass();
	}

	private Object instance() {
		return target instanceof Class ? null : target;
	}

	public Object GetField(String field) throws Exception {
		return targetClass().getField(field).get(instance());
	}

	/** Calls the public method of that name whose parameters take the arguments, primitives boxed. */
	public Object RunMethod(String method, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		for (Method m : targetClass().getMethods()) {
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args))
				return m.invoke(instance(), args);
		}
		throw new NoSuchMethodException(targetClass().getName() + "." + method);
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		JavaObject result = new JavaObject();
		result.target = RunMethod(method, args);
		return result;
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			if (args[i] == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]))
				return false;
		}
		return true;
	}
}
