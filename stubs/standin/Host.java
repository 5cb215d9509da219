// Part of the stand-in host: where everything the host reports goes (standard output, and a
// list that tests read).
package standin;

import java.util.ArrayList;
import java.util.List;

public class Host {
    private static final List<String> LINES = new ArrayList<>();

    public static void out(String line) {
        LINES.add(line);
        System.out.println(line);
    }

    /**
     * The lines reported since the last call.
     */
    public static List<String> take() {
        List<String> lines = new ArrayList<>(LINES);
        LINES.clear();
        return lines;
    }
}
