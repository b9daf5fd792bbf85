/*
 * Prints resource ids read by reflection from R's nested classes, one line per argument, in
 * eight-digit hex.
 */
import com.amap.api.navi.R;

/**
 * A caller of R: for each argument TYPE/NAME prints the id of R.TYPE.NAME, and
 * for styleable/SET/ATTR the index R.styleable.SET_ATTR and the attr id that
 * this index selects in R.styleable.SET.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			String[] parts = arg.split("/");
			// parts[0] names the nested class, so styleable/Foo/bar loads R$styleable, then reads
			// Foo_bar as an index into the int[] Foo.
			Class<?> type = Class.forName(R.class.getName() + "$" + parts[0]);
			if (parts.length == 3) {
				int index = type.getField(parts[1] + "_" + parts[2]).getInt(null);
				int[] set = (int[]) type.getField(parts[1]).get(null);
				System.out.printf("%s = index %d, attr 0x%08x%n", arg, index, set[index]);
			} else {
				System.out.printf("%s = 0x%08x%n", arg, type.getField(parts[1]).getInt(null));
			}
		}
	}
}
