// Stand-in for the B4A runtime's JSONParser, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	/** The text as a Map; nested objects become Map.MyMap. */
	public Map NextObject() throws JSONException {
		Map map = new Map();
		map.setObject(toMyMap(new JSONObject(text)));
		return map;
	}

	private static Map.MyMap toMyMap(JSONObject object) throws JSONException {
		Map.MyMap map = new Map.MyMap();
		for (Iterator<String> keys = object.keys(); keys.hasNext();) {
			String key = keys.next();
			Object value = object.get(key);
			// JSON arrays stay JSONArray in this stub, whereas the B4A parser turns them into
			// Lists.
			map.put(key, value instanceof JSONObject ? toMyMap((JSONObject) value) : value == JSONObject.NULL ? null : value);
		}
		return map;
	}
}
