// Stand-in for the B4A runtime's Map, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

/** Keys and values in the order they were put. */
public class Map {
	private MyMap map;

	public static class MyMap extends LinkedHashMap<Object, Object> {
	}

	public void setObject(MyMap map) {
		this.map = map;
	}

	public Object Get(Object key) {
		return map.get(key);
	}

	public Object GetValueAt(int index) {
		return map.values().toArray()[index];
	}
}
