// Stand-in for the B4A runtime's ScrollViewWrapper, which no registry serves.
package anywheresoftware.b4a.objects;

public class ScrollViewWrapper extends ConcreteViewWrapper {
}
