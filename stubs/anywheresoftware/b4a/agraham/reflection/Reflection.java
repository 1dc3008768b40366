// Stand-in for the B4A Reflection library, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls Target's method with one argument, given as text, of the named type ("java.lang.boolean" for a primitive). */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> c;
		Object value;
		switch (type) {
		case "java.lang.boolean":
			c = boolean.class;
			value = Boolean.parseBoolean(arg);
			break;
		// Every other type gets the raw text in this stub, whereas the Reflection library also
		// converts other primitive type names.
		default:
			c = Class.forName(type);
			value = arg;
		}
		return Target.getClass().getMethod(method, c).invoke(Target, value);
	}
}
