// Stand-in for the B4A runtime's List, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class List implements BA.IterableList {
	private java.util.List<Object> list;

	public void Initialize() {
		list = new ArrayList<Object>();
	}

	public void Add(Object item) {
		list.add(item);
	}

	public Object Get(int index) {
		return list.get(index);
	}

	public int IndexOf(Object item) {
		return list.indexOf(item);
	}

	public int getSize() {
		return list.size();
	}
}
